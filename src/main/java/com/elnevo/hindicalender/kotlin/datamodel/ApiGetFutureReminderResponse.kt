/*
 * Pairs a list of DataFutureReminder items with a message and success flag.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class ApiGetFutureReminderResponse(
    val data: List<DataFutureReminder>,
    val message: String,
    val success: Boolean
)
