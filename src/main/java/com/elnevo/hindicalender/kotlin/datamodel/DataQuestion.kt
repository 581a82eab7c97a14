/*
 * Holds two read-only Int values, id and user_id; as a data class, two instances are equal when
 * both match.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class DataQuestion(
    val id: Int,
    val user_id: Int
)
