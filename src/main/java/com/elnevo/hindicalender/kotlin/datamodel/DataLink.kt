/*
 * Holds a label, an active flag and a nullable url, and is java.io.Serializable so that all three
 * fields are serialized with it.
 */
package com.elnevo.hindicalender.kotlin.datamodel

import java.io.Serializable

data class DataLink(
    val active: Boolean,
    val label: String,
    val url: String?
) : Serializable
