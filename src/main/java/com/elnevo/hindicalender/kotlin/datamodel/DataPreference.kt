/*
 * Pairs a user id with a list of Result entries.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class DataPreference(
    val result: List<Result>,
    val user_id: Int
)
