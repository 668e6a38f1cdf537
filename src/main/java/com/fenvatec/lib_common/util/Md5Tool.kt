/*
 * Hashes a string with MD5 and writes the digest out in hex, one byte at a time.
 */
package com.fenvatec.lib_common.util

import java.security.MessageDigest

/**
 * MD5 digests as 32 lowercase hex digits.
 */
object Md5Tool {

    /**
     * The MD5 of the UTF-8 bytes of [text]; null is digested as the empty string.
     */
    @JvmStatic
    fun encode(text: String?): String {
        val digest = MessageDigest.getInstance("MD5").digest((text ?: "").toByteArray(Charsets.UTF_8))
        val sb = StringBuilder(32)
        for (b in digest) {
            // Masking with 0xff turns a negative byte such as -1 into 255, printed as ff, so every
            // byte gives exactly two digits.
            sb.append(String.format("%02x", b.toInt() and 0xff))
        }
        return sb.toString()
    }
}
