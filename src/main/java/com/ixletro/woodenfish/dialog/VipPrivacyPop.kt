/*
 * Consent popup for the VIP privacy policy. OK reports agreement through callBack and closes, and
 * Cancel closes without calling callBack at all. The agreement link opens the policy in
 * WebActivity while the popup stays open.
 */
package com.ixletro.woodenfish.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import com.ixletro.basemodel.util.UrlConfig
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.activity.WebActivity
import com.lxj.xpopup.impl.FullScreenPopupView

class VipPrivacyPop(context: Context, val callBack: (agree: Boolean) -> Unit) :
    FullScreenPopupView(context) {

    private fun onCancelClick(it: View) {
        dismiss()
    }

    private fun onOkClick(it: View) {
        callBack.invoke(true)
        dismiss()
    }

    private fun onAgreementClick(it: View) {
        val intent = Intent(context, WebActivity::class.java)
        // The policy address is passed under the KEY_WEB_URL extra key.
        intent.putExtra("KEY_WEB_URL", UrlConfig.vipPrivacyPolicy)
        context.startActivity(intent)
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.bt_cancel).setOnClickListener { onCancelClick(it) }
        findViewById<View>(R.id.bt_ok).setOnClickListener { onOkClick(it) }
        findViewById<View>(R.id.agreement).setOnClickListener { onAgreementClick(it) }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_vip_privacy
    }
}
