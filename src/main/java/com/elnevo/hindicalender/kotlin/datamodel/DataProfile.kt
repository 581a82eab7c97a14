/*
 * Holds one user profile record as read-only values. Every property is non-null. The many
 * properties typed Any accept a value of any type, so code that reads them must check or cast
 * before use.
 */
package com.elnevo.hindicalender.kotlin.datamodel

/**
 * Being a data class, its equals, hashCode, toString and copy are generated from all of these
 * constructor properties.
 */
data class DataProfile(
    val created_at: String,
    val email: String,
    val email_verified_at: String,
    val id: Int,
    val image: String,
    val ip: String,
    val is_login: Any,
    val language_id: Any,
    val last_login: Any,
    val last_seen: Any,
    val name: String,
    val notification_status: Any,
    val otp: String,
    val password: String,
    val phone: String,
    val phone_verified_at: Any,
    val remember_token: Any,
    val session_id: Any,
    val source: String,
    val state_id: Any,
    val status: Any,
    val subscription_status: Any,
    val updated_at: String
)
