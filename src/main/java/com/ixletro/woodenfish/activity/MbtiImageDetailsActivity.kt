/*
 * Runs a one-question-at-a-time quiz over a test fetched by loadMbtiTest. onTest resets the
 * position and the collected answers, showQuestion draws questions[index] and swaps in its
 * options, and each option row's click goes to pick. pick appends that option's answer, so choices
 * holds one entry per answered question in question order. After the last question it hands
 * typeDto and choices to MbtiAnswerActivity.startForChoices and closes the screen. All quiz state
 * lives in this activity's fields.
 */
package com.ixletro.woodenfish.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.ixletro.basemodel.base.BaseActivity
import com.ixletro.basemodel.bean.MbitType1
import com.ixletro.basemodel.bean.MbitTypeDto
import com.ixletro.basemodel.widget.StatusLayout
import com.ixletro.woodenfish.R

/**
 * MBTI test of type 3: one question at a time with lettered options; a tap records the option's
 * answer and moves on, and after the last question the answer picked most often is shown
 * (MbtiAnswerActivity.startForChoices).
 */
class MbtiImageDetailsActivity : BaseActivity() {

    /**
     * Kept so the final pick can pass the test's answers and classify to startForChoices; null
     * until a test has loaded.
     */
    private var typeDto: MbitTypeDto? = null
    private var questions: List<MbitType1> = emptyList()
    /**
     * Position in questions of the question on screen; it stays between 0 and questions.size - 1
     * because pick only increments it when a next question exists.
     */
    private var index = 0
    /**
     * One answer string per tapped question; blank entries are skipped when startForChoices counts
     * them.
     */
    private val choices = ArrayList<String>()
    private lateinit var optionAdapter: BaseQuickAdapter<MbitType1.OptionListBean, QuickViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mbti_image)
        optionAdapter = object : BaseQuickAdapter<MbitType1.OptionListBean, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_mbti_img_option, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MbitType1.OptionListBean?) {
                item ?: return
                // Options are lettered A, B, C ... in list order.
                holder.setText(R.id.tvOptionType, ('A' + position).toString())
                holder.setText(R.id.tvOption, item.option)
                holder.getView<View>(R.id.iSel).visibility = if (item.isSelected) View.VISIBLE else View.GONE
                // The listener captures the bean bound to this row, so a tap records that exact
                // option.
                holder.itemView.setOnClickListener { pick(item) }
            }
        }
        findViewById<RecyclerView>(R.id.rvOption).adapter = optionAdapter
        loadMbtiTest { onTest(it) }
    }

    private fun onTest(t: MbitTypeDto): Boolean {
        // Returning false makes loadMbtiTest show its empty state, and it also keeps
        // questions[index] from running on an empty list.
        if (t.mbitTypes.isNullOrEmpty()) return false
        typeDto = t
        questions = t.mbitTypes
        index = 0
        // Clearing matters on a reload or retry, so answers from an earlier attempt are not
        // counted again.
        choices.clear()
        showQuestion()
        return true
    }

    private fun showQuestion() {
        val question = questions[index]
        // Progress is 1-based: index 2 of 5 questions shows "3/5".
        findViewById<TextView>(R.id.tv_progress).text = "${index + 1}/${questions.size}"
        findViewById<TextView>(R.id.tv_title).text = question.name
        optionAdapter.submitList(question.optionList ?: emptyList())
    }

    private fun pick(option: MbitType1.OptionListBean) {
        // A missing answer is stored as "" so that choices still has one entry per question.
        choices.add(option.answer ?: "")
        // With 3 questions, taps at index 0 and 1 move on, and the tap at index 2 ends the test.
        if (index + 1 < questions.size) {
            index++
            showQuestion()
        } else {
            MbtiAnswerActivity.startForChoices(typeDto, choices)
            finish()
        }
    }

    override fun getStatusLayout(): StatusLayout? = findViewById(R.id.mStatusLayout)

    override fun isStatusBarDarkFont(): Boolean = true
}
