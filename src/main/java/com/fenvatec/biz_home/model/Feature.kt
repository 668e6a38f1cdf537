/*
 * Holds one serializable feature record whose integer jumpType field is meant to be compared
 * against the named codes in its companion.
 */
package com.fenvatec.biz_home.model

import kotlinx.serialization.Serializable

/**
 * Every property except url has no default, so it must be present when deserializing; url may be
 * missing and becomes null.
 */
@Serializable
data class Feature(
    val createTime: String,
    val id: Int,
    val jumpType: Int,
    val name: String,
    val sort: Int,
    val type: Int,
    val url: String? = null
) {
    /**
     * These jumpType codes skip 9 and 10, which have no named constant here.
     */
    companion object {
        const val JUMP_TYPE_MACHINE = 1
        const val JUMP_TYPE_RANDOM = 2
        const val JUMP_TYPE_SEARCH = 3
        const val JUMP_TYPE_VIP = 4
        const val JUMP_TYPE_LNZT = 5
        const val JUMP_TYPE_CAMP_CHECKIN = 6
        const val JUMP_TYPE_CHECKIN = 7
        const val JUMP_TYPE_FREE_CODE = 8
        const val JUMP_TYPE_BURN = 11
    }
}
