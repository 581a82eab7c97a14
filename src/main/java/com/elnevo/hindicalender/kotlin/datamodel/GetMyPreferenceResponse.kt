/*
 * Holds a DataPreference payload plus a message and success flag, each non-null and read-only.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class GetMyPreferenceResponse(
    val `data`: DataPreference,
    val message: String,
    val success: Boolean
)
