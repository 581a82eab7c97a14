/*
 * Holds two strings, a date and its details, as an immutable value.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class Call (

	val date : String,
	val details : String
)
