package com.fenvatec.biz_base.model.test

import kotlinx.serialization.Serializable

/**
 * The date part of [CreateTime] (a LocalDate written as its fields).
 */
@Serializable
data class Date(
    val day: Int,
    val month: Int,
    val year: Int
)
