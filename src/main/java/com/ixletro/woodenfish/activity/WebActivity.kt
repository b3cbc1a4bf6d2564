/*
 * Hosts a WebView page opened with a URL, a title and layout flags taken from intent extras.
 * initData reads the extras, sets up either the title bar or a floating back icon, loads the URL
 * and calls setupWebView. setupWebView turns on JavaScript and DOM storage and adds the AppBridge
 * interface. The WebView stays hidden until a page finishes loading. Back, from the key or the
 * icon, steps through web history before leaving.
 */
package com.ixletro.woodenfish.activity

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.BarUtils
import com.ixletro.basemodel.base.BaseBindActivity
import com.ixletro.basemodel.extension.hide
import com.ixletro.basemodel.extension.show
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.databinding.ActivityWebBinding
import com.ixletro.woodenfish.util.WebAppBridge

@SuppressLint("SetJavaScriptEnabled")
class WebActivity : BaseBindActivity<ActivityWebBinding>() {

    companion object {
        /**
         * These are intent extra keys read in initData. For WebStyle, 0 shows the title bar, 1
         * shows only the back icon, and any other value hides both.
         */
        const val webUrl = "KEY_WEB_URL"

        const val WebMargin = "WebMargin"

        const val WebTitle = "WebTitle"

        const val WebStyle = "KEY_WEB_STYLE"

        //传入相应变量更换为黑色按钮
        const val WebBackBlack = "WebBackBlack" //黑色返回按钮

    }

    override fun isStatusBarDarkFont(): Boolean = true

    override fun getViewBinding() = ActivityWebBinding.inflate(layoutInflater)


    override fun onBackPressed() {
        if (binding.mWebView.canGoBack()) {
            binding.mWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun initData() {
        val bundle = intent
        if (bundle != null) {
            val url = bundle.getStringExtra(webUrl)
            // When WebMargin is true, the WebView is pushed below the status bar by a top margin
            // equal to the status bar height; this only applies under ConstraintLayout params.
            val webMargin = bundle.getBooleanExtra(WebMargin, false)
            val webBackBlack = bundle.getBooleanExtra(WebBackBlack, false)
            if (webBackBlack) binding.ivBack.setImageResource(R.drawable.ic_back_black)
            val webTitle = bundle.getStringExtra(WebTitle)
            binding.mTitleBar.setTitle(webTitle)
            if (url != null) {
                binding.mWebView.loadUrl(url)
            }
            val webStyle = bundle.getIntExtra(WebStyle, 0)
            binding.mTitleBar.visibility = if (webStyle == 0) View.VISIBLE else View.GONE
            binding.ivBack.visibility = if (webStyle == 1) View.VISIBLE else View.GONE

            if (webMargin) {
                binding.mWebView.layoutParams?.apply {
                    if (this is ConstraintLayout.LayoutParams) {
                        topMargin = BarUtils.getStatusBarHeight()
                    }
                }
            }
        }
        // The back icon always gets the status bar margin, whether or not an intent is present.
        binding.ivBack.layoutParams?.apply {
            if (this is ConstraintLayout.LayoutParams) {
                topMargin = BarUtils.getStatusBarHeight()
            }
        }
        setupWebView()
    }

    private fun setupWebView() {
        // The WebView stays hidden until onPageFinished shows it.
        binding.mWebView.hide()
        // Page scripts reach WebAppBridge methods through a global object named AppBridge.
        binding.mWebView.addJavascriptInterface(WebAppBridge(), "AppBridge")
        binding.mWebView.settings.javaScriptEnabled = true
        binding.mWebView.isVerticalScrollBarEnabled = false//纵向滚动条不显示
        binding.mWebView.isHorizontalScrollBarEnabled = false//横向滚动条不显示
        binding.mWebView.settings.domStorageEnabled = true
        binding.mWebView.settings.useWideViewPort = true//开启简单适配
        // Removes any interfaces registered under these three names.
        binding.mWebView.removeJavascriptInterface("searchBoxJavaBridge_")
        binding.mWebView.removeJavascriptInterface("accessibility")
        binding.mWebView.removeJavascriptInterface("accessibilityTraversal")
        binding.mWebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Page titles replace the intent title only while the title bar is shown, which is
                // the WebStyle 0 case.
                if (binding.mTitleBar.visibility == View.VISIBLE) {
                    binding.mTitleBar.setTitle(title)
                }
            }
        }
        binding.mWebView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.mWebView.show()
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                webResourceRequest: WebResourceRequest
            ): WebResourceResponse? {
                // Returning the superclass result, null, lets the WebView load each request
                // itself.
                return super.shouldInterceptRequest(view, webResourceRequest)
            }
        }
    }

    override fun initListener() {
        // Follows the same history-first rule as onBackPressed, but ends with finish() instead of
        // the default back handling.
        binding.ivBack.setOnClickListener {
            if (binding.mWebView.canGoBack()) {
                binding.mWebView.goBack()
            } else {
                finish()
            }
        }
    }
}
