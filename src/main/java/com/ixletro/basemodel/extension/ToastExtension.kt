/*
 * Short and long toast helpers that pass string resources or text to Toaster.
 */
package com.ixletro.basemodel.extension

import com.hjq.toast.Toaster

fun toast(resId: Int): Unit = Toaster.showShort(resId)

fun toastLong(resId: Int): Unit = Toaster.showLong(resId)

fun toast(msg: CharSequence): Unit = Toaster.showShort(msg)

fun toastLong(msg: CharSequence): Unit = Toaster.showLong(msg)

/**
 * Otherwise it compiles to the same JVM signature as toast(CharSequence).
 */
@JvmName("toastText")
fun CharSequence.toast(): Unit = toast(this)
