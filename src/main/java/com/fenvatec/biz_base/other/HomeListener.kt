/*
 * Declares four navigation callbacks, each taking no arguments and returning nothing.
 */
package com.fenvatec.biz_base.other

interface HomeListener {
    fun toHome()
    fun toCamp()
    fun toASL() // 全民选题
    fun toMe()
}
