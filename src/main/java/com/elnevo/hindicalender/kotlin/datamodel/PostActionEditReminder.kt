/*
 * Holds the same reminder fields plus a string id, which also counts toward equality.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class PostActionEditReminder(
    val date: String,
    val time: String,
    val description: String,
    val id: String,
    val type: Int
)
