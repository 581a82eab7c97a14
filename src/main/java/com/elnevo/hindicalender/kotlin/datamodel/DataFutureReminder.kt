/*
 * Holds one reminder record, where only deleted_at and ip may be null and all other fields are
 * required.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class DataFutureReminder(
    val created_at: String,
    val date: String,
    val deleted_at: String?,
    val description: String,
    val id: Int,
    val ip: String?,
    val time: String,
    val type: String,
    val updated_at: String,
    val user_id: Int
)
