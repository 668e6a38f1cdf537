/*
 * Holds one knowledge item's identifiers, name, text, lock value, level and favourite value.
 */
package com.fenvatec.report.api

import java.io.Serializable

/**
 * Every field is required, and Serializable lets instances go through Java object serialization.
 */
data class KnowledgeDetail(
    var AllTestID: Int,
    var ChildTableID: Int,
    var CptID: Int,
    var ID: Int,
    var BookID: Int,
    var MapID: Int,
    var Name: String,
    var Context: String,
    var IsLock: Int,
    val level: String,

    var isFav: Int
):Serializable
