/*
 * Holds one FAQ entry; created_at, deleted_at and faq_order are non-null Any, so code must check
 * their runtime types.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class Faq (
    val answer: String,
    val category: String,
    val created_at: Any,
    val deleted_at: Any,
    val faq_order: Any,
    val id: Int,
    val question: String,
    val status: String,
    val updated_at: String
)
