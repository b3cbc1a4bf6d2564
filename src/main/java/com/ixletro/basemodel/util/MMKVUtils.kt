/*
 * Thin typed wrapper over the default MMKV instance, which JoyUserManager uses for all of its
 * persisted state.
 */
package com.ixletro.basemodel.util

import com.tencent.mmkv.MMKV

import kotlin.jvm.JvmStatic

object MMKVUtils {
    private val kv = MMKV.defaultMMKV()

    @JvmStatic
    fun getInt(key: String, defaultValue: Int): Int {
        return kv.decodeInt(key, defaultValue)
    }

    fun getBool(key: String, defaultValue: Boolean): Boolean {
        return kv.decodeBool(key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return kv.decodeLong(key, defaultValue)
    }

    fun getString(key: String, defaultValue: String?): String? {
        return kv.decodeString(key, defaultValue)
    }

    /**
     * Null values are ignored, so a key cannot be cleared with null and callers store an empty
     * string instead. Types without a case are stored as their toString text and must be read back
     * with getString.
     */
    fun put(key: String, obj: Any?) {
        if (obj == null) return
        when (obj) {
            is Boolean -> kv.encode(key, obj)
            is String -> kv.encode(key, obj)
            is Int -> kv.encode(key, obj)
            is Long -> kv.encode(key, obj)
            is Float -> kv.encode(key, obj)
            is Double -> kv.encode(key, obj)
            else -> kv.encode(key, obj.toString())
        }
    }
}
