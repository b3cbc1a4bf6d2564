/*
 * Fragment base that splits onResume into a first-resume callback and later resume callbacks, and
 * disposes its RxJava subscriptions in onDestroy.
 */
package com.ixletro.basemodel.base

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import io.reactivex.disposables.CompositeDisposable

open class BaseFragment : Fragment() {
    val TAG: String by lazy { javaClass.simpleName }

    /**
     * Set on the first onResume of this instance and never cleared; it is not saved, so a
     * recreated fragment starts at false again.
     */
    private var loading = false

    val disposable: CompositeDisposable by lazy { CompositeDisposable() }

    override fun onDestroy() {
        disposable.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (!loading) {
            loading = true
            onFragmentResume(true)
        } else {
            val context: ComponentActivity? = activity
            val state: Lifecycle.State? = context?.lifecycle?.currentState
            // A later resume while the host is only STARTED goes to onActivityResume; any other
            // state, RESUMED or a null host, gives onFragmentResume(false).
            if (state == Lifecycle.State.STARTED) {
                onActivityResume()
            } else {
                onFragmentResume(false)
            }
        }
    }


    /**
     * 重写此方法可获得 Fragment 可见生命周期回调，first 表示是否为第一次
     */
    protected open fun onFragmentResume(first: Boolean) {}

    /**
     * 重写此方法可获得 Activity 重新可见时的生命周期回调
     */
    protected open fun onActivityResume() {}
}
