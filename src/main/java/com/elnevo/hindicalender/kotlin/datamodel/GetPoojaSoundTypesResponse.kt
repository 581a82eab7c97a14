/*
 * Wraps one DataSoundTypes value with a message and a success flag.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class GetPoojaSoundTypesResponse(
    val data: DataSoundTypes,
    val message: String,
    val success: Boolean
)
