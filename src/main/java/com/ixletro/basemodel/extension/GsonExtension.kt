/*
 * Builds Gson instances, with an opt-in to write null fields, and adds a toJson shortcut for any
 * object.
 */
package com.ixletro.basemodel.extension

import com.google.gson.Gson
import com.google.gson.GsonBuilder

fun gson(serializeNulls: Boolean = false): Gson =
    if (serializeNulls) GsonBuilder().serializeNulls().create() else Gson()

/**
 * Uses the default instance, so null fields are left out of the output.
 */
fun Any.toJson(): String = gson().toJson(this)
