/*
 * Template for result screens: a subclass supplies the layout and title through the constructor,
 * the request and the binding of the reply. onCreate sets the layout before loadData so that
 * showResult can find its views. loadData shows the loading state and, on error, offers a retry
 * that runs itself again.
 */
package com.ixletro.woodenfish.activity

import android.os.Bundle
import android.text.Html
import android.widget.TextView
import com.ixletro.basemodel.base.BaseActivity
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.base.BaseResponse
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.widget.StatusLayout
import com.ixletro.woodenfish.R
import io.reactivex.Observable

/**
 * A pairing result screen: posts the two picks it was started with to [request] and shows the
 * reply through [showResult], with loading, empty and retry states.
 */
abstract class PairingResultActivity<T : Any>(private val layoutId: Int, private val screenTitle: String) : BaseActivity() {

    /**
     * Called once per load, and again on each retry from the error state.
     */
    abstract fun request(): Observable<BaseResponse<T>>

    abstract fun showResult(bean: T)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        title = screenTitle
        loadData()
    }

    private fun loadData() {
        showLoading()
        request().switchThread()
            .subscribeWith(object : BaseObserver<T>() {
                // A null body shows the empty state, and showResult is not called.
                override fun onSuccess(t: T?) {
                    if (t == null) {
                        showEmpty()
                        return
                    }
                    // showResult runs before showComplete, so the views are already filled when
                    // the content appears.
                    showResult(t)
                    showComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // The retry runs loadData again, which calls request() anew.
                    showError { loadData() }
                }
            }).addIntoComposite(disposable)
    }

    /** Texts may carry HTML paragraphs, so all go through Html.fromHtml. */
    protected fun setText(id: Int, text: String?) {
        // A null text is shown as empty.
        findViewById<TextView>(id).text = Html.fromHtml(text ?: "")
    }

    override fun getStatusLayout(): StatusLayout? = findViewById(R.id.mStatusLayout)

    override fun isStatusBarDarkFont(): Boolean = true
}
