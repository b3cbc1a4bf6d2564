/*
 * Binds leaderboard rows that show a user's time, split into hours and minutes when it is over 60.
 * Ranks are labelled from 4 upward by adapter position, with the avatar and nickname beside the
 * time.
 */
package com.ixletro.woodenfish.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.ixletro.basemodel.bean.RankBean
import com.ixletro.basemodel.extension.hide
import com.ixletro.basemodel.extension.show
import com.ixletro.basemodel.util.GlideUtil
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.databinding.ItemRestRankBinding

class RestRankAdapter() :
    BaseQuickAdapter<RankBean, DataBindingHolder<ItemRestRankBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemRestRankBinding> {
        return DataBindingHolder(R.layout.item_rest_rank, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemRestRankBinding>,
        position: Int,
        bean: RankBean?
    ) {
        bean ?: return
        // As in RankAdapter, position 0 is labelled rank 4.
        holder.binding.tvUnm.text = (position + 4).toString()
        GlideUtil.load(context, bean.headimgurl, holder.binding.ivHead)

        // Values above 60 are split into hours and minutes: for 135, the hour is 2 and the minute
        // is 15. Exactly 60 takes the else branch and shows 60 in the minute field with the hour
        // hidden.
        if (bean.userTime > 60) {
            val hour = bean.userTime / 60
            val minute = bean.userTime % 60
            holder.binding.tvMinute.text = minute.toString()
            holder.binding.tvHour.text = hour.toString()
            // tv1 and tvHour are shown and hidden together, so the hour part appears only when
            // there are hours.
            holder.binding.tv1.show()
            holder.binding.tvHour.show()
        } else {
            holder.binding.tvMinute.text = bean.userTime.toString()
            holder.binding.tv1.hide()
            holder.binding.tvHour.hide()
        }
        holder.binding.tvName.text = bean.nickName
    }
}
