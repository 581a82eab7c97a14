/*
 * Holds one plan's name, description, integer price, validity and status; only subscription_for
 * may be null.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class DataPlanBySubscription(
    val created_at: String,
    val description: String,
    val id: Int,
    val name: String,
    val price: Int,
    val status: String,
    val subscription_for: String?,
    val updated_at: String,
    val validity: String
)
