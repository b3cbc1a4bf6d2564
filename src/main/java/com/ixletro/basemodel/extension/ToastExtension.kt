package com.ixletro.basemodel.extension

import com.hjq.toast.p

/**
 * Int overloads take a resource id; CharSequence overloads take the text itself.
 */
fun toast(resId: Int): Unit = p.showShort(resId)

fun toastLong(resId: Int): Unit = p.showLong(resId)

fun toast(msg: CharSequence): Unit = p.showShort(msg)

fun toastLong(msg: CharSequence): Unit = p.showLong(msg)

@JvmName("toastText")
fun CharSequence.toast(): Unit = toast(this)
