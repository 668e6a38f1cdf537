/*
 * Derives a file name from a URL or path: the text after the last slash, up to any query,
 * URI-decoded and with some punctuation removed or replaced.
 */
package com.fenvatec.biz_base.ext

import android.net.Uri

/**
 * 获取文件名
 */
fun String.fileName(): String {
    val start = lastIndexOf('/') + 1
    // A '?' at or before the start is ignored, so the name runs to the end. For "a?b/c.txt", start
    // is 4 and '?' is at 1, so the result is "c.txt".
    val end = indexOf('?').takeIf { it > start } ?: length
    return substring(start, end)
        .toDecodedString()
        .replace("?", "")
        .replace("!", "")
        .replace(":", "_")
        .replace("\"", "_")
}

/**
 * 将字符串解码
 */
fun String.toDecodedString(): String {
    return Uri.decode(this)
}
