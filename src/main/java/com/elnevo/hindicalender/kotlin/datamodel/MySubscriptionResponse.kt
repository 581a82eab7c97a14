/*
 * Holds a single demo string as its only value.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class MySubscriptionResponse(
    val demo: String
)
