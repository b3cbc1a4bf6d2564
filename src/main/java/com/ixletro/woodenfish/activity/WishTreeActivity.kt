/*
 * Shows a wish tree screen: a rolling strip of others' wishes, loaded once in onCreate, and the
 * logged-in user's own wishes. The own list is reloaded on every onResume, after each successful
 * add and whenever the realize dialog closes. initAdd wires the writing area and is open, so a
 * subclass with another layoutId can replace it. The layout must still contain rv_wish,
 * tv_tree_introduce and wrview, since onCreate looks them up. WishAdapter holds the user's list
 * and picks one of two row layouts per item from its wishState.
 */
package com.ixletro.woodenfish.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.ixletro.basemodel.base.BaseActivity
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.WishBean
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.extension.toast
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.basemodel.widget.WishRollView
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.dialog.WishIntroducePop
import com.ixletro.woodenfish.dialog.WishRealizedPop
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * Wish tree: others' wishes roll at the top (rollWishList), the user's own wishes are listed
 * (getWishList) and one not yet realized can be marked realized (WishRealizedPop, achieveWish).
 * A new wish is written below and sent with addWish. WishTreeV2Activity reuses this with plaques.
 */
open class WishTreeActivity : BaseActivity() {

    /**
     * Created with the activity and visible to subclasses. onCreate attaches it to rv_wish, and
     * loadWishes replaces its whole list.
     */
    protected val wishAdapter = WishAdapter()

    /**
     * Read in onCreate, after construction, so a subclass's overriding value is already set by
     * then.
     */
    protected open val layoutId: Int = R.layout.activity_wish_tree

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        title = "许愿树"
        findViewById<RecyclerView>(R.id.rv_wish).apply {
            layoutManager = LinearLayoutManager(this@WishTreeActivity)
            adapter = wishAdapter
        }
        findViewById<TextView>(R.id.tv_tree_introduce).apply {
            text = "许愿树介绍"
            setOnClickListener { XPopup.Builder(this@WishTreeActivity).asCustom(WishIntroducePop(this@WishTreeActivity)).show() }
        }
        // Runs after setContentView, so the findViewById calls in initAdd see the views of
        // layoutId.
        initAdd()
        // The rolling strip loads only once per creation, while the user's list waits for
        // onResume.
        loadRoll()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here also picks up wishes added on another screen, for example after
        // WishDetailsActivity finishes or the user comes back logged in from LoginActivity.
        loadWishes()
    }

    override fun isStatusBarDarkFont(): Boolean = true

    /** Writing a wish: the text box and bt_wish send addWish. */
    protected open fun initAdd() {
        val etContent = findViewById<EditText>(R.id.et_content)
        findViewById<TextView>(R.id.bt_wish).apply {
            text = "许愿"
            setOnClickListener {
                val content = etContent.text.toString().trim()
                // The empty check comes before the login check, so a blank wish gets the "enter a
                // wish" toast even when the user is logged out.
                if (content.isEmpty()) {
                    toast("请输入愿望")
                    return@setOnClickListener
                }
                if (!checkLogin()) return@setOnClickListener
                ApiFactory.getApi().addWish(content).switchThread()
                    .subscribeWith(object : BaseObserver<Any?>() {
                        override fun onSuccess(data: Any?) {
                            // The box is cleared only on success, so the text survives a failed
                            // request.
                            etContent.setText("")
                            toast("许愿成功")
                            loadWishes()
                        }
                    }).addIntoComposite(disposable)
            }
        }
    }

    /**
     * Returns true when logged in. Otherwise it toasts and opens LoginActivity, and the caller
     * must stop what it was doing.
     */
    protected fun checkLogin(): Boolean {
        if (JoyUserManager.isLogin()) return true
        toast("请先登录")
        startActivity(Intent(this, LoginActivity::class.java))
        return false
    }

    private fun loadRoll() {
        ApiFactory.getApi().rollWishList().switchThread()
            .subscribeWith(object : BaseObserver<List<WishBean>?>() {
                override fun onSuccess(data: List<WishBean>?) {
                    // A null or empty reply leaves the WishRollView untouched rather than handing
                    // it nothing to roll.
                    if (!data.isNullOrEmpty()) findViewById<WishRollView>(R.id.wrview).setViews(data)
                }
            }).addIntoComposite(disposable)
    }

    protected fun loadWishes() {
        // When logged out, no request is made and the adapter keeps whatever rows it already held.
        if (!JoyUserManager.isLogin()) return
        ApiFactory.getApi().wishList.switchThread()
            .subscribeWith(object : BaseObserver<List<WishBean>?>() {
                override fun onSuccess(data: List<WishBean>?) {
                    // A null reply becomes an empty list, which clears every row.
                    wishAdapter.submitList(data ?: emptyList())
                }
            }).addIntoComposite(disposable)
    }

    /**
     * One wish: item_not_realized while wishState is 0, its bt_realized opening WishRealizedPop;
     * item_realized once realized, with the time it came true.
     */
    protected inner class WishAdapter : BaseQuickAdapter<WishBean, QuickViewHolder>() {
        /**
         * Any wishState other than 0 counts as realized and gets view type 1; state 0 gets type 0,
         * the open-wish layout.
         */
        override fun getItemViewType(position: Int, list: List<WishBean>) = if (list[position].wishState != 0) 1 else 0

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            QuickViewHolder(if (viewType == 1) R.layout.item_realized else R.layout.item_not_realized, parent)

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: WishBean?) {
            if (item == null) return
            holder.setText(R.id.tv_wish, item.content ?: "")
            holder.setText(R.id.tv_time, item.creatTime ?: "")
            // Realized rows stop here, so tv_tree_type and bt_realized are set only on the
            // open-wish layout.
            if (item.wishState != 0) {
                holder.setText(R.id.tv_realized_time, item.achieveTime ?: "")
                return
            }
            holder.setText(R.id.tv_tree_type, item.subjectBody)
            holder.setText(R.id.bt_realized, "还愿")
            // The listener is set again on every bind, replacing the one left by the recycled
            // row's previous item, so it captures this item's id.
            holder.getView<TextView>(R.id.bt_realized).setOnClickListener {
                XPopup.Builder(this@WishTreeActivity).setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        // The list reloads on any dismissal, whether or not the wish was marked
                        // realized, so a realized wish moves into the realized layout.
                        loadWishes()
                    }
                }).asCustom(WishRealizedPop(this@WishTreeActivity, item.id)).show()
            }
        }
    }
}
