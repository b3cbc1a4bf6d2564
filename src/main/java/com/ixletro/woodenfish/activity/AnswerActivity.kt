/*
 * Lets the user type a question, sends it, and shows the returned answer along with the count the
 * server says remains. ask() either queries directly or, once that count is 0, opens UnlockAdPop;
 * a successful unlock calls addAnswer, which asks again if the question is unchanged. The history
 * panel is inflated into fl_parent on its first opening and reused after that. Each opening
 * reloads it behind a StatusLayout, and back hides it. Every request is added to disposable.
 */
package com.ixletro.woodenfish.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.hjq.bar.TitleBar
import com.ixletro.basemodel.base.BaseActivity
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.AnswerBean
import com.ixletro.basemodel.bean.AnswerHistoryBean
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.extension.toast
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.basemodel.widget.StatusLayout
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.adapter.AnswerHistoryAdapter
import com.ixletro.woodenfish.dialog.UnlockAdPop
import com.ixletro.woodenfish.fragment.AnswerHomeFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

/**
 * Book of answers: AnswerHomeFragment on top, a question sent to v1/getaAnswer and the answer
 * shown below it. When the reply said no answers are left (answerNum 0), UnlockAdPop grants more
 * through v2/addAnswer(type of the unlock). The right title opens the history
 * (activity_answer_history: v1/getAnswerHistory, long press deletes through v1/delAnswer).
 */
class AnswerActivity : BaseActivity() {

    /** Answers left as the last reply said; -1 until a reply has come. */
    private var answerNum = -1
    private lateinit var etContent: EditText
    private lateinit var tvAnswer: TextView
    private lateinit var historyParent: FrameLayout
    /**
     * Null until the history is first opened. After that the same view is reused, so its adapter
     * and long-press listener are set only once.
     */
    private var historyView: View? = null
    private val historyAdapter = AnswerHistoryAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_answer)
        title = "答案之书"
        rightTitle = "历史"
        etContent = findViewById(R.id.et_content)
        tvAnswer = findViewById(R.id.tv_answer)
        historyParent = findViewById(R.id.fl_parent)
        etContent.hint = "默念你的问题"
        findViewById<Button>(R.id.bt_answer).apply {
            text = "寻找答案"
            setOnClickListener { ask() }
        }
        // Only on a fresh start; after a recreation the fragment manager brings back
        // AnswerHomeFragment by itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, AnswerHomeFragment())
                .commit()
        }
    }

    private fun ask() {
        val content = etContent.text.toString().trim()
        // The text is trimmed first, so whitespace-only input counts as empty and nothing is sent.
        if (content.isEmpty()) {
            toast("请输入问题")
            return
        }
        KeyboardUtils.hideSoftInput(this)
        // Only an exact 0 opens the popup. The initial -1 and any positive count send the request,
        // so the first question after start always reaches the server.
        if (answerNum == 0) {
            XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(UnlockAdPop(this, false) { isSuccess, type ->
                    if (isSuccess) addAnswer(type, content)
                }).show()
            return
        }
        ApiFactory.getApi().getaAnswer(content)
            .switchThread()
            .subscribeWith(object : BaseObserver<AnswerBean>() {
                override fun onSuccess(t: AnswerBean?) {
                    // A null body leaves both the count and the shown answer unchanged.
                    t ?: return
                    // The count is taken from each reply, so the server decides whether the next
                    // ask() opens the unlock popup.
                    answerNum = t.answerNum
                    tvAnswer.text = t.answer ?: ""
                }
            }).addIntoComposite(disposable)
    }

    private fun addAnswer(type: Int, content: String) {
        ApiFactory.getApi().addAnswer(type)
            .switchThread()
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    // Reset to -1 so the next ask() goes to the server instead of reopening the
                    // popup; the real count arrives with that reply.
                    answerNum = -1
                    // Asks again only if the field still holds the question that led to the
                    // unlock. If the user edited it in the meantime, nothing is sent.
                    if (content == etContent.text.toString().trim()) ask()
                }
            }).addIntoComposite(disposable)
    }

    override fun onRightClick(titleBar: TitleBar?) {
        super.onRightClick(titleBar)
        showHistory()
    }

    private fun showHistory() {
        // Inflates and attaches the panel on the first call only; later calls take the stored
        // view.
        val view = historyView ?: layoutInflater
            .inflate(R.layout.activity_answer_history, historyParent, false).also {
                historyParent.addView(it)
                historyView = it
                it.findViewById<RecyclerView>(R.id.rv_history).adapter = historyAdapter
                // Returning true consumes the long press. A position for which getItem gives null
                // is ignored.
                historyAdapter.setOnItemLongClickListener { _, _, position ->
                    historyAdapter.getItem(position)?.let { item -> confirmDelete(item) }
                    true
                }
            }
        historyParent.visibility = View.VISIBLE
        loadHistory(view.findViewById(R.id.mStatusLayout))
    }

    private fun loadHistory(status: StatusLayout) {
        status.show()
        // Clears any earlier empty or error text so that it does not show while the list loads
        // again.
        status.setHint("")
        ApiFactory.getApi().getAnswerHistory()
            .switchThread()
            .subscribeWith(object : BaseObserver<List<AnswerHistoryBean>>() {
                override fun onSuccess(t: List<AnswerHistoryBean>?) {
                    historyAdapter.submitList(t ?: emptyList())
                    // A null or empty reply keeps the overlay up with the empty hint. Otherwise
                    // the overlay is hidden over the filled list.
                    if (t.isNullOrEmpty()) status.setHint("暂无记录") else status.hide()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    status.setHint("加载失败")
                    // Retry calls loadHistory on the same StatusLayout, which shows the overlay
                    // again and resends the request.
                    status.setOnRetryListener { loadHistory(status) }
                }
            }).addIntoComposite(disposable)
    }

    private fun confirmDelete(item: AnswerHistoryBean) {
        XPopup.Builder(this).asConfirm("", "删除这条记录？") {
            ApiFactory.getApi().delAnswer(item.id)
                .switchThread()
                .subscribeWith(object : BaseObserver<Any>() {
                    override fun onSuccess(t: Any?) {
                        // The entry is removed locally only after the server confirms. A failed
                        // delete leaves the list as it was.
                        historyAdapter.remove(item)
                    }
                }).addIntoComposite(disposable)
        }.show()
    }

    override fun onBackPressed() {
        // Back closes the history first.
        if (historyParent.visibility == View.VISIBLE) {
            // GONE hides the panel but keeps it attached, ready for the next opening.
            historyParent.visibility = View.GONE
            return
        }
        super.onBackPressed()
    }

    override fun isStatusBarDarkFont(): Boolean = true
}
