/*
 * Collects feedback text and an optional contact and sends them through the API, but only for a
 * logged-in user. The right title action acts as either submit or a login prompt. Its label is
 * re-checked in onResume, so it updates after returning from LoginActivity. On success the screen
 * shows a toast and closes, and the request's subscription is added to the activity's disposable
 * composite.
 */
package com.ixletro.woodenfish.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.hjq.bar.TitleBar
import com.ixletro.basemodel.base.BaseBindActivity
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.extension.toast
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.woodenfish.databinding.ActivityFeedbackBinding

class FeedbackActivity : BaseBindActivity<ActivityFeedbackBinding>() {
    override fun getViewBinding() = ActivityFeedbackBinding.inflate(layoutInflater)

    override fun isStatusBarDarkFont(): Boolean = true

    override fun initData() {
    }

    override fun initListener() {
        binding.etFeedbackContent.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length against 200. A null sequence would show as "null/200".
                binding.tvNum.text = "${s?.length}/200"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (JoyUserManager.isLogin()) {
            rightTitle = "提交"
        } else {
            rightTitle = "登录提交"
        }
    }

    override fun onRightClick(titleBar: TitleBar?) {
        super.onRightClick(titleBar)
        if (JoyUserManager.isLogin()) {
            val content = binding.etFeedbackContent.text?.toString()
            // Empty or whitespace-only input is rejected before any request is made.
            if (content.isNullOrBlank()) {
                toast("请输入需要反馈的内容")
            } else {
                // The contact field is passed as it is, so it may be empty or null.
                ApiFactory.getApi().addFeedback(content, binding.etContact.text?.toString())
                    .switchThread()
                    .subscribeWith(object : BaseObserver<Any>() {
                        override fun onSuccess(t: Any?) {
                            toast("反馈成功，感谢您的反馈")
                            finish()
                        }
                    })
                    .addIntoComposite(disposable)
            }
        } else {
            // A user who is not logged in is sent to login, and onResume relabels the action on
            // return.
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }
}
