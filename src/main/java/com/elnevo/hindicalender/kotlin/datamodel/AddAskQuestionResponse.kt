/*
 * Pairs a DataQuestion payload with a message text and a success flag.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class AddAskQuestionResponse(
    val data: DataQuestion,
    val message: String,
    val success: Boolean
)
