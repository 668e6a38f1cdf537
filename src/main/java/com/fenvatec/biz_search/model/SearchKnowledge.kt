/*
 * Pairs a knowledge count with a list of Knowledge entries.
 */
package com.fenvatec.biz_search.model

import com.fenvatec.biz_base.model.knowledge.Knowledge
import kotlinx.serialization.Serializable

/**
 * Without SerialName, the JSON keys match the property names exactly.
 */
@Serializable
data class SearchKnowledge(
    val knowledgeNum:Int,
    val knowledges:List<Knowledge>
)
