/*
 * Returns a floating merit label to BeadsFragment's pool by showing it when its animation starts,
 * then detaching, hiding and pushing it onto viewPool when the animation ends.
 */
package com.ixletro.woodenfish.fragment

import android.animation.Animator
import android.view.View
import com.ixletro.basemodel.extension.hide
import com.ixletro.basemodel.extension.show

class RecycleAnimatorListener(private val fragment: BeadsFragment, private val view: View,
                              private val startView: View) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        startView.show()
    }

    override fun onAnimationEnd(animation: Animator) {
        // If the fragment is no longer added, the view is neither removed nor pooled.
        if (!fragment.isAdded) return
        fragment.contentLayout.removeView(view)
        view.hide(false)
        fragment.viewPool.push(view)
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
