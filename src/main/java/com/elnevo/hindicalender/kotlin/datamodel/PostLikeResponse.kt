/*
 * Wraps a non-null DataPostLike payload with a message string and a success flag.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class PostLikeResponse(
    val `data`: DataPostLike,
    val message: String,
    val success: Boolean
)
