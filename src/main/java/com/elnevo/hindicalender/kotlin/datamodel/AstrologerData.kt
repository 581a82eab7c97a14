/*
 * Holds one success value, typed as a String rather than the Boolean used by the response
 * wrappers.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class AstrologerData(
    val success: String,
)
