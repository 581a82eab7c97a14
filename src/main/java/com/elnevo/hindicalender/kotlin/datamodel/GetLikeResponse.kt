/*
 * Packs a DataLike payload, a message and a success flag; all three are required at construction.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class GetLikeResponse(
    val `data`: DataLike,
    val message: String,
    val success: Boolean
)
