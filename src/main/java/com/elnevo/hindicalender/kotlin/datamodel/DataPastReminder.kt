/*
 * Holds one reminder record; deleted_at and ip are the only nullable fields.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class DataPastReminder(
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
