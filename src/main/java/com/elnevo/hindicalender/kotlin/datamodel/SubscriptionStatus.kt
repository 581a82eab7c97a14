/*
 * Wraps a status payload with a message and a success flag.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class SubscriptionStatus(
    val `data`: DataSubscriptionStatus,
    val message: String,
    val success: Boolean
)
