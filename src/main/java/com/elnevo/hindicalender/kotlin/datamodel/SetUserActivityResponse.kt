/*
 * Wraps a non-null UserActivityData payload with a message string and a success flag.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class SetUserActivityResponse(
    val `data`: UserActivityData,
    val message: String,
    val success: Boolean
)
