/*
 * Bundles a Data payload, message text and success flag; none of the three may be null.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class GetAlmerexGeetaDetailsResponse(
    val `data`: Data,
    val message: String,
    val success: Boolean
)
