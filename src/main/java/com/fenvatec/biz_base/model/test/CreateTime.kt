/*
 * Serializes a timestamp as separate date and time parts under the JSON keys date and time.
 */
package com.fenvatec.biz_base.model.test

import kotlinx.serialization.Serializable

@Serializable
data class CreateTime(
    val date: Date,
    val time: Time,
)
