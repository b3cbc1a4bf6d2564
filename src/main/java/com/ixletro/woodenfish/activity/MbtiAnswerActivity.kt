package com.ixletro.woodenfish.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.google.gson.reflect.TypeToken
import com.ixletro.basemodel.base.BaseActivity
import com.ixletro.basemodel.bean.MbitAnswerDto
import com.ixletro.basemodel.bean.MbitTypeDto
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.woodenfish.R

/**
 * MBTI result: lists the answers handed over by the test screens (id_type as the heading, des as
 * the text).
 */
class MbtiAnswerActivity : BaseActivity() {

    /** Test category the answers belong to ("classify"); 0 when not given. */
    private var classify = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mbti_answer)
        title = "测试结果"
        classify = intent?.getIntExtra(KEY_CLASSIFY, 0) ?: 0
        val json = intent?.getStringExtra(KEY_ANSWERS)
        val answers: List<MbitAnswerDto> = if (json.isNullOrEmpty()) emptyList() else
            GsonUtils.fromJson(json, object : TypeToken<List<MbitAnswerDto>>() {}.type) ?: emptyList()
        findViewById<RecyclerView>(R.id.rvResult).adapter = MbtiAnswerAdapter(answers)
    }

    override fun isStatusBarDarkFont(): Boolean = true

    companion object {
        private const val KEY_ANSWERS = "answers"
        private const val KEY_CLASSIFY = "classify"

        /**
         * Callers hold no Context, so the screen is started from the top activity, or from the
         * application as a new task when none is left.
         */
        @JvmStatic
        fun startAnswerActivity(answers: List<MbitAnswerDto>?, classify: Int?) {
            val top = ActivityUtils.getTopActivity()
            val context: Context = top ?: Utils.getApp()
            val intent = Intent(context, MbtiAnswerActivity::class.java).apply {
                putExtra(KEY_ANSWERS, GsonUtils.toJson(answers ?: emptyList<MbitAnswerDto>()))
                putExtra(KEY_CLASSIFY, classify ?: 0)
                if (top == null) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * Ends a test: the answer value picked most often among [choices] (ties go to the one
         * picked first) selects the answers whose id_type equals it.
         */
        fun startForChoices(typeDto: MbitTypeDto?, choices: List<String>) {
            val counts = LinkedHashMap<String, Int>()
            choices.filter { it.isNotBlank() }.forEach { counts[it] = (counts[it] ?: 0) + 1 }
            val best = counts.maxByOrNull { it.value }?.key
            startAnswerActivity(typeDto?.answers?.filter { it.id_type == best }, typeDto?.classify)
        }
    }
}

/** An MBTI answer a row: its type and its description (also used by MbtiAllDetailsActivity). */
class MbtiAnswerAdapter(answers: List<MbitAnswerDto> = emptyList()) :
    BaseQuickAdapter<MbitAnswerDto, QuickViewHolder>(answers) {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_mbti_img, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MbitAnswerDto?) {
        item ?: return
        holder.setText(R.id.tv_title, item.id_type ?: "")
        holder.setText(R.id.tvDes, item.des ?: "")
    }
}

/**
 * Loads the MBTI test named by the "id" extra with loading, empty and retry states; [show] gets
 * the test and returns false when it has nothing to show.
 */
fun BaseActivity.loadMbtiTest(show: (MbitTypeDto) -> Boolean) {
    showLoading()
    ApiFactory.getApi().getMbitListDes(intent?.getIntExtra("id", 0) ?: 0)
        .switchThread()
        .subscribeWith(object : BaseObserver<MbitTypeDto>() {
            override fun onSuccess(t: MbitTypeDto?) {
                if (t == null || !show(t)) {
                    showEmpty()
                    return
                }
                showComplete()
                title = t.title
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                showError { loadMbtiTest(show) }
            }
        }).addIntoComposite(disposable)
}
