/*
 * Every sign-in button runs its action through withAgreement, which either runs it at once or
 * opens PrivacyAskPop and runs it after the user agrees. Visitor sign-in and event-driven sign-in
 * both end in LoginObserver. LoginObserver stores the login, then requests the user info, stores
 * that and closes the screen. The activity is on the default EventBus between onCreate and
 * onDestroy, so events from elsewhere reach onEvent only while the screen exists. Requests are
 * collected in the base activity's disposable.
 */
package com.ixletro.woodenfish.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import android.widget.TextView
import com.blankj.utilcode.util.DeviceUtils
import com.ixletro.basemodel.base.BaseActivity
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.LoginBean
import com.ixletro.basemodel.bean.LoginRequest
import com.ixletro.basemodel.constant.EventConstant
import com.ixletro.basemodel.event.EventBean
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.extension.toast
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.basemodel.util.UrlConfig
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.databinding.PopLoginPrivacyBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Sign-in. WeChat and QQ sign-in need their apps' SDK answers, which this build has not: the
 * screen says so and stays. The visitor sign-in (temporaryLogin) works through the API. An
 * answer posted as EventBean(KEY_WEXIN_LOGIN / KEY_QQ_LOGIN, openId) signs in with login().
 * Every way first needs the agreement ticked (pop_login_privacy asks for it).
 */
class LoginActivity : BaseActivity() {

    /**
     * Its checked state is the only record of agreement; the popup ticks it, so a later tap skips
     * the question.
     */
    private lateinit var cbPrivacy: CheckBox

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        title = "登录"
        cbPrivacy = findViewById(R.id.iv_privacy)
        findViewById<TextView>(R.id.ll_wexin).apply {
            text = "微信登录"
            // After agreement only a toast follows; no sign-in is attempted.
            setOnClickListener { withAgreement { toast("未安装微信") } }
        }
        findViewById<TextView>(R.id.ll_qq).apply {
            text = "QQ登录"
            setOnClickListener { withAgreement { toast("未安装QQ") } }
        }
        findViewById<TextView>(R.id.bt_login).apply {
            text = "游客登录"
            setOnClickListener { withAgreement { temporaryLogin() } }
        }
        findViewById<TextView>(R.id.tv_agreement).apply {
            text = "《用户协议》"
            setOnClickListener { openWeb(UrlConfig.userAgreement) }
        }
        findViewById<TextView>(R.id.tv_privacy).apply {
            text = "《隐私政策》"
            setOnClickListener { openWeb(UrlConfig.privacyPolicy) }
        }
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in onCreate, so the bus drops its reference to the finished
        // screen.
        EventBus.getDefault().unregister(this)
    }

    override fun isStatusBarDarkFont(): Boolean = true

    private fun openWeb(url: String) {
        startActivity(Intent(this, WebActivity::class.java).putExtra("KEY_WEB_URL", url))
    }

    /** Runs action once the agreement is ticked; otherwise asks first. */
    private fun withAgreement(action: () -> Unit) {
        if (cbPrivacy.isChecked) {
            action()
        } else {
            XPopup.Builder(this).asCustom(PrivacyAskPop(this) {
                // The box is ticked before the action runs, leaving the same state as if the user
                // had ticked it by hand.
                cbPrivacy.isChecked = true
                action()
            }).show()
        }
    }

    private fun temporaryLogin() {
        val request = LoginRequest().apply {
            // The device's unique id serves as the openId, and loginType 0 sets this way apart
            // from the 1 and 2 used in onEvent.
            openId = DeviceUtils.getUniqueDeviceId()
            loginType = 0
        }
        ApiFactory.getApi().temporaryLogin(request).switchThread()
            .subscribeWith(LoginObserver()).addIntoComposite(disposable)
    }

    @Subscribe
    fun onEvent(event: EventBean) {
        // Events whose value is not a String, or whose code is neither sign-in code, are ignored.
        // A KEY_QQ_LOGIN event carrying an openId logs in with loginType 2.
        val openId = event.value as? String ?: return
        val type = when (event.code) {
            EventConstant.KEY_WEXIN_LOGIN -> 1
            EventConstant.KEY_QQ_LOGIN -> 2
            else -> return
        }
        val request = LoginRequest().apply {
            this.openId = openId
            loginType = type
        }
        ApiFactory.getApi().login(request).switchThread()
            .subscribeWith(LoginObserver()).addIntoComposite(disposable)
    }

    /** Saves the sign-in, then the full user info, and closes the screen. */
    private inner class LoginObserver : BaseObserver<LoginBean?>() {
        override fun onSuccess(data: LoginBean?) {
            // A null body is treated as failure and nothing is stored.
            if (data == null) {
                toast("登录失败")
                return
            }
            // The login is stored before the user info is requested. The screen closes only when
            // that second call succeeds, so a failure there leaves the login stored but the screen
            // open.
            JoyUserManager.saveLogin(data)
            ApiFactory.getApi().getUserInfo().switchThread()
                .subscribeWith(object : BaseObserver<LoginBean?>() {
                    override fun onSuccess(info: LoginBean?) {
                        JoyUserManager.saveUserInfo(info)
                        toast("登录成功")
                        finish()
                    }
                }).addIntoComposite(disposable)
        }
    }

    /** pop_login_privacy: bt_ok agrees and goes on, bt_cancel only closes. */
    private class PrivacyAskPop(context: Context, private val onAgree: () -> Unit) : CenterPopupView(context) {
        override fun getImplLayoutId() = R.layout.pop_login_privacy

        override fun onCreate() {
            super.onCreate()
            val binding = PopLoginPrivacyBinding.bind(popupImplView)
            binding.tv1.text = "请阅读并同意用户协议和隐私政策"
            binding.agreement.text = "《用户协议》"
            binding.privacy.text = "《隐私政策》"
            binding.btCancel.text = "不同意"
            binding.btOk.text = "同意"
            binding.agreement.setOnClickListener {
                context.startActivity(Intent(context, WebActivity::class.java).putExtra("KEY_WEB_URL", UrlConfig.userAgreement))
            }
            binding.privacy.setOnClickListener {
                context.startActivity(Intent(context, WebActivity::class.java).putExtra("KEY_WEB_URL", UrlConfig.privacyPolicy))
            }
            binding.btCancel.setOnClickListener { dismiss() }
            binding.btOk.setOnClickListener {
                // The popup is dismissed before onAgree runs, so the action starts with the
                // question already closed.
                dismiss()
                onAgree()
            }
        }
    }
}
