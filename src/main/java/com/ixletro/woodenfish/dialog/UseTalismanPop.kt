/*
 * Full-screen popup that plays a talisman-use sequence. It loads the talisman image, asks the
 * server to use the talisman, and shows the returned blessing text one character per row in two
 * lists. Half a second after onCreate the background spins and explodes, the blessing block is
 * revealed, and later that block explodes too before the popup dismisses itself. All delayed steps
 * run on one main-looper handler and the request sits in a composite, and onDismiss clears both so
 * nothing fires after the popup is gone.
 */
package com.ixletro.woodenfish.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.TalismanBean
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.basemodel.util.GlideUtil
import com.ixletro.basemodel.util.UIHandler
import com.ixletro.woodenfish.R
import com.lxj.xpopup.impl.FullScreenPopupView
import io.reactivex.disposables.CompositeDisposable
import tyrantgit.explosionfield.ExplosionField

class UseTalismanPop(context: Context, val data: TalismanBean) : FullScreenPopupView(context) {

    /**
     * Each item is a single-character string shown in tv_text of item_use_talisman.
     */
    inner class MyAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
            holder.setText(R.id.tv_text, item)
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_use_talisman, parent)
        }
    }

    private val disposables by lazy { CompositeDisposable() }
    private val handler = Handler(Looper.getMainLooper())

    private val adapterLeft = MyAdapter()
    private val adapterRight = MyAdapter()

    private fun submitBlessings(msg: String) {
        // Segments are split on "-": the first goes to the left list, and each later one replaces
        // the right list, so the last segment wins. Example: "AB-CD" gives left A,B and right C,D.
        // Text without "-" updates only the left list.
        msg.split("-").forEachIndexed { index, s ->
            val list = mutableListOf<String>()
            for (c in s) {
                list.add(c.toString())
            }
            if (index == 0) {
                adapterLeft.submitList(list)
            } else {
                adapterRight.submitList(list)
            }
        }
    }

    private fun requestUseTalisman() {
        ApiFactory.getApi().useTalisman(data.talismanId).switchThread()
            .subscribeWith(object : BaseObserver<String>() {
                override fun onSuccess(t: String?) {
                    if (!TextUtils.isEmpty(t)) {
                        submitBlessings(t!!)
                    }
                }

            }).addIntoComposite(disposables)
    }

    private fun playExplosionAnimation() {
        val llBle = findViewById<View>(R.id.ll_ble)
        val flBg = findViewById<View>(R.id.fl_bg)
        val mExplosionField: ExplosionField? =
            ExplosionField.attach2Window(context as Activity)
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(flBg, "rotationY", 0f, 360f)
        animator.duration = 500
        // Two repeats mean three 500 ms spins, so the end listener fires about 1.5 s after start.
        animator.repeatCount = 2
        animator.repeatMode = ValueAnimator.RESTART
        animator.interpolator = LinearInterpolator()
        animator.start()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Timeline from onCreate: the spin starts at 0.5 s and the background explodes at
            // about 2 s. ll_ble appears at 3 s, then explodes, and the popup dismisses itself at 6
            // s.
            override fun onAnimationEnd(animation: Animator) {
                mExplosionField?.explode(flBg)
                handler.postDelayed({
                    llBle.visibility = View.VISIBLE
                }, 1000)

                handler.postDelayed({
                    try {
                        mExplosionField!!.explode(llBle)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    dismiss()
                }, 4000)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancels the pending spin, reveal and self-dismiss posts, so a popup the user closed does
        // not run them later.
        handler.removeCallbacksAndMessages(null)
        // clear disposes the pending useTalisman request, so a late response does not fill the
        // adapters.
        disposables.clear()
    }

    override fun onCreate() {
        super.onCreate()
        // Integer division happens before the 0.65 factor. A 1560 px tall screen gives
        // 525*1560/780 = 1050, then 682.5, truncated to 682. A 1080 px wide screen gives 882, then
        // 573.
        val height = 525 * ScreenUtils.getScreenHeight() / 780 * 0.65
        val width = 294 * ScreenUtils.getScreenWidth() / 360 * 0.65
        val flBg = findViewById<View>(R.id.fl_bg)
        val rvBlessing1 = findViewById<RecyclerView>(R.id.rv_blessing1)
        val rvBlessing2 = findViewById<RecyclerView>(R.id.rv_blessing2)
        val ivTalisman = findViewById<ImageView>(R.id.iv_talisman)
        GlideUtil.load(context, data.url, ivTalisman)

        val layoutParams = flBg.layoutParams
        layoutParams.width = width.toInt()
        layoutParams.height = height.toInt()
        flBg.layoutParams = layoutParams

        rvBlessing1.adapter = adapterLeft
        rvBlessing2.adapter = adapterRight
        handler.postDelayed({
            playExplosionAnimation()
        }, 500)
        requestUseTalisman()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_use_talisman
    }
}
