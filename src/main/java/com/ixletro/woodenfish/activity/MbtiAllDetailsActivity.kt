package com.ixletro.woodenfish.activity

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.ixletro.basemodel.base.BaseActivity
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.MbitAnswerDto
import com.ixletro.basemodel.bean.MbitTypeDto
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.basemodel.widget.StatusLayout
import com.ixletro.woodenfish.R

/**
 * MBTI entry of type 4: shows every answer of the test at once (id_type as the heading, des as
 * the text), with no questions.
 */
class MbtiAllDetailsActivity : BaseActivity() {

    private lateinit var answerAdapter: BaseQuickAdapter<MbitAnswerDto, QuickViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mbti_all)
        answerAdapter = object : BaseQuickAdapter<MbitAnswerDto, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_mbti_img, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MbitAnswerDto?) {
                item ?: return
                holder.setText(R.id.tv_title, item.id_type ?: "")
                holder.setText(R.id.tvDes, item.des ?: "")
            }
        }
        findViewById<RecyclerView>(R.id.rvResult).adapter = answerAdapter
        loadData()
    }

    private fun loadData() {
        showLoading()
        val id = intent?.getIntExtra("id", 0) ?: 0
        ApiFactory.getApi().getMbitListDes(id)
            .switchThread()
            .subscribeWith(object : BaseObserver<MbitTypeDto>() {
                override fun onSuccess(t: MbitTypeDto?) {
                    if (t == null || t.answers.isNullOrEmpty()) {
                        showEmpty()
                        return
                    }
                    showComplete()
                    title = t.title
                    answerAdapter.submitList(t.answers)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    showError { loadData() }
                }
            }).addIntoComposite(disposable)
    }

    override fun getStatusLayout(): StatusLayout? = findViewById(R.id.mStatusLayout)

    override fun isStatusBarDarkFont(): Boolean = true
}
