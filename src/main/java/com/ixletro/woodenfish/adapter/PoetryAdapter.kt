/*
 * Shows poems as nested lists: each outer item is a list of strings bound to its own horizontal
 * RecyclerView. That inner list uses a reversed layout, and each string is bound to an
 * item_poetry_text row.
 */
package com.ixletro.woodenfish.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.databinding.ItemPoetryBinding

/**
 * The list passed in becomes the adapter's initial data, with one row per inner list.
 */
class PoetryAdapter(l: List<List<String>>) :
    BaseQuickAdapter<List<String>, DataBindingHolder<ItemPoetryBinding>>(
        l
    ) {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemPoetryBinding> {
        return DataBindingHolder(R.layout.item_poetry, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemPoetryBinding>,
        position: Int,
        item: List<String>?
    ) {
        // The third argument, reverseLayout set to true, places the first string at the right end.
        // Strings then run leftward from there.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        holder.binding.rvPoetry.layoutManager = layoutManager
        // A new layout manager and inner adapter are created on every bind, so a recycled row
        // never keeps the previous poem's strings. A null item throws at item!!.
        holder.binding.rvPoetry.adapter =
            object : BaseQuickAdapter<String, QuickViewHolder>(item!!) {
                override fun onCreateViewHolder(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): QuickViewHolder {
                    return QuickViewHolder(R.layout.item_poetry_text, parent)
                }

                override fun onBindViewHolder(
                    holder: QuickViewHolder,
                    position: Int,
                    item: String?
                ) {
                    holder.setText(R.id.tv_poetry, item)
                }
            }

    }
}
