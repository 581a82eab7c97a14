/*
 * Holds an OTP string, its response text and a result flag.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class DataOTP(
    val otp: String,
    val otp_response: String,
    val result: Boolean
)
