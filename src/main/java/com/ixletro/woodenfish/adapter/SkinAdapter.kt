package com.ixletro.woodenfish.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.ixletro.basemodel.bean.SkinSoundModel
import com.ixletro.basemodel.util.GlideUtil
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.databinding.ItemSkinBinding

/**
 * Skins to choose from: the picture (resource or URL), or for incense skins, whose name is a
 * "#RRGGBB" colour, a bar of that colour. The selected item shows ivSel, a locked one ivAd.
 */
class SkinAdapter : BaseQuickAdapter<SkinSoundModel, DataBindingHolder<ItemSkinBinding>>() {

    private var selectedNum = -1

    fun setSelectedNum(index: Int) {
        selectedNum = index
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemSkinBinding> {
        return DataBindingHolder(R.layout.item_skin, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemSkinBinding>,
        position: Int,
        item: SkinSoundModel?
    ) {
        item ?: return
        val binding = holder.binding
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
