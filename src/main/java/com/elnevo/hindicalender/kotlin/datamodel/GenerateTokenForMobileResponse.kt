/*
 * Pairs a DataTokenForMobile payload with a message text and a boolean success flag.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class GenerateTokenForMobileResponse(
    val `data`: DataTokenForMobile,
    val message: String,
    val success: Boolean
)
