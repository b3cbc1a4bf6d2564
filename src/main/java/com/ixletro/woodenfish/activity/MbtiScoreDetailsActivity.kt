/*
 * Shows a whole test as one list, where each question row gets its own nested option adapter built
 * by optionAdapter over that question's option beans. Picks live in the beans' isSelected flags,
 * so the answer state is read back from typeDto.mbitTypes, which is the same list submitted to
 * questionAdapter. initData builds the adapters and starts loadMbtiTest, and onTest stores the
 * loaded test. The tvWish listener from initListener requires a pick for every question. It then
 * passes the picked answers, in question order, to startForChoices.
 */
package com.ixletro.woodenfish.activity

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.ixletro.basemodel.base.BaseBindActivity
import com.ixletro.basemodel.bean.MbitType1
import com.ixletro.basemodel.bean.MbitTypeDto
import com.ixletro.basemodel.extension.hide
import com.ixletro.basemodel.extension.toast
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.databinding.ActivityMbtiScoreBinding

/**
 * MBTI test of type 2: every question is listed at once, one option is picked per question, and
 * tvWish ends the test with the answer picked most often (MbtiAnswerActivity.startForChoices).
 */
class MbtiScoreDetailsActivity : BaseBindActivity<ActivityMbtiScoreBinding>() {

    private var typeDto: MbitTypeDto? = null
    /**
     * Question rows; each row's nested RecyclerView gets a new option adapter on every bind.
     */
    private lateinit var questionAdapter: BaseQuickAdapter<MbitType1, QuickViewHolder>

    override fun getViewBinding(): ActivityMbtiScoreBinding = ActivityMbtiScoreBinding.inflate(layoutInflater)

    override fun isStatusBarDarkFont(): Boolean = true

    override fun initData() {
        // tvAnswer is the branching test's answer list; this screen hands answers on instead.
        binding.tvAnswer.hide()
        binding.tvWish.text = "查看结果"
        questionAdapter = object : BaseQuickAdapter<MbitType1, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_mbti_score_option, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MbitType1?) {
                item ?: return
                // Numbering is 1-based: position 0 shows "1、".
                holder.setText(R.id.tv_id, "${position + 1}、")
                holder.setText(R.id.tv_title, item.name)
                // The new adapter wraps the same bean objects, so picks survive when rows scroll
                // out and are bound again.
                holder.getView<RecyclerView>(R.id.rvDes).adapter = optionAdapter(item.optionList ?: emptyList())
            }
        }
        binding.rvOption.adapter = questionAdapter
        loadMbtiTest { onTest(it) }
    }

    private fun optionAdapter(options: List<MbitType1.OptionListBean>) =
        object : BaseQuickAdapter<MbitType1.OptionListBean, QuickViewHolder>(options) {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_mbti_score_option_list, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MbitType1.OptionListBean?) {
                item ?: return
                holder.setText(R.id.tvOption, item.option)
                holder.getView<ImageView>(R.id.iv_sel).visibility =
                    if (item.isSelected) View.VISIBLE else View.GONE
                holder.itemView.setOnClickListener {
                    // One pick per question: the tapped option replaces the earlier one.
                    items.forEach { it.isSelected = it === item }
                    // The whole nested list is refreshed because both the old and the new selected
                    // rows change.
                    notifyDataSetChanged()
                }
            }
        }

    private fun onTest(t: MbitTypeDto): Boolean {
        // Returning false lets loadMbtiTest show its empty state.
        if (t.mbitTypes.isNullOrEmpty()) return false
        typeDto = t
        questionAdapter.submitList(t.mbitTypes)
        return true
    }

    override fun initListener() {
        binding.tvWish.setOnClickListener {
            // Before a test has loaded, typeDto is null and a tap does nothing.
            val questions = typeDto?.mbitTypes ?: return@setOnClickListener
            // One entry per question, with null where no option has been picked yet.
            val picks = questions.map { q -> q.optionList?.firstOrNull { it.isSelected } }
            // With 3 questions and picks on the first two, picks is [a, b, null], so only the
            // toast appears.
            if (picks.any { it == null }) {
                toast("请完成全部题目")
                return@setOnClickListener
            }
            // Picked options with a null answer are dropped by mapNotNull; this screen is not
            // finished, so the user can return to it.
            MbtiAnswerActivity.startForChoices(typeDto, picks.mapNotNull { it?.answer })
        }
    }
}
