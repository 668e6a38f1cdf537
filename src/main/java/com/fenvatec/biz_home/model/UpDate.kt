/*
 * Decodes the JSON key "is_update" into isUpdate; versionInfo uses its own property name as the
 * key.
 */
package com.fenvatec.biz_home.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpDate(
    @SerialName("is_update")
    var isUpdate:Boolean,
    var versionInfo: VersionInfo
)
