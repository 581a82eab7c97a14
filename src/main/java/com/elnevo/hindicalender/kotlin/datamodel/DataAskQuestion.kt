/*
 * Pairs a list of CalAskQuestion entries with an integer user_id.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class DataAskQuestion (

	val calAskQuestion : List<CalAskQuestion>,
	val user_id : Int
)
