/*
 * Recycles a floating text view: it is shown when its animation starts and, when the animation
 * ends, detached from flContent, hidden and pushed onto the fragment's viewPool for reuse.
 */
package com.ixletro.woodenfish.fragment

import android.animation.Animator
import android.view.View

import com.ixletro.basemodel.extension.hide
import com.ixletro.basemodel.extension.show

class ViewRecycleListener(
    private val fragment: WealthFishFragment,
    private val dramaView: View,
    private val shownView: View
) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        shownView.show()
    }

    override fun onAnimationEnd(animation: Animator) {
        // Skipped once the fragment is detached, because binding belongs to its view.
        if (fragment.isAdded) {
            fragment.binding.flContent.removeView(dramaView)
            dramaView.hide(false)
            fragment.viewPool.push(dramaView)
        }
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
