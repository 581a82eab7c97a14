/*
 * Holds a DataAskQuestion payload with its message and success flag in one immutable value.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class GetAskQuestionResponse(
    val `data`: DataAskQuestion,
    val message: String,
    val success: Boolean
)
