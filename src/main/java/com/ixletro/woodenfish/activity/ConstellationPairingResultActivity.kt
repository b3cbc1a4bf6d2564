/*
 * Fetches a pairing result for the two values passed as the "xz1" and "xz2" intent extras and
 * shows it. initData puts the screen into its loading state and runs the xingZuoLove request
 * through switchThread. The observer then either binds the bean through showResult followed by
 * showComplete, or switches to the error state. The subscription is added to the disposable
 * composite, so it is disposed along with the activity's other subscriptions.
 */
package com.ixletro.woodenfish.activity

import android.text.Html
import com.ixletro.basemodel.base.BaseBindActivity
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.XingZuoLoveBean
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.basemodel.widget.StatusLayout
import com.ixletro.woodenfish.databinding.ActivityConstellationPairingResultBinding

class ConstellationPairingResultActivity :
    BaseBindActivity<ActivityConstellationPairingResultBinding>() {

    override fun initData() {
        showLoading()
        // A missing extra becomes an empty string rather than null, so the request is still sent
        // with it.
        val xz1 = intent.getStringExtra("xz1") ?: ""
        val xz2 = intent.getStringExtra("xz2") ?: ""
        ApiFactory.getApi().xingZuoLove(xz1, xz2)
            .switchThread()
            .subscribeWith(object : BaseObserver<XingZuoLoveBean>() {
                override fun onSuccess(bean: XingZuoLoveBean?) {
                    // A null bean shows the error state. showComplete only runs after
                    // a result has been bound.
                    if (bean == null) {
                        showError(null)
                        return
                    }
                    showResult(bean)
                    showComplete()
                }

                override fun onError(e: Throwable) {
                    // The base handler runs first, and then the screen moves from loading to the
                    // error state.
                    super.onError(e)
                    showError(null)
                }
            }).addIntoComposite(disposable)
    }

    private fun showResult(bean: XingZuoLoveBean) {
        binding.tvStar1.text = bean.fastroname1 ?: ""
        binding.tvStar2.text = bean.fastroname2 ?: ""
        // Only the second description goes through Html.fromHtml, so the first is shown as raw
        // text, markup included. A null second description is parsed as an empty string.
        binding.fdescription1.text = bean.fdescription1
        binding.fdescription2.text = Html.fromHtml(bean.fdescription2 ?: "")
    }

    override fun initListener() {

    }

    override fun isStatusBarDarkFont(): Boolean {
        return true
    }

    override fun getViewBinding(): ActivityConstellationPairingResultBinding = ActivityConstellationPairingResultBinding.inflate(layoutInflater)

    override fun getStatusLayout(): StatusLayout = binding.mStatusLayout
}
