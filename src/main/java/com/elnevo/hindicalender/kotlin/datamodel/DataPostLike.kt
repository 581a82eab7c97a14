/*
 * Holds a user's like status for an item identified by module and module_id.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class DataPostLike(
    val module: String,
    val module_id: String,
    val status: Int,
    val user_id: Int
)
