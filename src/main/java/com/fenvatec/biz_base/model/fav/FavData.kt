/*
 * Maps one JSON payload, through kotlinx.serialization, onto typed lists of knowledge items,
 * tests, user favorites, history and notes, along with name, date and message strings.
 */
package com.fenvatec.biz_base.model.fav

import com.fenvatec.biz_base.model.knowledge.Knowledge
import com.fenvatec.biz_base.model.test.Test
import com.fenvatec.biz_base.model.test.UserFav
import com.fenvatec.biz_base.model.test.UserHistory
import com.fenvatec.biz_base.model.test.UserNote
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject


@Serializable
data class FavData(
    @SerialName("APPEName")
    val appEName: String,
    @SerialName("GenDate")
    val genDate: String,
    @SerialName("knowledgeFavs")
    val knowledge: List<Knowledge>,
    val notFound: List<JsonObject>,
    @SerialName("ReturnMessage")
    val returnMessage: String,
    val test: List<Test>,
    @SerialName("UserFav")
    val userFav: List<UserFav>,
    @SerialName("UserHistory")
    val userHistory: List<UserHistory>,
    @SerialName("UserNote")
    val userNote: List<UserNote>,
)
