/*
 * Wraps the single chapter ID returned as CptLastStudy.
 */
package com.fenvatec.biz_lnzt.api

data class CptLastStudy(
    val CptID: Int
)
