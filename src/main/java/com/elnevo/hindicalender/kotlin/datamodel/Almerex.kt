/*
 * Holds one serializable record in which only subscription is mutable, so changing it alters
 * equals and hashCode.
 */
package com.elnevo.hindicalender.kotlin.datamodel

import java.io.Serializable

/**
 * Only chapter and id are non-null; all fourteen other properties accept null.
 */
data class Almerex(
    val chapter: String,
    val created_at: String?,
    val description: String?,
    val id: Int,
    val image: String?,
    val meaning: String?,
    val name: String?,
    val shlok: String?,
    val sounds: String?,
    val status: String?,
    val updated_at: String?,
    val duration: String?,
    val number: String?,
    var subscription: String?,
    val thumb: String?,
    val writer: String?
) : Serializable
