/*
 * Holds one result: a DataOTP payload, a message string and a success flag; as a data class it
 * compares by value.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class GenerateOTPForMobileResponse(
    val `data`: DataOTP,
    val message: String,
    val success: Boolean
)
