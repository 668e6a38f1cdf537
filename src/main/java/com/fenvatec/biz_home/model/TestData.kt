/*
 * Models one node of a test tree decoded with kotlinx.serialization; the Childs key nests further
 * nodes recursively.
 */
package com.fenvatec.biz_home.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys without SerialName match the property name, and fields that have no default must appear in
 * the input or decoding fails.
 */
@Serializable
data class TestData(
    @SerialName("ID")
    val id: Int,
    @SerialName("Name")
    val name: String,
    @SerialName("NodeType")
    val nodeType: String,
    @SerialName("DoneNum")
    val doneNum: Int,
    @SerialName("TestNum")
    val testNum: Int,
    @SerialName("IsHide")
    val isHide: String,
    val lock: Int,
    val rightCount: Int,
    val correct: String,
    @SerialName("open") val isOpen : Boolean=false,
    @SerialName("Childs") val childs : List<TestData>? = null,
    @SerialName("StateTestNum") val stateTestNum : Int = 0,
    @SerialName("PermissionID") val permissionID : Int = -1,
    val lockNew : Int = -1,
    val isLock : Boolean = false
)
