/*
 * Runs a countdown timer: setTime replaces any running timer, publishes the remaining seconds to
 * JoyApplication's musicOff every second, and finishes all activities when the count reaches zero.
 * secondsToTimeString formats a count as hh:mm:ss.
 */
package com.ixletro.woodenfish.util

import com.blankj.utilcode.util.ActivityUtils
import com.ixletro.woodenfish.JoyApplication
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object MusicOffManage {
    private var dis: Disposable? = null
    fun setTime(totalSeconds: Int) {
        dis?.dispose()
        // Zero or a negative value cancels the timer and publishes 0 without finishing activities.
        if (totalSeconds <= 0) {
            JoyApplication.get().musicOff.postValue(0)
            return
        }
        // The first tick comes after one second, so 3 gives 3, 2, 1, 0 at 1 to 4 s, then
        // completion.
        val rxJavaTimer = Observable.interval(1, TimeUnit.SECONDS).take(totalSeconds + 1L)
        dis = rxJavaTimer.map { aLong -> totalSeconds - aLong.toInt() }
             .subscribeOn(Schedulers.io())
             .observeOn(AndroidSchedulers.mainThread())
             .subscribe(
            { aLong ->
                JoyApplication.get().musicOff.postValue(aLong)
                println("剩余秒数: $aLong")
            },
            { throwable ->
                throwable.printStackTrace()
            },
            {
                println("倒计时完成!")
                ActivityUtils.finishAllActivities()
            })
    }


    fun secondsToTimeString(totalSeconds: Int): String {
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        // Hours are not capped: 90061 gives 25:01:01.
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }
}
