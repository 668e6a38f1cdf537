/*
 * Serializable update record; isCoerceUp has no default, so it must be supplied.
 */
package com.fenvatec.biz_home.model

import kotlinx.serialization.Serializable

@Serializable
data class VersionInfo(
    var version: String = "2.0.4",
    val isCoerceUp: Boolean,
    var updateInfo: String = "更新说明"
) {
}
