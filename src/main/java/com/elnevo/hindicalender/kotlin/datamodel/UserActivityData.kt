/*
 * Records one user's activity on a module, with duration kept as a string.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class UserActivityData(
    val duration: String,
    val module: String,
    val module_id: String,
    val status: Int,
    val user_id: Int
)
