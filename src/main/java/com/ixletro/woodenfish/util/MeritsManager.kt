/*
 * Keeps two tap counters in MMKV: a per-day total and a running count of taps not yet sent to the
 * server. Each addMeritsVirtues call adds to both and then checks whether to upload. An upload
 * happens when more than 100 taps are pending and the configured interval has passed. The upload
 * sends the encrypted pending count, and on success subtracts exactly the amount sent and posts an
 * event. The uploading flag and lastUploadTime live only in memory, so they start fresh with each
 * process.
 */
package com.ixletro.woodenfish.util

import com.blankj.utilcode.util.TimeUtils
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.constant.EventConstant
import com.ixletro.basemodel.event.EventBean
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.basemodel.util.AESUtil
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.basemodel.util.MMKVUtils
import com.ixletro.basemodel.util.UIHandler

import java.text.SimpleDateFormat

import org.greenrobot.eventbus.EventBus

/**
 *  功德值管理类
 */
object MeritsManager {

    private var uploading = false
    private var lastUploadTime: Long = 0


    private fun getDayString(): String {
        // The key embeds the current date, so on a new calendar day the key changes and the day
        // count reads 0 without any explicit reset.
        return TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd")) + "_MeritsVirtuesManage"
    }

    fun getPendingCount(): Int {
        // Stored under a single key that does not depend on the date, so unsent taps carry over
        // across days.
        return MMKVUtils.getInt("NOT_UPLOADED", 0)
    }

    private fun saveDayCount(t: Int) {
        val dayNum = getDayNum()
        MMKVUtils.put(getDayString(), dayNum + t)
    }

    /**
     * 存储未上传的数量，未上传的多到一定程度并且时间间隔到一定程度，则执行一次上传
     * 防止上传次数太多
     */
    private fun recordPending(t: Int) {
        val pending = getPendingCount()
        MMKVUtils.put("NOT_UPLOADED", pending + t)
        uploadIfNeeded()
    }

    /**
     * 判断是否需要上传
     */
    private fun uploadIfNeeded() {
        //这是未上传的
        val pending = getPendingCount()
        val global = JoyUserManager.getGlobal()
        val interval = if (global != null && global.meritsInterval > 0) {
            global.meritsInterval
        } else {
            60
        }
        // Example: with the default 60-second interval, 101 pending taps and the last upload 61 s
        // ago, an upload starts. At exactly 100 pending, no upload happens. Because lastUploadTime
        // starts at 0, the first check that passes the count test also passes the time test.
        if (pending > 100 && System.currentTimeMillis() - lastUploadTime > interval * 1000) {
            reallyUploadMeritsVirtues()
        }
    }

    fun getDayNum(): Int {
        return MMKVUtils.getInt(getDayString(), 0)
    }

    /**
     * 增加功德值
     */
    fun addMeritsVirtues(tapCount: Int) {
        // Vibrates only for single taps; batched counts are recorded silently.
        if (tapCount == 1) {
            JoyUserManager.startVibrate()
        }
        saveDayCount(tapCount)
        recordPending(tapCount)
    }

    /**
     * 上传功德值
     */
    fun reallyUploadMeritsVirtues() {
        // Set before every early return, so skipped calls (busy, logged out, nothing pending) also
        // restart the interval wait.
        lastUploadTime = System.currentTimeMillis()
        if (uploading) {
            //15s后还在数据未回调，强制reset
            UIHandler.get().postDelayed(this@MeritsManager::resetUploading, 15000)
            return
        }
        if (!JoyUserManager.isLogin()) return
        //这是未上传
        val pending = getPendingCount()
        if (pending <= 0) return
        uploading = true
        // The count is sent as its decimal string, encrypted.
        val encodeData = AESUtil.encrypt(pending.toString())
        val observable = ApiFactory.getApi().addMeritsVirtues(encodeData)
        observable.switchThread()
            .subscribeWith(MeritsUploadObserver(pending))
    }


    /**
     * 重置次数
     */
    fun resetting() {
        // Clears only today's day count; the pending counter is left unchanged.
        val save = getDayString()
        MMKVUtils.put(save, 0)
    }

    private fun resetUploading() {
        uploading = false
    }

    /**
     * Example: 120 taps are sent and 30 more arrive while the request runs, so pending becomes
     * 150; success then writes 150 - 120 = 30, keeping the new taps for the next upload. On error
     * the pending count stays whole and only the flag is cleared.
     */
    class MeritsUploadObserver(private val count: Int) : BaseObserver<Any>() {
        override fun onError(e: Throwable) {
            super.onError(e)
            uploading = false
        }

        override fun onSuccess(result: Any?) {
            uploading = false
            MMKVUtils.put("NOT_UPLOADED", getPendingCount() - count)
            // Posted only after the counter is updated, so listeners read the new value.
            EventBus.getDefault().post(EventBean(EventConstant.KEY_MeritsVirtues))
        }
    }
}
