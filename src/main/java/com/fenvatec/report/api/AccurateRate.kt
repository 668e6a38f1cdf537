/*
 * Pairs a date with a baifenbi value, both held as strings.
 */
package com.fenvatec.report.api

data class AccurateRate(
    val date: String, val baifenbi:String
)
