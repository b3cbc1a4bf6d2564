/*
 * Runs a two-step blood type picker: taps on the four-type grid all go to one click handler, and
 * selectingFirst decides whether a tap stores the user's own type or picks the partner type. The
 * first tap records selectedBloodType, flips the step flag and redraws the title and indicator
 * bars through updateStepIndicators. The second tap calls openResultPage at once when
 * JoyUserManager.isVip() is true, or only after an UnlockAdPop callback reports true.
 * openResultPage sends the typeReq values of both picks to the result activity.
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
import com.ixletro.basemodel.bean.BloodType
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.activity.BloodTypePairingResultActivity
import com.ixletro.woodenfish.databinding.FragmentBloodTypePairingBinding
import com.ixletro.woodenfish.dialog.UnlockAdPop
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

class BloodTypePairingFragment : BaseBindFragment<FragmentBloodTypePairingBinding>() {

    /**
     * Stays null until the first tap, so a call to openResultPage before then puts a null
     * "bloodType1" extra through the safe call.
     */
    private var selectedBloodType: BloodType? = null
    /**
     * Nothing in this class sets this back to true, so after the first pick every later tap, even
     * one on the same cell, counts as the partner pick.
     */
    private var selectingFirst = true

    private val bloodTypes = listOf(
        BloodType("A型", "a"),
        BloodType("B型", "b"),
        BloodType("AB型", "ab"),
        BloodType("O型", "o")
    )

    override fun initView() {
        setupRecyclerView()
        // Runs after setup so step one's title and bar colours show before any tap.
        updateStepIndicators()
    }

    override fun initListener() {
    }

    private fun setupRecyclerView() {
        // Two columns lay the four types out as a 2 by 2 grid.
        binding.rvBloodType.layoutManager = GridLayoutManager(context, 2)

        binding.rvBloodType.adapter = object : BaseQuickAdapter<BloodType, QuickViewHolder>(bloodTypes) {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_blood_type_selection_horizontal, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BloodType?) {
                // A null item returns before its text or its listener are set.
                item ?: return
                holder.setText(R.id.tvBloodType, item.type)

                // 设置点击事件
                holder.itemView.setOnClickListener {
                    if (selectingFirst) {
                        // 选择第一个血型
                        selectedBloodType = item
                        selectingFirst = false
                        // Must follow the flag change, because updateStepIndicators branches on
                        // selectingFirst and builds the new title from selectedBloodType.
                        updateStepIndicators()
                    } else {
                        // 选择第二个血型并跳转
                        if (JoyUserManager.isVip()){
                            openResultPage(item)
                        }else{
                            XPopup.Builder(requireContext())
                                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                                .asCustom(UnlockAdPop(requireContext(), false){
                                    // Only a true first argument opens the results; false keeps
                                    // the step-two screen and the saved first pick.
                                    type, ad ->
                                    if (type){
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

    fun openResultPage(type: BloodType){
        val intent = Intent(requireContext(), BloodTypePairingResultActivity::class.java)
        // The first extra comes from the saved state and the second from the tapped item, so the
        // extras follow tap order.
        intent.putExtra("bloodType1", selectedBloodType?.typeReq)
        intent.putExtra("bloodType2", type.typeReq)
        startActivity(intent)
    }

    private fun updateStepIndicators() {
        if (selectingFirst) {
            // 第一步：选择你的血型
            binding.tvTitle.text = "血型配对"
            binding.tvSubtitle.text = "选择你的血型，寻找最佳配对"
            binding.stepIndicator1.setBackgroundColor(resources.getColor(R.color.primary_color))
            binding.stepIndicator2.setBackgroundColor(resources.getColor(R.color.step_indicator_inactive))
        } else {
            // 第二步：选择配对血型
            binding.tvTitle.text = "为 ${selectedBloodType?.type} 选择配对血型"
            binding.tvSubtitle.text = "选择另一个血型查看配对结果"
            binding.stepIndicator1.setBackgroundColor(resources.getColor(R.color.step_indicator_inactive))
            binding.stepIndicator2.setBackgroundColor(resources.getColor(R.color.primary_color))
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBloodTypePairingBinding {
        return FragmentBloodTypePairingBinding.inflate(inflater, container, false)
    }
}
