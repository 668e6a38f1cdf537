/*
 * Holds one serializable activity record: names, banner, category, color, content type, time
 * strings, joined count, teacher contact fields, and vip and checked flags.
 */
package com.fenvatec.ksbao.biz_training_camp.model

import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx.serialization requires every key when decoding and fails
 * if one is missing.
 */
@Serializable
data class JoinedActive (
    val activeId:Int,
    val activeName:String,
    val banner:String,
    val categoryName:String,
    val color:Int,
    val contentType:Int,
    val endTime:String,
    val joinedNum:Int,
    val startTime:String,
    val teacherQr:String,
    val teacherWx:String,
    val vip:Boolean,
    val checked:Boolean,
)
