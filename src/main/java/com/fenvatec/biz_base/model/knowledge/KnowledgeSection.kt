/*
 * Models one node of a serialized knowledge tree, holding progress counters, lock and visibility
 * flags, optional knowledge items and optional child sections of the same type. The raw nodeType
 * string is classified by the two helpers.
 */
package com.fenvatec.biz_base.model.knowledge

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @desc: 知识库章节
 */
@Serializable
data class KnowledgeSection(
    @SerialName("DoneNum") val doneNum: Int,
    @SerialName("ID") val id: Int,
    @SerialName("IsHide") val isHide: String,
    val knowledgeList: List<Knowledge>? = null,
    val learnNum: Int,
    val lock: Int,
    @SerialName("Name") val name: String,
    @SerialName("NodeType") val nodeType: String,
    @SerialName("open") val isOpen: Boolean,
    @SerialName("PermissionID") val permissionID: Int? = null,
    @SerialName("StateTestNum") val stateTestNum: Int? = null,
    @SerialName("TestNum") val testNum: Int,
    val totalKnowledgeNum: Int,
    @SerialName("Childs") val childs: List<KnowledgeSection>? = null,
    val level: String? = null
) {
    /**
     * The match is exact and case-sensitive, so "subject" yields false.
     */
    fun isSubject() = nodeType == NODE_TYPE_SUBJECT
    fun isChapter() = nodeType == NODE_TYPE_CHAPTER

    companion object {
        /**
         * Any NodeType other than these two strings makes both helpers return false.
         */
        const val NODE_TYPE_CHAPTER = "Chapter"
        const val NODE_TYPE_SUBJECT = "Subject"
    }
}
