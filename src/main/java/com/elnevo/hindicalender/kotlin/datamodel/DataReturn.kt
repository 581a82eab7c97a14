/*
 * Holds affectedRows and user_id as read-only Ints; as a data class, two instances are equal when
 * both match.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class DataReturn(
    val affectedRows: Int,
    val user_id: Int
)
