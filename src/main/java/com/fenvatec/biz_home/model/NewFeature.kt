/*
 * Every property has a default, so JSON missing a key still decodes. A tile with no jump_type gets
 * 0, which matches none of the constants below.
 */
package com.fenvatec.biz_home.model

import kotlinx.serialization.Serializable

/**
 * One tile of the home feature grid from user/home/getMenus. jump_type picks the screen the tile
 * opens (the JUMP_TYPE_* constants); url is the icon and name the label.
 */
@Serializable
data class NewFeature(
    val id: Int = 0,
    val name: String = "",
    val url: String? = null,
    val jump_type: Int = 0,
    val sort: Int = 0
) {
    /**
     * Compile-time constants, so a when over jump_type can match them directly.
     */
    companion object {
        const val JUMP_TYPE_MACHINE = 1
        const val JUMP_TYPE_RANDOM = 2
        const val JUMP_TYPE_SEARCH = 3
        const val JUMP_TYPE_VIP = 4
        const val JUMP_TYPE_LNZT = 5
        const val JUMP_TYPE_CAMP_CHECKIN = 6
        const val JUMP_TYPE_FREE_CODE = 8
        const val JUMP_TYPE_ZNDB = 9
        const val JUMP_TYPE_Face_Mock = 10
        const val JUMP_TYPE_BURN = 11
        const val JUMP_TYPE_AI = 12
    }
}
