/*
 * Holds one like record; both timestamps are typed Any, so readers must check types.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class Like(
    val created_at: Any,
    val id: Int,
    val module: String,
    val module_id: Int,
    val status: String,
    val updated_at: Any,
    val user_id: Int
)
