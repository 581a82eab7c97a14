/*
 * Wraps one DataTotal value with a message and a success flag.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class GetTotalResponse(
    val data: DataTotal,
    val message: String,
    val success: Boolean
)
