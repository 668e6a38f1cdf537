/*
 * URL-encodes a string as UTF-8, returning it unchanged if encoding fails.
 */
package com.fenvatec.biz_vip.ext

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

fun String.encode(): String =
    try {
        URLEncoder.encode(this, "UTF-8")
    } catch (e: UnsupportedEncodingException) {
        this
    }
