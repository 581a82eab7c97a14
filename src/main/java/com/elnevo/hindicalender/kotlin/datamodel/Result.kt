/*
 * Holds one record's ids, module, status, duration and timestamps; the duration and both
 * timestamps stay strings, and every field is non-null.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class Result(
    val created_at: String,
    val duration: String,
    val id: Int,
    val module: String,
    val module_id: Int,
    val status: String,
    val updated_at: String,
    val user_id: Int
)
