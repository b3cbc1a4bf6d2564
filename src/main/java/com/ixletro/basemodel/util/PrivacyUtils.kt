package com.ixletro.basemodel.util

import com.blankj.utilcode.util.g1_2

import kotlin.jvm.JvmStatic

object PrivacyUtils {

    /**
     * 是否同意隐私政策
     */
    @JvmStatic
    fun isAgree(): Boolean {
        return g1_2.getInstance().getBoolean("Privacy", false)
    }

    /**
     * 保存隐私政策Flag
     */
    fun savePrivacy(therapyId: Boolean) {
        g1_2.getInstance().put("Privacy", therapyId)
    }
}
