/*
 * Wraps a list of DataProfile entries with a message and a success flag.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class GetMyProfileResponse(
    val data: List<DataProfile>,
    val message: String,
    val success: Boolean
)
