/*
 * Holds one pooja sound entry: its text, image and sound fields, ids, type and timestamps. It is
 * Serializable, so it can be put into a Bundle or Intent.
 */
package com.elnevo.hindicalender.kotlin.datamodel.rough

import java.io.Serializable

data class DataPoojaRespo(
    val created_at: String,
    val description: String,
    val duration: String,
    val id: Int,
    val image: String,
    val mandir_id: Int,
    val name: String,
    val pooja_id: Int,
    val sounds: String,
    val status: String,
    val subscription: String,
    val thumb: String,
    val type: String,
    val updated_at: String,
    val writer: String
):Serializable
