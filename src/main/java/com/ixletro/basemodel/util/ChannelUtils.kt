/*
 * Reads the distribution channel once from the manifest meta-data and answers store checks by
 * comparing the channel name. The value is computed lazily and reused, and any exception during
 * the lookup falls back like missing keys.
 */
package com.ixletro.basemodel.util

import android.content.pm.PackageManager

import com.blankj.utilcode.util.Utils

/**
 * Distribution channel, from the manifest meta-data UMENG_CHANNEL (name) and CHANNEL_CODE (int);
 * "official" / 0 when absent. The store checks compare the channel name.
 */
object ChannelUtils {

    class Channel(val channelCode: Int, val channelName: String)

    /**
     * The value is resolved on first access and reused. A failed lookup is cached too, so the
     * fallback stays for the rest of the process.
     */
    private val cached: Channel by lazy {
        val meta = try {
            val app = Utils.getApp()
            app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData
        } catch (e: Exception) {
            null
        }
        /**
         * get() plus toString() also accepts a non-string value; for example, a numeric meta-data
         * value 123 becomes "123".
         */
        val name = meta?.get("UMENG_CHANNEL")?.toString()
        Channel(meta?.getInt("CHANNEL_CODE", 0) ?: 0, if (name.isNullOrBlank()) "official" else name)
    }

    @JvmStatic
    fun getChannel(): Channel = cached

    @JvmStatic
    fun isVivo(): Boolean = getChannel().channelName.startsWith("vivo", true)

    val isHw: Boolean
        get() = getChannel().channelName.equals("huawei", true)

    val isVivoExclusive: Boolean
        get() = getChannel().channelName.equals("vivo_exclusive", true)

    val isHonorExclusive: Boolean
        get() = getChannel().channelName.equals("honor_exclusive", true)

    @JvmName("honorExclusive")
    fun isHonorExclusive(): Boolean = isHonorExclusive
}
