/*
 * Immutable data holder pairing a configuration title with a default simulation ID.
 */
package com.fenvatec.biz_machine.bean

data class DialogueMo(
    val ConfigTitle: String,
    val DefaultSimulationID: Int
)
