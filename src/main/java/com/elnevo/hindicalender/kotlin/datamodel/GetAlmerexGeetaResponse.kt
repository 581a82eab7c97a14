/*
 * Carries a DataAlmerexGeeta payload alongside a message string and a boolean success flag.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class GetAlmerexGeetaResponse(
    val `data`: DataAlmerexGeeta,
    val message: String,
    val success: Boolean
)
