package com.elnevo.hindicalender.kotlin.datamodel

/**
 * Unlike Almerex, every field is non-null, and writer accepts any type.
 */
data class AlmerexByChapter(
    val chapter: String,
    val created_at: String,
    val description: String,
    val duration: String,
    val id: Int,
    val image: String,
    val name: String,
    val number: String,
    val sounds: String,
    val status: String,
    val subscription: String,
    val thumb: String,
    val updated_at: String,
    val writer: Any
)
