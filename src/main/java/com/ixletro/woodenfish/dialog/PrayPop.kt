/*
 * Shows a full-screen prayer popup that first plays a frame-by-frame animation, then reveals a
 * result loaded from the network and lets the user share it as an image. onCreate binds the
 * layout, builds the animation from numbered drawables, attaches two single-character list
 * adapters and starts the request. When the animation ends, its listener swaps the animation view
 * for the result views. The request's subscription lives in a CompositeDisposable that dismiss
 * clears, so that callback stops once the popup closes. Sharing captures part of the layout as a
 * bitmap, hands it to a ShareDialog and then dismisses this popup.
 */
package com.ixletro.woodenfish.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.DivinationModel
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.hide
import com.ixletro.basemodel.extension.show
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.basemodel.util.UIHandler
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.databinding.PrayPopBinding
import com.ixletro.woodenfish.weiget.FrameAnimationDrawable
import com.ixletro.woodenfish.weiget.PrayLayoutManager
import com.ixletro.woodenfish.weiget.ShareInfoView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView

import io.reactivex.disposables.CompositeDisposable

class PrayPop(context: Context) : FullScreenPopupView(context) {
    private lateinit var binding: PrayPopBinding
    /**
     * Holds the divination request so dismiss can cancel it; clear keeps the composite usable
     * afterwards.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Fetches the divination and splits des and detail into one item per character, so "ABC"
     * becomes the items "A", "B", "C"; des and detail must be non-null or the !! throws.
     */
    private fun loadDivination(
        rvdesadapter: BaseQuickAdapter<String, QuickViewHolder>,
        rvDetailAdapter: BaseQuickAdapter<String, QuickViewHolder>
    ) {
        ApiFactory.getApi().getDivination().switchThread().subscribeWith(object : BaseObserver<DivinationModel>() {
            override fun onSuccess(model: DivinationModel?) {
                if (model != null) {
                    binding.tvName.text = model.name
                    val list = ArrayList<String>()
                    for (char in model.des!!) {
                        list.add(char.toString())
                    }
                    // Each list is submitted through UIHandler rather than directly from the
                    // observer callback.
                    UIHandler.get().post {
                        rvdesadapter.submitList(list)
                    }
                    val list1 = ArrayList<String>()
                    for (char in model.detail!!) {
                        list1.add(char.toString())
                    }
                    UIHandler.get().post {
                        rvDetailAdapter.submitList(list1)
                    }
                }
            }
        })
            .addIntoComposite(disposables)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun showPrayContent() {
        binding.clPray.show()
        binding.ivClose.show()
        binding.ivPray.hide()
    }

    /**
     * Hides the accept button before capturing shareView as a bitmap; a null capture leaves the
     * popup open with no share dialog.
     */
    private fun onShareClick(view: View) {
        binding.tvAccept.hide()
        val shareView = ShareInfoView(context)
        val shareBitmap = ImageUtils.view2Bitmap(binding.shareView) ?: return
        shareView.shareSignView(shareBitmap)
        binding.flRoot.addView(
            shareView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        // The dialog is opened in a posted task, so it runs after this click handling finishes and
        // after shareView has been added to flRoot.
        UIHandler.get().post {
            showShareDialog(shareView)
        }
    }

    private fun showShareDialog(shareView: ShareInfoView) {
        XPopup.Builder(activity).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(ShareDialog(activity, shareView.getShareBitmap())).show()
        // Dismissing after showing the ShareDialog also clears the pending request through the
        // dismiss override.
        dismiss()
    }

    override fun dismiss() {
        super.dismiss()
        disposables.clear()
    }

    /**
     * Starts with only the animation visible; the result views appear when the animation's
     * listener calls showPrayContent.
     */
    override fun onCreate() {
        super.onCreate()
        binding = PrayPopBinding.bind(popupImplView)
        binding.clPray.hide()
        binding.ivClose.hide()
        binding.ivPray.show()
        binding.rvDetail.layoutManager = PrayLayoutManager()
        binding.ivClose.setOnClickListener { onCloseClick(it) }
        val animation = FrameAnimationDrawable()
        // Collect the chouqian_00, chouqian_01, ... frames until one is missing
        for (i in 0..100) {
            // Zero-pads single digits, so 7 gives "07", while 42 gives "42" and 100 gives "100".
            val si = if (i < 10) "0$i" else i.toString()
            val id = try {
                resources.getIdentifier(
                    "chouqian_$si", "drawable",
                    AppUtils.getAppPackageName()
                )
            } catch (e: Exception) {
                e.printStackTrace()
                break
            }
            // getIdentifier returns 0 when no drawable has that name, so the first gap in the
            // numbering ends the frame list.
            if (id == 0) {
                break
            }
            val drawable = ContextCompat.getDrawable(context, id)
            drawable?.let {
                "onCreate: $si"
                // Every frame gets the same duration value of 30.
                animation.addFrame(it, 30)
            }
        }
        binding.ivPray.setImageDrawable(animation)
        animation.setAnimationListener {
            showPrayContent()
        }
        animation.start()
        val rvdesadapter = object : BaseQuickAdapter<String, QuickViewHolder>() {
            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
                holder.setText(R.id.tvDes, item)
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_pray_des, parent)
            }

        }
        binding.rvdes.adapter = rvdesadapter
        val rvDetailAdapter = object : BaseQuickAdapter<String, QuickViewHolder>() {
            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
                holder.setText(R.id.tvDes, item)
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_pray_detail, parent)
            }
        }
        binding.rvDetail.adapter = rvDetailAdapter
        binding.tvAccept.setOnClickListener {
            onShareClick(it)
        }
        loadDivination(rvdesadapter, rvDetailAdapter)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pray_pop
    }
}
