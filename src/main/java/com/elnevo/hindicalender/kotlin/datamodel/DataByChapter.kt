/*
 * Holds the almerex and chapter lists together with a today string.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class DataByChapter(
    val almerex: List<AlmerexByChapter>,
    val chapters: List<ChapterByChapter>,
    val today: String
)
