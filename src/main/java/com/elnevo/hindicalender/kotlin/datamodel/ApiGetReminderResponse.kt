/*
 * Pairs a DataGetReminder payload with a message text and a success flag.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class ApiGetReminderResponse(
    val data: DataGetReminder,
    val message: String,
    val success: Boolean
)
