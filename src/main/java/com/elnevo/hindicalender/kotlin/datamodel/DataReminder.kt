/*
 * Wraps a single user_id Int; two instances with the same user_id are equal as data class values.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class DataReminder(
    val user_id: Int
)
