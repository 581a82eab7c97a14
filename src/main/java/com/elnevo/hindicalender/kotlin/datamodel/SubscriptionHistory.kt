/*
 * Holds one subscription record as an immutable value. Dates, times, states and return details
 * stay as unparsed strings, while ids, plan and price are integers.
 */
package com.elnevo.hindicalender.kotlin.datamodel

/**
 * Every parameter is non-null and has no default, so all must be supplied.
 */
data class SubscriptionHistory(
    val created_at: String,
    val developer_payload: String,
    val end_date: String,
    val id: Int,
    val ip: String,
    val orderId: String,
    val plan_id: Int,
    val price: Int,
    val productId: String,
    val purchase_date: String,
    val purchase_state: String,
    val purchase_time: String,
    val return_date: String,
    val return_eligible: String,
    val return_reason: String,
    val return_request: String,
    val return_status: String,
    val start_date: String,
    val status: String,
    val subscription_for: String,
    val updated_at: String,
    val user_id: Int
)
