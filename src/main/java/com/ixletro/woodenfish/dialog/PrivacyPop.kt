/*
 * Shows a centered privacy consent dialog whose text contains two colored links to the privacy
 * policy and the user agreement. Cancelling dismisses the dialog and finishes all activities.
 * Confirming stores consent, initializes the SDKs and then dismisses.
 */
package com.ixletro.woodenfish.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.ixletro.basemodel.util.PrivacyUtils
import com.ixletro.basemodel.util.UrlConfig
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.util.SdkInitializer
import com.ixletro.woodenfish.util.TextLinkHelper
import com.lxj.xpopup.core.CenterPopupView

class PrivacyPop(context: Context) : CenterPopupView(context) {
    private fun setupAgreementLinks(textView: TextView) {
        val builder = TextLinkHelper.from(resources.getString(R.string.privacy))
            .setColor(Color.parseColor("#0065FA"))
            .showUnderline(false)
        // Each added item colors the given bracketed phrase in the privacy text and links it to
        // the matching URL.
        builder.addItem("《隐私政策》", UrlConfig.privacyPolicy)
        builder.addItem("《用户协议》", UrlConfig.userAgreement)
        builder.into(textView)
    }

    private fun onCancelClick(view: View) {
        dismiss()
        ActivityUtils.finishAllActivities()
    }

    private fun onConfirmClick(view: View) {
        // Consent is saved before SDK initialization, so it is already stored when initSdk runs.
        PrivacyUtils.savePrivacy(true)
        SdkInitializer.initSdk()
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_cancel).setOnClickListener { onCancelClick(it) }
        findViewById<View>(R.id.tv_confirm).setOnClickListener { onConfirmClick(it) }
        setupAgreementLinks(findViewById(R.id.content))
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_privacy
    }
}
