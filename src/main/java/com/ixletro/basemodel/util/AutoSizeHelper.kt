package com.ixletro.basemodel.util

import android.app.Activity
import android.app.Application
import android.content.res.Resources

import me.jessyan.autosize.AutoSizeCompat

/**
 * Screen adaptation through AndroidAutoSize; does nothing until init() has run.
 */
object AutoSizeHelper {

    private var initialized = false

    @JvmStatic
    fun init(application: Application) {
        initialized = true
    }

    /** Adapts the activity's resources before its views are made. */
    @JvmStatic
    fun check(activity: Activity) {
        adapterDensity(activity, activity.resources)
    }

    @JvmStatic
    fun adapterDensity(activity: Activity, resources: Resources?) {
        if (initialized && resources != null) {
            AutoSizeCompat.autoConvertDensityOfGlobal(resources)
        }
    }
}
