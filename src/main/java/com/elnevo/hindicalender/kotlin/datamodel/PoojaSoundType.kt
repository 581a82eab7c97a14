/*
 * Pairs an integer total with a type string, compared and copied by value.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class PoojaSoundType(
    val total: Int,
    val type: String
)
