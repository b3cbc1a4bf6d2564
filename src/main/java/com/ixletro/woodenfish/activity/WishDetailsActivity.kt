/*
 * Lets the user write one wish for the plaque type passed in the "type" extra and sends it with
 * addWishV2. start builds the launching Intent. onCreate fills a single WishBean whose treeType is
 * fixed once from the extra, so the heading shows the same subjectBody the request carries. The
 * send button's listener adds the typed text to that bean and posts it. Only onSuccess finishes
 * the screen, so a failed request leaves it open with the text still typed.
 */
package com.ixletro.woodenfish.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.ixletro.basemodel.base.BaseActivity
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.WishBean
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.extension.toast
import com.ixletro.woodenfish.R
import com.ixletro.basemodel.net.ApiFactory

/**
 * Writes a wish on the plaque picked in WishTreeTypePop (Int extra "type" = WishBean.treeType:
 * 0 red string, 1 student, 2 marriage, 3 career, 4 health) and hangs it with addWishV2.
 */
class WishDetailsActivity : BaseActivity() {

    companion object {
        /** Started from the popup, which has no Activity at hand: uses the top activity. */
        fun start(type: Int) {
            // When there is no top activity, the application context starts the screen instead.
            val top: Activity? = ActivityUtils.getTopActivity()
            val context = top ?: Utils.getApp()
            val intent = Intent(context, WishDetailsActivity::class.java).putExtra("type", type)
            // An application context has no task of its own, so Android needs NEW_TASK to start an
            // activity from it; started from an activity, the new screen simply joins that
            // activity's task.
            if (top == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wish_details)
        // A missing extra falls back to 0. Each tap reuses this one bean, so treeType never
        // changes and only content is overwritten.
        val wish = WishBean().apply { treeType = intent.getIntExtra("type", 0) }
        title = wish.subjectBody
        findViewById<TextView>(R.id.tv_tree_type).text = wish.subjectBody
        val etContent = findViewById<EditText>(R.id.et_content)
        findViewById<TextView>(R.id.bt_wish).apply {
            text = "许愿"
            setOnClickListener {
                // Because of the trim, input of only spaces counts as empty and is rejected before
                // any request.
                val content = etContent.text.toString().trim()
                if (content.isEmpty()) {
                    toast("请输入愿望")
                    return@setOnClickListener
                }
                wish.content = content
                // Adding the subscription to disposable gives the activity's composite ownership
                // of it.
                ApiFactory.getApi().addWishV2(wish).switchThread()
                    .subscribeWith(object : BaseObserver<Any?>() {
                        override fun onSuccess(data: Any?) {
                            toast("许愿成功")
                            finish()
                        }
                    }).addIntoComposite(disposable)
            }
        }
    }

    override fun isStatusBarDarkFont(): Boolean = true
}
