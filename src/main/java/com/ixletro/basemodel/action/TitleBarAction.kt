/*
 * Gives a screen read and write access to the texts and icons on both sides of a TitleBar, plus a
 * depth-first finder that locates that bar in a view tree. Each resource-id setter resolves its id
 * through the bar's own context and assigns the matching property. The property's setter forwards
 * the value to the bar, and its getter reads it back. The click callbacks inherited from
 * OnTitleBarListener default to doing nothing.
 */
package com.ixletro.basemodel.action

import android.graphics.drawable.Drawable
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/**
 * Title bar helpers for a screen whose layout holds a TitleBar; every call does nothing while
 * titleBar is null.
 */
interface TitleBarAction : OnTitleBarListener {

    val titleBar: TitleBar?

    override fun onLeftClick(titleBar: TitleBar?) {}

    /**
     * No-op default, so implementers override only the clicks they handle.
     */
    override fun onTitleClick(titleBar: TitleBar?) {}

    override fun onRightClick(titleBar: TitleBar?) {}

    /**
     * No default body is given, so every implementer decides how a title is applied.
     */
    fun setTitle(@StringRes id: Int)

    fun setTitle(title: CharSequence?)

    var leftTitle: CharSequence?
        get() = titleBar?.getLeftTitle()
        set(title) {
            titleBar?.setLeftTitle(title)
        }

    fun setLeftTitle(@StringRes id: Int) {
        // If titleBar is null, the lookup yields null and the property setter does nothing, so no
        // context is needed.
        leftTitle = titleBar?.context?.getString(id)
    }

    var rightTitle: CharSequence?
        get() = titleBar?.getRightTitle()
        set(title) {
            titleBar?.setRightTitle(title)
        }

    fun setRightTitle(@StringRes id: Int) {
        rightTitle = titleBar?.context?.getString(id)
    }

    var leftIcon: Drawable?
        get() = titleBar?.getLeftIcon()
        set(icon) {
            titleBar?.setLeftIcon(icon)
        }

    fun setLeftIcon(@DrawableRes id: Int) {
        // let skips the drawable lookup entirely when there is no bar to read a context from.
        leftIcon = titleBar?.let { ContextCompat.getDrawable(it.context, id) }
    }

    var rightIcon: Drawable?
        get() = titleBar?.getRightIcon()
        set(icon) {
            titleBar?.setRightIcon(icon)
        }

    fun setRightIcon(@DrawableRes id: Int) {
        rightIcon = titleBar?.let { ContextCompat.getDrawable(it.context, id) }
    }

    /**
     * Depth-first search of the group for the first TitleBar.
     */
    fun obtainTitleBar(group: ViewGroup?): TitleBar? {
        if (group == null) {
            return null
        }
        // Children are visited in index order, and each nested group is searched completely before
        // its next sibling. For example, a TitleBar deep inside child 0 wins over a TitleBar that
        // is child 1 itself.
        for (i in 0 until group.childCount) {
            val view = group.getChildAt(i)
            if (view is TitleBar) {
                return view
            }
            if (view is ViewGroup) {
                val titleBar = obtainTitleBar(view)
                if (titleBar != null) {
                    return titleBar
                }
            }
        }
        return null
    }
}
