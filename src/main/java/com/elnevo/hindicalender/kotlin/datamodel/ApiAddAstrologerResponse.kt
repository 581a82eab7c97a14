/*
 * Pairs an AstrologerData payload with a message text and a success flag.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class ApiAddAstrologerResponse(
    val data: AstrologerData,
    val message: String,
    val success: Boolean
)
