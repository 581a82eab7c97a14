/*
 * Pairs a list of DataPastReminder items with a message and success flag.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class ApiGetPastReminderResponse(
    val data: List<DataPastReminder>,
    val message: String,
    val success: Boolean
)
