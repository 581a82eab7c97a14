/*
 * Wraps a list of pooja sound entries with a message and success flag.
 */
package com.elnevo.hindicalender.kotlin.datamodel.rough

data class PoojaSoundRespo(
    val data: List<DataPoojaRespo>,
    val message: String,
    val success: Boolean
)
