/*
 * Pairs a module_id with an integer total; module_id is a String here, unlike Result's Int.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class ResultTotal(
    val module_id: String,
    val total: Int
)
