/*
 * Maps the JSON "updateTime" string onto date, kept as unparsed text.
 */
package com.fenvatec.biz_home.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserAgreementDate(
    @SerialName("updateTime")
    val date:String
)
