/*
 * Holds one test answer record that kotlinx.serialization reads and writes under capitalised keys
 * such as TestID; userAnswerTime has no SerialName, so its key stays the property name.
 */
package com.fenvatec.biz_base.model.test

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding accepts input without ChildID, Types or either time, filling in -1, "-1" and null.
 */
@Serializable
data class UserHistory(
    @SerialName("TestID")
    var testID: Int,
    @SerialName("ChildID")
    var childID: Int = -1,
    @SerialName("CptID")
    var cptID: Int,
    @SerialName("Answer")
    var answer: String,
    @SerialName("IsRight")
    var isRight: Int,
    @SerialName("Types")
    var types: String = "-1",
    @SerialName("CreateTime")
    var createTime: String? = null,
    var userAnswerTime: String? = null
)
