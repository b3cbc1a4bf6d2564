/*
 * Shows a fixed list of four blood types; tapping one requests its text and opens HtmlActivity
 * with it. The list comes from bloodTypes, bound through an inline BaseQuickAdapter whose click
 * handler calls openDetails. openDetails brackets the request with showLoading and showComplete,
 * and ends the loading state on success or error.
 */
package com.ixletro.woodenfish.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.ixletro.basemodel.base.BaseActivity
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.BloodTypeInfo
import com.ixletro.basemodel.bean.XueXingBean
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.extension.toast
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.basemodel.widget.StatusLayout
import com.ixletro.woodenfish.R

/**
 * Blood type list; a tap posts the type ("a", "b", "ab", "o", as BloodTypePairingFragment sends
 * them) to v1/getBloodType and shows the returned text in HtmlActivity ("fromResult").
 */
class BloodTypeDetailsActivity : BaseActivity() {

    /** The same four types and request values as BloodTypePairingFragment; no text of its own. */
    private val bloodTypes = listOf(
        BloodTypeInfo("A型", "a", ""),
        BloodTypeInfo("B型", "b", ""),
        BloodTypeInfo("AB型", "ab", ""),
        BloodTypeInfo("O型", "o", "")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blood_type_details)
        title = "血型详解"
        // The adapter is built over the fixed list, so the list itself needs no request.
        findViewById<RecyclerView>(R.id.rvBloodType).adapter =
            object : BaseQuickAdapter<BloodTypeInfo, QuickViewHolder>(bloodTypes) {
                override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                    return QuickViewHolder(R.layout.item_blood_type_detail, parent)
                }

                override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BloodTypeInfo?) {
                    // A null item binds nothing and gets no click listener.
                    item ?: return
                    holder.setText(R.id.tvBloodType, item.type)
                    // Every entry has "" as its description, so this view shows empty text for all
                    // four.
                    holder.setText(R.id.tvBloodTypeDesc, item.description)
                    // Set on each bind, which replaces the listener a recycled holder kept from
                    // the item it showed before.
                    holder.itemView.setOnClickListener { openDetails(item) }
                }
            }
    }

    private fun openDetails(item: BloodTypeInfo) {
        showLoading()
        ApiFactory.getApi().getBloodType(item.typeRq)
            .switchThread()
            .subscribeWith(object : BaseObserver<XueXingBean>() {
                override fun onSuccess(t: XueXingBean?) {
                    // Runs before the content check so the loading state ends even when nothing is
                    // opened.
                    showComplete()
                    // Gson may leave the non-null fields null, hence the safe call.
                    val content: String? = t?.content
                    // A null reply, null content or empty content all show a toast and keep the
                    // user on this screen.
                    if (content.isNullOrEmpty()) {
                        toast("暂无数据")
                        return
                    }
                    startActivity(Intent(this@BloodTypeDetailsActivity, HtmlActivity::class.java).apply {
                        // The text is passed as an extra under the key held in
                        // HtmlActivity.fromResult.
                        putExtra(HtmlActivity.fromResult, content)
                    })
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // The loading state ends on failure too, after the base observer's own error
                    // handling.
                    showComplete()
                }
            }).addIntoComposite(disposable)
    }

    /**
     * Gives the base class the mStatusLayout view from activity_blood_type_details.
     */
    override fun getStatusLayout(): StatusLayout? = findViewById(R.id.mStatusLayout)

    override fun isStatusBarDarkFont(): Boolean = true
}
