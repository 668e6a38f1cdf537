package com.fenvatec.biz_home.model

import kotlinx.serialization.Serializable

/**
 * One home-page banner from user/home/getBannerList. type "1" opens the AI assistant; any other
 * type opens contentUrl in the web page. bannerUrl is the picture shown in the carousel.
 */
@Serializable
data class Banner(
    val id: Int = 0,
    val type: String = "",
    val title: String? = null,
    val bannerUrl: String? = null,
    val contentUrl: String? = null
)
