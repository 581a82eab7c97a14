/*
 * Has the same fields as Chapter, but total is non-null and the class is not Serializable.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class ChapterByChapter (

	val chapter : String,
	val timeSum : String,
	val total : Int
)
