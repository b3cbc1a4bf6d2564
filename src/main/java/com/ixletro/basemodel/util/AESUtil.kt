package com.ixletro.basemodel.util

import android.util.Base64

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES-128/ECB/PKCS5Padding of upload counters, Base64 (no wrap) out. The key is AESKey
 * (set by JoyUserManager.handleAes), right-padded with '0' and cut to 16 characters.
 */
object AESUtil {

    @JvmStatic
    var AESKey: String = ""

    @JvmStatic
    fun encrypt(content: String): String {
        val key = AESKey.padEnd(16, '0').substring(0, 16).toByteArray(Charsets.UTF_8)
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"))
        return Base64.encodeToString(cipher.doFinal(content.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
