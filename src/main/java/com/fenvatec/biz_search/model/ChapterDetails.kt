/*
 * Holds one decoded chapter payload: its TestItem list alongside UserFav, UserHistory and UserNote
 * lists, an Ids list and a few status fields, all mapped from JSON by kotlinx.serialization.
 */
package com.fenvatec.biz_search.model

import com.fenvatec.biz_base.model.test.TestItem
import com.fenvatec.biz_base.model.test.UserFav
import com.fenvatec.biz_base.model.test.UserHistory
import com.fenvatec.biz_base.model.test.UserNote
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON missing any key still decodes, as null, zero or an empty
 * list; key has no SerialName and so reads the JSON field named key.
 */
@Serializable
data class ChapterDetails(
    @SerialName("APPEName")
    val appEName: String? = null,
    @SerialName("GenDate")
    val genDate: String? = null,
    @SerialName("IDArr")
    val allIds: List<Ids> = emptyList(),
    @SerialName("IsVip")
    val isVip: Int = 0,
    val key: String = "",
    @SerialName("ReturnMessage")
    val returnMessage: String? = null,
    @SerialName("TestItems")
    val testItems: List<TestItem> = emptyList(),
    @SerialName("UserFav")
    val userFav: List<UserFav> = emptyList(),
    @SerialName("UserHistory")
    val userHistory: List<UserHistory> = emptyList(),
    @SerialName("UserNote")
    val userNote: List<UserNote> = emptyList()
)
