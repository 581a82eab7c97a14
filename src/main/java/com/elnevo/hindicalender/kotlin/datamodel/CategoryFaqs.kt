/*
 * Pairs a category string with an integer total, and equality compares both fields.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class CategoryFaqs (

	val category : String,
	val total : Int
)
