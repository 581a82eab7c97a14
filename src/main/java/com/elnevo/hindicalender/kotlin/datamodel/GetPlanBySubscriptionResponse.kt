/*
 * Wraps a list of DataPlanBySubscription entries with a message and a success flag.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class GetPlanBySubscriptionResponse(
    val data: List<DataPlanBySubscription>,
    val message: String,
    val success: Boolean
)
