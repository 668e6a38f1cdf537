/*
 * Holds one record of a given answer as an immutable value that kotlinx.serialization reads from
 * and writes to JSON, with each key set by its SerialName.
 */
package com.fenvatec.biz_home.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ID has no SerialName, so its key is "ID"; missing nullable fields decode as null, but any other
 * missing key makes decoding fail.
 */
@Serializable
data class CptLastStudy(
    val ID:Int,
    @SerialName("AppEName")val appEName:String,
    @SerialName("UserID")val userID:Int,
    @SerialName("Types")val types:Int,
    @SerialName("TestID")val testID:Int,
    @SerialName("StyleType")val styleType:String,
    @SerialName("ChildID")val childID:Int,
    @SerialName("SrcID")val srcID:Int,
    @SerialName("SbjID")val sbjID:Int,
    @SerialName("CptID")val cptID:Int,
    @SerialName("Answer")val answer:String,
    @SerialName("IsRight")val isRight:Int,
    @SerialName("KnowledgeID")val knowledgeID:Int? = null,
    @SerialName("KnowledgeName")val knowledgeName:String? = null,
    @SerialName("CreateTime")val createTime:String,
    @SerialName("version") val version : String? = null,
    @SerialName("userAnswerTime") val userAnswerTime: String? = null
)
