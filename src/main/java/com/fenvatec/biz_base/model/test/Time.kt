/*
 * Decoded time of day whose property names serve as keys; all four are required, since none has a
 * default.
 */
package com.fenvatec.biz_base.model.test

import kotlinx.serialization.Serializable

@Serializable
data class Time(
    val hour: Int,
    val minute: Int,
    val nano: Int,
    val second: Int
)
