package com.ixletro.woodenfish.activity

import android.os.Bundle
import android.text.Html
import android.widget.TextView
import com.ixletro.basemodel.base.BaseActivity
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.XueXingLoveBean
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.basemodel.widget.StatusLayout
import com.ixletro.woodenfish.R

/**
 * Blood type pair result: posts "bloodType1"/"bloodType2" ("a", "b", "ab", "o", from
 * BloodTypePairingFragment) to v1/getBloodTypeLove and shows the reply.
 */
class BloodTypePairingResultActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blood_type_pairing_result)
        title = "血型配对"
        loadData()
    }

    private fun loadData() {
        showLoading()
        val type1 = intent.getStringExtra("bloodType1") ?: ""
        val type2 = intent.getStringExtra("bloodType2") ?: ""
        ApiFactory.getApi().getBloodTypeLove(type1, type2)
            .switchThread()
            .subscribeWith(object : BaseObserver<XueXingLoveBean>() {
                override fun onSuccess(t: XueXingLoveBean?) {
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

    private fun showResult(bean: XueXingLoveBean) {
        setText(R.id.tvStar1, bean.xuexing1)
        setText(R.id.tvStar2, bean.xuexing2)
        setText(R.id.tvTitle, bean.title1)
        setText(R.id.tvSubtitle, bean.title2)
        setText(R.id.tvContent0, bean.content)
    }

    /** Texts may carry HTML paragraphs, so all go through Html.fromHtml. */
    private fun setText(id: Int, text: String?) {
        findViewById<TextView>(id).text = Html.fromHtml(text ?: "")
    }

    override fun getStatusLayout(): StatusLayout? = findViewById(R.id.mStatusLayout)

    override fun isStatusBarDarkFont(): Boolean = true
}
