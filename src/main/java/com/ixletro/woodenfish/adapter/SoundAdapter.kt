package com.ixletro.woodenfish.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.ixletro.basemodel.bean.SkinSoundModel
import com.ixletro.woodenfish.R

/**
 * Sounds to choose from, by name. The selected item is shown selected, a locked one with its
 * lock mark (iv_ad).
 */
class SoundAdapter : BaseQuickAdapter<SkinSoundModel, QuickViewHolder>() {

    private var selectedNum = -1

    fun setSelectedNum(index: Int) {
        selectedNum = index
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_sound, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SkinSoundModel?) {
        item ?: return
        holder.setText(R.id.tv_name, item.name)
        holder.setGone(R.id.iv_ad, item.unlock != 0)
        holder.itemView.isSelected = position == selectedNum
    }
}
