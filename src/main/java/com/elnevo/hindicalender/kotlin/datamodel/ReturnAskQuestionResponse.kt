/*
 * Wraps a non-null DataReturn payload with a message string and a success flag.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class ReturnAskQuestionResponse(
    val `data`: DataReturn,
    val message: String,
    val success: Boolean
)
