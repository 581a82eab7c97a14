/*
 * Pairs a DataReminder payload with a message text and a success flag.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class AddReminderResponse(
    val data: DataReminder,
    val message: String,
    val success: Boolean
)
