/*
 * Runs a two-step zodiac pairing picker: a three-column grid lists the twelve signs, the first tap
 * records one sign and switches the header to step two, and each later tap opens the pairing
 * result for the recorded sign and the tapped one. The click handler, updateHeader and openResult
 * share the selectedSign and firstStep state. VIP users go straight to the result. Other users see
 * an UnlockAdPop first, and the result opens only when its callback reports success.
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
import com.ixletro.basemodel.bean.ZodiacSign
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.activity.ZodiacPairingResultActivity
import com.ixletro.woodenfish.databinding.FragmentZodiacPairingBinding
import com.ixletro.woodenfish.dialog.UnlockAdPop
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

class ZodiacPairingFragment : BaseBindFragment<FragmentZodiacPairingBinding>() {

    /**
     * Name of the sign picked in step one; null until the first tap, then sent as the "sx1" extra.
     */
    private var selectedSign: String? = null
    /**
     * Twelve entries; the grid shows each entry's name and description.
     */
    internal val zodiacSigns = listOf(
        ZodiacSign("鼠", "子鼠"),
        ZodiacSign("牛", "丑牛"),
        ZodiacSign("虎", "寅虎"),
        ZodiacSign("兔", "卯兔"),
        ZodiacSign("龙", "辰龙"),
        ZodiacSign("蛇", "巳蛇"),
        ZodiacSign("马", "午马"),
        ZodiacSign("羊", "未羊"),
        ZodiacSign("猴", "申猴"),
        ZodiacSign("鸡", "酉鸡"),
        ZodiacSign("狗", "戌狗"),
        ZodiacSign("猪", "亥猪")
    )

    /**
     * Starts true and is only ever set to false, so once a first sign is picked every later tap is
     * treated as the pairing choice.
     */
    private var firstStep: Boolean = true

    override fun initView() {
        // The adapter is set before the header so the step-one title and indicator colours appear
        // together with the grid.
        setupRecyclerView()
        updateHeader()
    }

    override fun initListener() {

    }

    private fun setupRecyclerView() {
        // Three columns, so the twelve signs fill four rows.
        val layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvZodiac.layoutManager = layoutManager

        binding.rvZodiac.adapter = object : BaseQuickAdapter<ZodiacSign, QuickViewHolder>(zodiacSigns) {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_zodiac_selection_horizontal, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ZodiacSign?) {
                item?.let { sign ->
                    holder.setText(R.id.tvZodiacName, sign.name)
                    holder.setText(R.id.tvZodiacDesc, sign.description)
                    // The listener is set on every bind and captures that row's sign, so a
                    // recycled holder always acts on the sign it currently shows.
                    holder.itemView.setOnClickListener {
                        // Example: tapping 鼠 stores "鼠" and moves to step two, then tapping 牛
                        // opens the result with sx1 = 鼠 and sx2 = 牛. Nothing stops the same sign
                        // from being picked twice.
                        if (firstStep) {
                            selectedSign = sign.name
                            firstStep = false
                            updateHeader()
                        } else {
                            if (JoyUserManager.isVip()) {
                                openResult(sign)
                            } else {
                                // Non-VIP path: when the callback reports failure nothing happens,
                                // and the screen stays on step two for another attempt.
                                XPopup.Builder(requireContext())
                                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                                    .asCustom(
                                        UnlockAdPop(
                                            requireContext(), false
                                        ) { isSuccess, _ ->
                                            if (isSuccess) {
                                                openResult(sign)
                                            }
                                        }
                                    ).show()
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses the title, subtitle and which of the two step indicators gets the primary colour
     * from firstStep, so it must be called again after firstStep changes.
     */
    private fun updateHeader() {
        if (firstStep) {
            binding.tvTitle.text = "生肖配对"
            binding.tvSubtitle.text = "选择你的生肖，寻找最佳配对"
            binding.stepIndicator1.setBackgroundColor(resources.getColor(R.color.primary_color))
            binding.stepIndicator2.setBackgroundColor(resources.getColor(R.color.step_indicator_inactive))
        } else {
            // Only reached after the first tap, so selectedSign is already set here.
            binding.tvTitle.text = "为 $selectedSign 选择配对生肖"
            binding.tvSubtitle.text = "选择另一个生肖查看配对结果"
            binding.stepIndicator1.setBackgroundColor(resources.getColor(R.color.step_indicator_inactive))
            binding.stepIndicator2.setBackgroundColor(resources.getColor(R.color.primary_color))
        }
    }

    private fun openResult(sign: ZodiacSign) {
        val intent = Intent(requireContext(), ZodiacPairingResultActivity::class.java)
        // Both extras carry the short name field, not the description.
        intent.putExtra("sx1", selectedSign)
        intent.putExtra("sx2", sign.name)
        startActivity(intent)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentZodiacPairingBinding {
        // Passes false for attach, so the fragment framework adds the view to the container
        // itself.
        return FragmentZodiacPairingBinding.inflate(inflater, container, false)
    }
}
