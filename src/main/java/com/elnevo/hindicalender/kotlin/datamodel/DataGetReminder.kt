/*
 * Groups a list of CalReminder entries with a single user_id.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class DataGetReminder(
    val calReminder: List<CalReminder>,
    val user_id: Int
)
