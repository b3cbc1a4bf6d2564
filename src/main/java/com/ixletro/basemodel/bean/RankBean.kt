package com.ixletro.basemodel.bean

/**
 * Every field is required except referred, which may be null.
 */
data class RankBean(
    val nickName: String,
    val headimgurl: String,
    val referred: String?,
    val meritsVirtuesValue: Int,
    val isUser: Boolean,
    val userTime: Int,
    val wishMoney: Int
) {
    /** Function form of isUser, for callers that write isUser(). */
    @JvmName("userFlag")
    fun isUser(): Boolean = isUser
}
