/*
 * Groups a list of Like entries with a single user_id.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class DataLike(
    val like: List<Like>,
    val user_id: Int
)
