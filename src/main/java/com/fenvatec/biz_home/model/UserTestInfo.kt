/*
 * Decodes the JSON keys CptID, LastTime and TestCount; missing keys fall back to -1, null and 0.
 */
package com.fenvatec.biz_home.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserTestInfo(
    @SerialName("CptID")
    val cptID:Int=-1,
    @SerialName("LastTime")
    val lastTime:String?=null,
    @SerialName("TestCount")
    val testCount:Int = 0
)
