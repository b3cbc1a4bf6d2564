package com.ixletro.woodenfish.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.ixletro.basemodel.bean.SkinSoundModel
import com.ixletro.basemodel.util.GlideUtil
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.databinding.ItemSkinBinding

/**
 * Skins to choose from: the picture (resource or URL), or for incense skins, whose name is a
 * "#RRGGBB" colour, a bar of that colour. The selected item shows ivSel, a locked one ivAd. An
 * item with skinId [CUSTOM] is the cell that adds a skin of the user's own (item_skin_custom).
 */
class SkinAdapter : BaseQuickAdapter<SkinSoundModel, RecyclerView.ViewHolder>() {

    companion object {
        const val CUSTOM = -1
    }

    private var selectedNum = -1

    fun setSelectedNum(index: Int) {
        selectedNum = index
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int, list: List<SkinSoundModel>): Int =
        if (list[position].skinId == CUSTOM) 1 else 0

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 1) QuickViewHolder(R.layout.item_skin_custom, parent)
        else DataBindingHolder<ItemSkinBinding>(R.layout.item_skin, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: SkinSoundModel?) {
        item ?: return
        if (holder !is DataBindingHolder<*>) return
        val binding = holder.binding as ItemSkinBinding
        val color = item.name?.takeIf { it.startsWith("#") }?.let {
            try {
                Color.parseColor(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        binding.viewIncense.visibility = if (color != null) View.VISIBLE else View.GONE
        binding.ivSkin.visibility = if (color == null) View.VISIBLE else View.GONE
        if (color != null) {
            binding.viewIncense.setBackgroundColor(color)
        } else if (item.skinRes != 0) {
            GlideUtil.load(context, item.skinRes, binding.ivSkin)
        } else {
            GlideUtil.load(context, item.skinUrl, binding.ivSkin)
        }
        binding.ivSel.visibility = if (position == selectedNum) View.VISIBLE else View.GONE
        binding.ivAd.visibility = if (item.unlock == 0) View.VISIBLE else View.GONE
    }
}
