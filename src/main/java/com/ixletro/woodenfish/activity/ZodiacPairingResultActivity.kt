package com.ixletro.woodenfish.activity

import android.os.Bundle
import android.text.Html
import android.widget.TextView
import com.ixletro.basemodel.base.BaseActivity
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.ShengXiaoLoveBean
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.basemodel.widget.StatusLayout
import com.ixletro.woodenfish.R

/**
 * Zodiac pair result: posts the two short names from ZodiacPairingFragment ("sx1", "sx2") to
 * v1/getSxLove and shows the reply.
 */
class ZodiacPairingResultActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zodiac_pairing_result)
        title = "生肖配对"
        loadData()
    }

    private fun loadData() {
        showLoading()
        val sx1 = intent.getStringExtra("sx1") ?: ""
        val sx2 = intent.getStringExtra("sx2") ?: ""
        ApiFactory.getApi().getSxLove(sx1, sx2)
            .switchThread()
            .subscribeWith(object : BaseObserver<ShengXiaoLoveBean>() {
                override fun onSuccess(t: ShengXiaoLoveBean?) {
                    if (t == null) {
                        showEmpty()
                        return
                    }
                    showResult(t)
                    showComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    showError { loadData() }
                }
            }).addIntoComposite(disposable)
    }

    private fun showResult(bean: ShengXiaoLoveBean) {
        setText(R.id.tvStar1, bean.shengxiao1)
        setText(R.id.tvStar2, bean.shengxiao2)
        setText(R.id.tvTitle, bean.title)
        setText(R.id.tvContent0, bean.content1)
        setText(R.id.tvContent1, bean.content11)
        setText(R.id.tvContent2, bean.content2)
        setText(R.id.tvContent3, bean.content22)
    }

    /** Texts may carry HTML paragraphs, so all go through Html.fromHtml. */
    private fun setText(id: Int, text: String?) {
        findViewById<TextView>(id).text = Html.fromHtml(text ?: "")
    }

    override fun getStatusLayout(): StatusLayout? = findViewById(R.id.mStatusLayout)

    override fun isStatusBarDarkFont(): Boolean = true
}
