package com.ixletro.basemodel.event

/**
 * EventBus message: code is one of EventConstant, value an optional payload.
 */
class EventBean @JvmOverloads constructor(val code: Int, val value: Any? = null)
