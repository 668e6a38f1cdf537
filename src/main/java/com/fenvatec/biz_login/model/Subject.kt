package com.fenvatec.biz_login.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 科目
 */
@Parcelize
@Serializable
data class Subject(
    @SerialName("AppID") val appID: Int,
    @SerialName("KsbClassID") val ksbClassID: Int,
    @SerialName("AppName") val appName: String,
    @SerialName("SortID") val sortID: Int,
    @SerialName("CName") val appCName: String,
    val appCode: String = "",
    @SerialName("AppEName") val appEName: String,
    val url: String,
    @SerialName("Childs") val childs: List<Area>? = null,
) : Parcelable
