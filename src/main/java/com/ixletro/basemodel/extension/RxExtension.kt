/*
 * RxJava helpers that register subscriptions in a CompositeDisposable and move response streams
 * between worker and main threads.
 */
package com.ixletro.basemodel.extension

import com.ixletro.basemodel.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

fun Disposable.addIntoComposite(disposable: CompositeDisposable) {
    disposable.add(this)
}

/**
 * Each subscription starts work on a new thread; results are delivered on the Android main thread.
 */
fun <T : BaseResponse<out Any>> Observable<T>.switchThread(): Observable<T> =
    this.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
