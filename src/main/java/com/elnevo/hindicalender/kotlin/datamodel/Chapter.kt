/*
 * Holds a chapter, its time sum text and an optional total, and is Serializable for Java
 * serialization.
 */
package com.elnevo.hindicalender.kotlin.datamodel

import java.io.Serializable

data class Chapter (

	val chapter : String,
	val timeSum : String,
	val total : Int?
):Serializable
