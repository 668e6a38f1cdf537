/*
 * Mirrors a serialized record of test items, user favourites, history and notes, plus an ID list
 * and metadata, with @SerialName giving each property its wire name.
 */
package com.fenvatec.interdefend.bean

import com.fenvatec.biz_base.model.test.TestItem
import com.fenvatec.biz_base.model.test.UserFav
import com.fenvatec.biz_base.model.test.UserHistory
import com.fenvatec.biz_base.model.test.UserNote
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so fields missing from the input decode to null, 0 or empty lists
 * instead of failing; key alone is serialized under its own property name.
 */
@Serializable
data class ChapterDetails(
    @SerialName("APPEName")
    val appEName: String? = null,
    @SerialName("GenDate")
    val genDate: String? = null,
    @SerialName("IDArr")
    val allIds: List<Ids> = listOf(),
    @SerialName("IsVip")
    val isVip: Int = 0,
    val key: String = "",
    @SerialName("ReturnMessage")
    val returnMessage: String? = null,
    @SerialName("TestItems")
    val testItems: List<TestItem> = listOf(),
    @SerialName("UserFav")
    val userFav: List<UserFav> = listOf(),
    @SerialName("UserHistory")
    val userHistory: List<UserHistory> = listOf(),
    @SerialName("UserNote")
    val userNote: List<UserNote> = listOf()
)
