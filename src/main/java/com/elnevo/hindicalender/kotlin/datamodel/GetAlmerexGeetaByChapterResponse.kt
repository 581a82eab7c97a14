/*
 * Wraps a DataByChapter payload together with a message and a success flag as one value.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class GetAlmerexGeetaByChapterResponse(
    val `data`: DataByChapter,
    val message: String,
    val success: Boolean
)
