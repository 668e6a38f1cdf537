/*
 * Converts a hex string into bytes, two digits per byte.
 */
package com.fenvatec.biz_answer.utils

fun String.decodeHex(): ByteArray {
    check(length % 2 == 0) { "Must have an even length" }

    return chunked(2)
        .map { it.toInt(16).toByte() }
        .toByteArray()
}
