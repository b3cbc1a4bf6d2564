/*
 * Loads the dream entries from the dream.json asset once, keeps them in a shared list and filters
 * them by biglx.
 */
package com.ixletro.woodenfish.util

import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import com.ixletro.basemodel.bean.DreamModel
import com.ixletro.basemodel.extension.gson

object DreamDataUtils {
    private val dreamList = ArrayList<DreamModel>()

    fun getAllDream(): List<DreamModel> {
        // An empty parse result leaves the cache empty, so an asset with no entries is read again
        // on every call.
        if (dreamList.isEmpty()) {
            val inputStream = Utils.getApp().assets.open("dream.json")
            val jsonString = inputStream.bufferedReader().use { it.readText() }
            val list: List<DreamModel> =
                gson(true).fromJson(jsonString, object : TypeToken<List<DreamModel>>() {}.type)
            dreamList.clear()
            dreamList.addAll(list)
            // Returns the cached list itself, not a copy.
            return dreamList
        }
        return dreamList
    }

    fun getDreamClassifyList(biglx: String?): List<DreamModel> {
        // A null or empty biglx returns every entry; otherwise filter builds a new list of the
        // exact matches.
        if (biglx.isNullOrEmpty()) {
            return getAllDream()
        } else {
            return getAllDream().filter {
                it.biglx == biglx
            }
        }
    }
}
