/*
 * Keeps a local merit tally in MMKV: a per-day total for display and a pending count not yet sent
 * to the server. Each addMeritsVirtues call raises both, then may start an encrypted upload once
 * more than 100 are pending and the configured interval has passed since the last attempt. The
 * isUpload flag and the time field are shared by the throttle check, the upload call and the
 * observer, which subtracts only the amount it sent.
 */
package com.ixletro.woodenfish.util

import com.blankj.utilcode.util.TimeUtils
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.event.EventBean
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.basemodel.util.AESUtil
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.basemodel.util.MMKVUtils
import com.ixletro.basemodel.util.UIHandler
import java.text.SimpleDateFormat
import org.greenrobot.eventbus.EventBus

object MeritsVirtuesManage {
    private var isUpload = false

    fun addMeritsVirtues(num: Int) {
        putDay(num)
        putNotUploaded(num)
    }

    private fun putNotUploaded(num: Int) {
        val notUpload = getNotUpload()
        MMKVUtils.put("NOT_UPLOADED", notUpload + num)
        uploadMeritsVirtues()
    }

    private fun putDay(num: Int) {
        val day = dayNum
        val dayString = dayString
        // The key holds today's date, so a new day starts from 0 while earlier days' keys remain
        // stored.
        MMKVUtils.put(dayString, day + num)
    }

    fun getNotUpload(): Int {
        return MMKVUtils.getInt("NOT_UPLOADED", 0)
    }

    val dayNum: Int
        get() = MMKVUtils.getInt(dayString, 0)
    private val dayString: String
        get() = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd")) + "_MeritsVirtuesManage"

    /**
     * Clears only today's count; the pending upload count is left as is.
     */
    fun resetting() {
        val dayString: String = dayString
        MMKVUtils.put(dayString, 0)
    }

    private var time = 0L

    private fun uploadMeritsVirtues() {
        val notUpload = getNotUpload()
        val global = JoyUserManager.getGlobal()
        // meritsInterval is read as seconds, with 60 used when the config is null or not positive;
        // 60 becomes 60000 ms below.
        val interval = if (global != null && global.meritsInterval > 0) global.meritsInterval else 60
        // Example: 101 pending and 61 s since the last attempt uploads; 100 pending never does
        // here, though reallyUploadMeritsVirtues can be called directly.
        if (notUpload > 100 && System.currentTimeMillis() - time > interval * 1000) {
            reallyUploadMeritsVirtues()
        }
    }

    fun reallyUploadMeritsVirtues() {
        // time is stamped before any check, so even a skipped attempt restarts the throttle
        // window.
        time = System.currentTimeMillis()
        if (isUpload) {
            // While an upload is marked in flight, another call schedules the flag to clear after
            // 15 s, whether or not the request has ended.
            UIHandler.get().postDelayed({ isUpload = false }, 15000L)
            return
        }
        if (!JoyUserManager.isLogin) return
        val notUpload = getNotUpload()
        if (notUpload <= 0) return
        isUpload = true
        // Only the count is sent, as the encrypted decimal string.
        val content = AESUtil.encrypt(notUpload.toString())
        ApiFactory.getApi().addMeritsVirtues(content)
                .switchThread()
                .subscribeWith(object : MeritsVirtuesUploadObserver(notUpload) {})
    }

    /**
     * Ends an upload: on success the sent amount is taken off the pending count and EventBean(5)
     * is posted; on error everything stays pending for the next upload.
     */
    open class MeritsVirtuesUploadObserver(private val count: Int) : BaseObserver<Any>() {
        override fun onError(e: Throwable) {
            super.onError(e)
            isUpload = false
        }

        override fun onSuccess(data: Any?) {
            isUpload = false
            MMKVUtils.put("NOT_UPLOADED", getNotUpload() - count)
            EventBus.getDefault().post(EventBean(5))
        }
    }
}
