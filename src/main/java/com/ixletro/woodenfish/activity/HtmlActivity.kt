/*
 * Shows a detail text for one of several topics in a single TextView. If the intent carries a
 * "fromResult" string, it is displayed directly. Otherwise the "from" extra picks which API call
 * fetches a ShengXiaoModel for "consName", and the status layout moves through loading to complete
 * or error. In both paths, text containing "/P" or "<p>" is rendered as HTML and anything else as
 * plain text.
 */
package com.ixletro.woodenfish.activity

import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import com.ixletro.basemodel.base.BaseBindActivity
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.ShengXiaoModel
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.basemodel.widget.StatusLayout
import com.ixletro.woodenfish.databinding.ActivityHtmlBinding

class HtmlActivity : BaseBindActivity<ActivityHtmlBinding>() {
    override fun initData() {
        // A missing intent or extra falls back to 0, which selects the first API branch.
        val from = intent?.getIntExtra("from", 0) ?: 0
        val fromResult = intent?.getStringExtra("fromResult") ?: null
        // A non-empty fromResult takes priority and returns before any network request, so
        // consName and from are ignored in that case.
        if (!TextUtils.isEmpty(fromResult)) {
            var spanned: Spanned? = null
            if (fromResult!!.contains("/P") || fromResult.contains("<p>")) {
                spanned = Html.fromHtml(fromResult)
                binding.tvResult.text = spanned
            } else {
                binding.tvResult.text = fromResult
            }
            title = "血型详情"
            return
        }
        val consName = intent?.getStringExtra("consName") ?: null
        // Only 0, 1 and 3 map to a request; any other value, for example 2, yields null and the
        // error state with a placeholder text.
        val observable = when (from) {
            0 -> {
                title = "星座详情"
                ApiFactory.api.xingZuoDetails(consName)
            }
            1 -> {
                title = "生肖详情"
                ApiFactory.api.shengXiaoDetails(consName)
            }
            3 -> {
                title = "姓名详情"
                ApiFactory.api.surnameDetails(consName)
            }
            else -> null
        }
        if (observable == null) {
            showError(null)
            binding.tvResult.text = "暂无数据"
            return
        }
        showLoading()
        // Each branch must return an observable of ShengXiaoModel, since this single BaseObserver
        // handles all three.
        observable
            .switchThread()
            .subscribeWith(object : BaseObserver<ShengXiaoModel>() {
                override fun onSuccess(t: ShengXiaoModel?) {
                    // Loading is ended before the null check, so a null body still leaves the
                    // loading state. An empty info leaves the text view unchanged.
                    showComplete()
                    if (t == null) return
                    if (!TextUtils.isEmpty(t.info)) {
                        var spanned: Spanned? = null
                        if (t.info.contains("/P") || t.info.contains("<p>")) {
                            spanned = Html.fromHtml(t.info)
                            binding.tvResult.text = spanned
                        } else {
                            binding.tvResult.text = t.info
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    showError(null)
                }
            }).addIntoComposite(disposable)
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.mStatusLayout
    }

    override fun getViewBinding(): ActivityHtmlBinding {
        return ActivityHtmlBinding.inflate(layoutInflater)
    }

    override fun initListener() {

    }

    override fun isStatusBarDarkFont(): Boolean {
        return true
    }

    companion object {

        /**
         * This is the same key read by initData, so callers can use it when putting the extra.
         */
        const val fromResult: String = "fromResult"

    }
}
