/*
 * Binds question-and-answer history records into rows, showing each problem text and its answer
 * text.
 */
package com.ixletro.woodenfish.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.ixletro.basemodel.bean.AnswerHistoryBean
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.databinding.ItemAnserHistoryBinding

class AnswerHistoryAdapter : BaseQuickAdapter<AnswerHistoryBean, DataBindingHolder<ItemAnserHistoryBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemAnserHistoryBinding>,
        position: Int,
        item: AnswerHistoryBean?
    ) {
        // A null item returns early and leaves the recycled row showing whatever it was last bound
        // with.
        item?:return
        holder.binding.tvQ.text = item.problem
        holder.binding.tvA.text = item.answer
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemAnserHistoryBinding> {
        // The row is inflated from item_anser_history through data binding, so the holder's
        // binding exposes tvQ and tvA.
        return DataBindingHolder(R.layout.item_anser_history, parent)
    }
}
