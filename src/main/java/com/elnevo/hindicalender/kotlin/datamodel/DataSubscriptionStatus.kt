/*
 * Holds a subscription status: integer active value, end date string, id and user_id.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class DataSubscriptionStatus(
    val active: Int,
    val end_date: String,
    val id: Int,
    val user_id: Int
)
