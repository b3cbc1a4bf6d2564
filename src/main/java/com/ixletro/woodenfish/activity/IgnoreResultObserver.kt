/*
 * Observer for requests whose reply body is not used; success does nothing with it.
 */
package com.ixletro.woodenfish.activity

import com.ixletro.basemodel.base.BaseObserver

/**
 * 忽略响应体结果的观察者
 */
class IgnoreResultObserver internal constructor() : BaseObserver<Any>() {
    override fun onSuccess(result: Any?) {
        // 忽略响应结果
    }
}
