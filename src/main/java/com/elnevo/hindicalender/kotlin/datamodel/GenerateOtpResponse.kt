/*
 * Groups a DataX payload with a message and success flag, all immutable and all required at
 * construction.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class GenerateOtpResponse(
    val `data`: DataX,
    val message: String,
    val success: Boolean
)
