/*
 * Immutable reminder record, made Serializable so it can travel in Bundles or Intents.
 */
package com.elnevo.hindicalender.kotlin.datamodel

import java.io.Serializable

/**
 * deleted_at is a non-null Any, so serializing throws unless its value is also Serializable.
 */
data class CalReminder(
    val created_at: String,
    val date: String,
    val deleted_at: Any,
    val description: String,
    val id: Int,
    val ip: String,
    val time: String,
    val type: Int,
    val updated_at: String,
    val user_id: Int
):Serializable
