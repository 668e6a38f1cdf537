/*
 * Turns a Boolean test into an expression: withData runs its block only when true, and otherwise
 * runs its fallback only when false, so exactly one block runs.
 */
package com.fenvatec.lib_common.ext

/**
 * The result of [withData]: [WithData] when the condition held, [Otherwise] when it did not.
 */
sealed class BooleanExt<out T>

object Otherwise : BooleanExt<Nothing>()

/**
 * Runs [block] when this is true and wraps its result; gives [Otherwise] when false.
 */
inline fun <T> Boolean.withData(block: () -> T): BooleanExt<T> =
    if (this) WithData(block()) else Otherwise

/**
 * The data of a [WithData], or the result of [block] when the condition was false.
 */
inline fun <T> BooleanExt<T>.otherwise(block: () -> T): T = when (this) {
    is Otherwise -> block()
    is WithData -> this.data
}
