/*
 * Holds a reminder's date, time, description and integer type; all four are non-null.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class PostActionAddReminder(
    val date: String,
    val time: String,
    val description: String,
    val type: Int
)
