/*
 * Maps a JSON object onto Kotlin properties with kotlinx.serialization, where each @SerialName
 * gives the JSON key a property is read from. The test items and the user's favourites, history
 * and notes all arrive together in one object.
 */
package com.fenvatec.biz_knowledge.viewmodel

import com.fenvatec.biz_base.model.test.TestItem
import com.fenvatec.biz_base.model.test.UserFav
import com.fenvatec.biz_base.model.test.UserHistory
import com.fenvatec.biz_base.model.test.UserNote
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key missing from the JSON decodes as null, an empty list, 0
 * or an empty string rather than failing.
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
    @SerialName("key")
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
