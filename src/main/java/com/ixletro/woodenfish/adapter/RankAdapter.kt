/*
 * Binds leaderboard rows, and the from value given at construction picks what each row shows. That
 * value sets the avatar or abbreviation, the background, the unit label and which field supplies
 * the number.
 */
package com.ixletro.woodenfish.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.view.isGone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.ixletro.basemodel.bean.RankBean
import com.ixletro.basemodel.util.GlideUtil
import com.ixletro.basemodel.util.MeritsVirtuesNumUtils
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.databinding.ItemRankBinding
import com.ixletro.woodenfish.util.ContactHelper

/**
 * from picks the display mode: 3 shows money, 6 shows an abbreviation with merit values, and any
 * other value shows an avatar with merit values.
 */
class RankAdapter(
    val from: Int
) : BaseQuickAdapter<RankBean, DataBindingHolder<ItemRankBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemRankBinding> {
        return DataBindingHolder(R.layout.item_rank, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemRankBinding>,
        position: Int,
        bean: RankBean?
    ) {
        bean ?: return
        // The shown rank is the adapter position plus 4, so index 0 is labelled 4.
        holder.binding.tvUnm.text = (position + 4).toString()
        holder.binding.tvName.text = bean.nickName
        GlideUtil.load(context, bean.headimgurl, holder.binding.ivHead)
        // These two lines are exact opposites: when from is 6 the abbreviation text is shown and
        // the avatar hidden, and otherwise the reverse. The avatar is still loaded by Glide in
        // every mode.
        holder.binding.tvAbbreviation.isGone = from != 6
        holder.binding.ivHead.isGone = from == 6
        // Every branch sets the background, unit and value, so a recycled holder never keeps
        // settings from another mode.
        when (from) {
            3 -> {
                holder.binding.flHead.setBackgroundColor(Color.TRANSPARENT)
                holder.binding.tvUnit.text = "元"
                // wishMoney is formatted by ContactHelper.getMoney and labelled 元 instead of a
                // merit unit.
                holder.binding.tvMeritsVirtuesNum.text = ContactHelper.getMoney(
                    bean.wishMoney
                )
            }

            6 -> {
                holder.binding.tvAbbreviation.text = bean.referred
                holder.binding.flHead.setBackgroundResource(R.drawable.shape_67666c_99)
                holder.binding.tvUnit.text = "功德值"
                holder.binding.tvMeritsVirtuesNum.text = MeritsVirtuesNumUtils.getFormatValue(bean.meritsVirtuesValue)
            }

            else -> {
                holder.binding.flHead.setBackgroundColor(Color.TRANSPARENT)
                holder.binding.tvUnit.text = "功德值"
                holder.binding.tvMeritsVirtuesNum.text = MeritsVirtuesNumUtils.getFormatValue(bean.meritsVirtuesValue)
            }
        }

    }
}
