/*
 * Holds one sound record as plain values; Serializable lets it pass through Java object
 * serialization.
 */
package com.elnevo.hindicalender.kotlin.datamodel

import java.io.Serializable

data class DataSound(
    val created_at: String,
    val description: String,
    val duration: String,
    val writer: String?,
    val id: String,
    val image: String,
    val mandir_id: Int,
    val name: String,
    val pooja_id: String,
    val sounds: String,
    val status: String,
    var subscription: String,
    val thumb: String,
    val type: String,
    val updated_at: String
) : Serializable
