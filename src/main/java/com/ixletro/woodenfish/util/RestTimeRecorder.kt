/*
 * Accumulates rest time under its own MMKV key and uploads the pending amount, encrypted, once
 * more than 10 is pending and the interval since the last attempt has passed. It reads the same
 * interval setting as merit uploads but keeps its own isUpload flag and timestamp, so the two
 * uploads throttle independently. The observer subtracts only what it sent.
 */
package com.ixletro.woodenfish.util

import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.basemodel.util.AESUtil
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.basemodel.util.MMKVUtils
import com.ixletro.basemodel.util.UIHandler

object RestTimeRecorder {
    private var isUpload = false

    fun addRestTime(num: Int) {
        putNotUploaded(num)
    }

    private fun putNotUploaded(num: Int) {
        val notUpload = getNotUpload()
        MMKVUtils.put("NOT_UPLOADEDRESTTIME", notUpload + num)
        uploadMeritsVirtues()
    }

    fun getNotUpload(): Int {
        return MMKVUtils.getInt("NOT_UPLOADEDRESTTIME", 0)
    }

    private var time = 0L

    private fun uploadMeritsVirtues() {
        val notUpload = getNotUpload()
        val global = JoyUserManager.getGlobal()
        // Interval in seconds from the global config, 60 when missing or not positive; e.g. 11
        // pending after 61 s triggers an upload.
        val interval = if (global != null && global.meritsInterval > 0) global.meritsInterval else 60
        if (notUpload > 10 && System.currentTimeMillis() - time > interval * 1000) {
            reallyUploadRestTime()
        }
    }

    fun reallyUploadRestTime() {
        // Stamped before the checks, so a call made while logged out or with nothing pending still
        // delays the next automatic try.
        time = System.currentTimeMillis()
        if (isUpload) {
            // An overlapping call schedules the in-flight flag to clear 15 s later, whether or not
            // the request has ended.
            UIHandler.get().postDelayed({ isUpload = false }, 15000L)
            return
        }
        if (!JoyUserManager.isLogin) return
        val notUpload = getNotUpload()
        if (notUpload <= 0) return
        isUpload = true
        val content = AESUtil.encrypt(notUpload.toString())
        ApiFactory.getApi().addRestTime(content)
                .switchThread()
                .subscribeWith(object : RestTimeUploadObserver(notUpload) {})
    }

    /**
     * Ends an upload: on success the sent amount is taken off the pending count, so time added
     * meanwhile stays pending; on error everything stays pending for the next upload.
     */
    open class RestTimeUploadObserver(private val count: Int) : BaseObserver<Any>() {
        override fun onError(e: Throwable) {
            super.onError(e)
            isUpload = false
        }

        override fun onSuccess(data: Any?) {
            isUpload = false
            MMKVUtils.put("NOT_UPLOADEDRESTTIME", getNotUpload() - count)
        }
    }
}
