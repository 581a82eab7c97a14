/*
 * Wraps one DataPoojaSound value with a message and a success flag.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class GetPoojaSoundsResponse(
    val data: DataPoojaSound,
    val message: String,
    val success: Boolean
)
