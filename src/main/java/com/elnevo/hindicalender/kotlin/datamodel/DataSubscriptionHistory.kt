/*
 * Pairs a list of SubscriptionHistory entries with one integer user_id.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class DataSubscriptionHistory(
    val calSubscriptionHistory: List<SubscriptionHistory>,
    val user_id: Int
)
