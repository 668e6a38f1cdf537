/*
 * Serializable reply from changeAvatar, holding a single url string.
 */
package com.fenvatec.ksbao.biz_account.model

import kotlinx.serialization.Serializable

@Serializable
data class AvatarData(val url: String)
