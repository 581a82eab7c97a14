/*
 * Pairs an integer payload with a message text and a success flag.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class AddFeedbackResponse(
    val data: Int,
    val message: String,
    val success: Boolean
)
