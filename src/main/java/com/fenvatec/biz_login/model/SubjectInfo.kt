package com.fenvatec.biz_login.model

import kotlinx.serialization.Serializable

/**
 * Reply of saving the chosen subject (user/home/saveAppID): the user's membership for it.
 * enable == 1 means an active membership, which runs until endTime.
 */
@Serializable
data class SubjectInfo(
    val enable: Int = 0,
    val endTime: String? = null,
)
