/*
 * Drives a two-step zodiac sign picker that works like the blood type picker. A 3-column grid of
 * twelve Constellation entries shows each sign's name and date range, and every cell's tap goes to
 * one listener that checks selectingFirst. The first tap saves only the sign's name, flips the
 * flag and lets updateStepIndicators swap the title, subtitle and the two indicator colours. The
 * second tap reaches openResultPage directly when JoyUserManager.isVip() is true, or else after an
 * UnlockAdPop callback reports true. The result activity then gets the saved name and the tapped
 * name under "xz1" and "xz2".
 */
package com.ixletro.woodenfish.fragment

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.ixletro.basemodel.base.BaseBindFragment
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.activity.ConstellationPairingResultActivity
import com.ixletro.woodenfish.databinding.FragmentConstellationPairingBinding
import com.ixletro.woodenfish.dialog.UnlockAdPop
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

import com.ixletro.woodenfish.entity.Constellation

class ConstellationPairingFragment : BaseBindFragment<FragmentConstellationPairingBinding>() {

    // 存储用户选择的第一个星座名称
    private var selectedConstellation: String? = null
    // 标记当前是否正在选择第一个星座
    private var selectingFirst = true

    // 星座数据列表
    private val constellations = listOf(
        Constellation("白羊座", "3月21日-4月19日"),
        Constellation("金牛座", "4月20日-5月20日"),
        Constellation("双子座", "5月21日-6月21日"),
        Constellation("巨蟹座", "6月22日-7月22日"),
        Constellation("狮子座", "7月23日-8月22日"),
        Constellation("处女座", "8月23日-9月22日"),
        Constellation("天秤座", "9月23日-10月23日"),
        Constellation("天蝎座", "10月24日-11月22日"),
        Constellation("射手座", "11月23日-12月21日"),
        Constellation("摩羯座", "12月22日-1月19日"),
        Constellation("水瓶座", "1月20日-2月18日"),
        Constellation("双鱼座", "2月19日-3月20日")
    )

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentConstellationPairingBinding {
        return FragmentConstellationPairingBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        setupRecyclerView()  // 初始化 RecyclerView
        // Must come after the flag's initial true value is in place, so the step-one texts are
        // drawn first.
        updateStepIndicators()  // 更新步骤指示器
    }

    override fun initListener() {
        // 此方法留空，具体监听器在 setupRecyclerView 中设置
    }

    /**
     * 设置 RecyclerView
     * 使用 3 列网格布局加载星座列表
     */
    private fun setupRecyclerView() {
        // Three columns fit the twelve signs into four full rows.
        binding.rvConstellation.layoutManager = GridLayoutManager(requireContext(), 3)

        // Each bind sets the cell's click listener again, so a recycled cell acts on the sign it
        // shows at that moment.
        binding.rvConstellation.adapter = object : BaseQuickAdapter<Constellation, QuickViewHolder>(constellations) {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_constellation_selection_horizontal, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Constellation?) {
                // A null item returns before its text or its listener are set.
                item?:return
                holder.setText(R.id.tvConstellationName, item.name)
                holder.setText(R.id.tvConstellationDate, item.dateRange)

                // 设置点击事件
                holder.itemView.setOnClickListener {
                    if (selectingFirst) {
                        // 选择第一个星座
                        selectedConstellation = item.name
                        // Only the name is kept, because the step-two title and the "xz1" extra
                        // both use nothing else from the first pick.
                        selectingFirst = false
                        // Called after the flag flips so the else branch draws step two; in the
                        // other order the step-one texts would be drawn again.
                        updateStepIndicators()
                    } else {
                        // 选择第二个星座并跳转到结果页
                        if (JoyUserManager.isVip()){
                            // The tapped item is the second sign; the first one comes from
                            // selectedConstellation, so tapping the same sign twice pairs it with
                            // itself.
                            openResultPage(item)
                        }else{
                            // Uses requireContext(), so this path needs the fragment to still be
                            // attached when the tap arrives.
                            XPopup.Builder(requireContext())
                                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                                .asCustom(UnlockAdPop(requireContext(), false){
                                        type, ad ->
                                    if (type){
                                        // Runs only when the callback's first argument is true;
                                        // the ad argument is not read, and false keeps the user on
                                        // step two with the first pick still saved.
                                        openResultPage(item)
                                    }
                                })
                                .show()
                        }
                    }
                }
            }
        }
    }

    /**
     * 打开星座配对结果页
     * @param constellation 第二个星座对象
     */
    fun openResultPage(constellation: Constellation){
        val intent = Intent(requireContext(), ConstellationPairingResultActivity::class.java)
        // Null if this public method runs before any first pick, since selectedConstellation
        // starts null.
        intent.putExtra("xz1", selectedConstellation)
        intent.putExtra("xz2", constellation.name)
        startActivity(intent)
    }

    /**
     * 更新步骤指示器状态
     * 根据当前选择状态更新标题、副标题和指示条颜色
     */
    private fun updateStepIndicators() {
        // Step one gives indicator 1 primary_color and indicator 2 step_indicator_inactive; step
        // two swaps the two colours, so exactly one bar is highlighted at any time.
        if (selectingFirst) {
            // 第一步：选择你的星座
            binding.tvTitle.text = "星座配对"
            binding.tvSubtitle.text = "选择你的星座，探索星座间的奥秘"
            binding.stepIndicator1.setBackgroundColor(resources.getColor(R.color.primary_color))
            binding.stepIndicator2.setBackgroundColor(resources.getColor(R.color.step_indicator_inactive))
        } else {
            // 第二步：选择配对星座
            binding.tvTitle.text = "为 $selectedConstellation 选择配对星座"
            // The step-two title shows the saved name, and this subtitle tells the user to tap the
            // second sign.
            binding.tvSubtitle.text = "选择另一个星座查看配对结果"
            binding.stepIndicator1.setBackgroundColor(resources.getColor(R.color.step_indicator_inactive))
            binding.stepIndicator2.setBackgroundColor(resources.getColor(R.color.primary_color))
        }
    }
}
