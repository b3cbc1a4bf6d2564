/*
 * Mutable holder for an answer text, a count defaulting to 3, and a role code defaulting to 0.
 */
package com.ixletro.basemodel.bean

data class AnswerBean(
    var answer: String? = "",
    var answerNum: Int = 3,
    var aiRole: Int = 0
)
