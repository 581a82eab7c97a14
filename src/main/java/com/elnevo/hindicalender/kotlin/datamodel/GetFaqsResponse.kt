/*
 * Combines a DataFaqs payload with a message text and success flag as one read-only value.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class GetFaqsResponse(
    val `data`: DataFaqs,
    val message: String,
    val success: Boolean
)
