package com.ixletro.basemodel.util

import android.util.Log

import com.ixletro.basemodel.bean.ErrorLogBean
import com.ixletro.basemodel.net.ApiFactory

import io.reactivex.schedulers.Schedulers

/**
 * Ad errors: callers fill a bean from getErrorLog() and hand it to addErr(), which posts it to
 * v1/addAdError (a failed post is only logged). screenLoaded records that a splash ad was shown.
 */
object AdErrorRequestManger {
    private const val TAG = "AdErrorRequestManger"

    private var loaded = false

    @JvmStatic
    fun getErrorLog(): ErrorLogBean = ErrorLogBean()

    val errorLog: ErrorLogBean
        @JvmName("errorLogValue") get() = getErrorLog()

    @JvmStatic
    fun setScreenLoaded(screenLoaded: Boolean) {
        loaded = screenLoaded
    }

    var screenLoaded: Boolean
        @JvmName("screenLoadedValue") get() = loaded
        @JvmName("screenLoadedValue") set(value) {
            loaded = value
        }

    @JvmStatic
    fun addErr(bean: ErrorLogBean?) {
        bean ?: return
        Log.w(TAG, "ad error type=${bean.adType} code=${bean.errCode}: ${bean.errMess}")
        try {
            ApiFactory.getApi().addAdError(bean)
                .subscribeOn(Schedulers.io())
                .subscribe({}, { Log.w(TAG, "addAdError failed", it) })
        } catch (e: Exception) {
            Log.w(TAG, "addAdError not sent", e)
        }
    }
}
