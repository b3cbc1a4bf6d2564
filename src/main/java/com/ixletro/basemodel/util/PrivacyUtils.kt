package com.ixletro.basemodel.util

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils

import kotlin.jvm.JvmStatic

object PrivacyUtils {

    /**
     * 是否同意隐私政策
     */
    @JvmStatic
    fun isAgree(): Boolean {
        return SPUtils.getInstance().getBoolean("Privacy", false)
    }

    /**
     * 保存隐私政策Flag
     */
    fun savePrivacy(therapyId: Boolean) {
        SPUtils.getInstance().put("Privacy", therapyId)
    }

    /**
     * Starts the ad SDK once the user has agreed to the privacy policy.
     */
    fun initSdk() {
        if (isAgree()) {
            // This overload records a failure as an ad error instead of throwing.
            TTAdManagerHolder.init(Utils.getApp()) {}
        }
    }
}
