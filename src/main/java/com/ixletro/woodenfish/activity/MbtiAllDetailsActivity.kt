package com.ixletro.woodenfish.activity

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.ixletro.basemodel.base.BaseActivity
import com.ixletro.basemodel.bean.MbitTypeDto
import com.ixletro.basemodel.widget.StatusLayout
import com.ixletro.woodenfish.R

/**
 * MBTI entry of type 4: shows every answer of the test at once (id_type as the heading, des as
 * the text), with no questions.
 */
class MbtiAllDetailsActivity : BaseActivity() {

    private lateinit var answerAdapter: MbtiAnswerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mbti_all)
        answerAdapter = MbtiAnswerAdapter()
        findViewById<RecyclerView>(R.id.rvResult).adapter = answerAdapter
        loadMbtiTest { onTest(it) }
    }

    private fun onTest(t: MbitTypeDto): Boolean {
        if (t.answers.isNullOrEmpty()) return false
        answerAdapter.submitList(t.answers)
        return true
    }

    override fun getStatusLayout(): StatusLayout? = findViewById(R.id.mStatusLayout)

    override fun isStatusBarDarkFont(): Boolean = true
}
