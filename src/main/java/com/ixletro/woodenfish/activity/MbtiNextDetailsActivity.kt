/*
 * Runs a branching questionnaire: loadData fetches one MbitTypeDto by the intent's id, and
 * optionAdapter shows one question at a time, each row holding its own nested adapter for that
 * question's options. Tapping an option either replaces the shown question with the one its next
 * points to, or stores its answer in selectedAnswer, fills answerAdapter with the matching answers
 * and reveals tvWish. Tapping tvWish opens MbtiAnswerActivity with those answers and the test's
 * classify value. typeDto and selectedAnswer are the state shared by the network callback, the
 * option clicks and the button. initData calls loadData before assigning optionAdapter, so the
 * success callback must run after initData returns, or the lateinit adapter is not yet set.
 */
package com.ixletro.woodenfish.activity

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.ixletro.basemodel.base.BaseBindActivity
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.MbitAnswerDto
import com.ixletro.basemodel.bean.MbitType1
import com.ixletro.basemodel.bean.MbitTypeDto
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.hide
import com.ixletro.basemodel.extension.show
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.woodenfish.R
import com.ixletro.woodenfish.databinding.ActivityMbtiScoreBinding

/**
 * MBTI开始流程页面
 */
class MbtiNextDetailsActivity : BaseBindActivity<ActivityMbtiScoreBinding>() {
    /**
     * Lists the descriptions of the reached answer type and is bound to tvAnswer; it stays empty
     * until a quiz-ending option is tapped.
     */
    private lateinit var answerAdapter: BaseQuickAdapter<MbitAnswerDto, QuickViewHolder>
    lateinit var optionAdapter: BaseQuickAdapter<MbitType1, QuickViewHolder>
    /**
     * Whole fetched test, null until onSuccess; option clicks read its questions and answers, so
     * before loading those lookups yield null lists.
     */
    var typeDto: MbitTypeDto? = null
    /**
     * Set only by a quiz-ending option tap; the tvWish click ignores taps while it is null or
     * blank.
     */
    var selectedAnswer: String? = null

    /**
     * 根据id获取数据
     */
    private fun loadData() {
        // Falls back to id 1 when the extra is missing or the intent is null.
        val int = intent?.getIntExtra("id", 1) ?: 1
        val subscribeWith = ApiFactory.api.getMbitListDes(int)
            .switchThread()
            .subscribeWith(object : BaseObserver<MbitTypeDto>() {
                override fun onSuccess(bean: MbitTypeDto?) {
                    bean?.let {
                        // Stored before the list is submitted because the option click handlers
                        // look up later questions and answers through it.
                        typeDto = bean
                        title = bean.title
                        // Only the first question is shown at the start. The rest stay in typeDto
                        // and are reached through next.
                        optionAdapter.submitList(bean.mbitTypes?.take(1))
                    }
                }
            })
        // Kept in disposable together with the activity's other subscriptions.
        subscribeWith.addIntoComposite(disposable)
    }

    override fun isStatusBarDarkFont(): Boolean {
        return true
    }

    override fun getViewBinding(): ActivityMbtiScoreBinding {
        return ActivityMbtiScoreBinding.inflate(layoutInflater)
    }

    override fun initData() {
        loadData()
        // Hidden until an option ends the quiz.
        binding.tvWish.hide()

        optionAdapter = object :
            BaseQuickAdapter<MbitType1, QuickViewHolder>() {
            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: MbitType1?
            ) {
                item ?: return
                // The question number gets a "、" suffix, so id 3 shows as "3、".
                holder.setText(R.id.tv_id, "${item.id}、")
                holder.setText(R.id.tv_title, item.name)
                val rvDes = holder.getView<RecyclerView>(R.id.rvDes)
                // A new inner adapter is built on every bind over item.optionList; the ticks live
                // in the option beans, so rebinding the same question keeps them.
                rvDes.adapter = object :
                    BaseQuickAdapter<MbitType1.OptionListBean, QuickViewHolder>(item.optionList) {
                    override fun onBindViewHolder(
                        holder: QuickViewHolder,
                        position: Int,
                        item: MbitType1.OptionListBean?
                    ) {
                        item ?: return
                        holder.setText(R.id.tvOption, item.option)
                        holder.getView<ImageView>(R.id.iv_sel).visibility =
                            if (item.isSelected) View.VISIBLE else View.GONE
                        holder.itemView.setOnClickListener {
                            // The tapped option gets the tick, its siblings lose it.
                            items.forEach { it.isSelected = it === item }
                            // The whole inner list is redrawn because any sibling may have lost
                            // its tick.
                            notifyDataSetChanged()
                            // An option ends the quiz when its next is 0 or it carries an answer.
                            // The answer is stored, its answers listed and the result button
                            // appears. Otherwise the list jumps to the question whose id equals next.
                            if (item.next == 0 || !item.answer.isNullOrBlank()) {
                                selectedAnswer = item.answer
                                // Keeps only the answers whose id_type equals the option's answer.
                                // If next is 0 but answer is blank, selectedAnswer stays blank and
                                // the tvWish click does nothing.
                                answerAdapter.submitList(typeDto?.answers?.filter { it.id_type == item.answer })
                                MbtiNextDetailsActivity@ this@MbtiNextDetailsActivity.binding.tvWish.show()
                            } else {
                                // 跳转到下一题
                                Log.i(TAG, "onBindViewHolder: ${optionAdapter.items.size}")
                                // Shows every question whose id equals next, e.g. next 5 shows
                                // question 5; if no id matches, the list becomes empty.
                                optionAdapter.submitList(typeDto?.mbitTypes?.filter {
                                    it.id == item.next
                                })
                            }
                        }
                    }

                    override fun onCreateViewHolder(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): QuickViewHolder {
                        return QuickViewHolder(
                            R.layout.item_mbti_score_option_list,
                            parent
                        )
                    }
                }
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                val holder = QuickViewHolder(
                    R.layout.item_mbti_score_option,
                    parent
                )

                return holder
            }
        }

        //答案列表
        answerAdapter = object :
            BaseQuickAdapter<MbitAnswerDto, QuickViewHolder>() {
            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: MbitAnswerDto?
            ) {
                item ?: return
                // toString renders a null id_type or des as the text "null".
                holder.setText(R.id.tv_title, item.id_type.toString())
                holder.setText(R.id.tvDes, item.des.toString())
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(
                    R.layout.item_mbti_img,
                    parent
                )
            }
        }

        binding.apply {
            tvAnswer.adapter = answerAdapter
            rvOption.adapter = optionAdapter
        }
    }

    override fun initListener() {
        binding.tvWish.setOnClickListener {
            if (selectedAnswer.isNullOrBlank()) {
                return@setOnClickListener
            }
            // Repeats the same id_type match used when the answer was chosen, so the next screen
            // gets the answers listed here.
            val filter = typeDto?.answers?.filter {
                selectedAnswer == it.id_type
            }
            // A non-blank selectedAnswer is only set inside an option click, after typeDto was
            // loaded, so filter and classify come from the fetched test.
            MbtiAnswerActivity.startAnswerActivity(
                filter,
                typeDto?.classify
            )
        }
    }
}
