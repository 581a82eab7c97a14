package com.elnevo.hindicalender.kotlin.datamodel

/**
 * Pairs the almerex entries with the chapters list. today is a plain String.
 */
data class DataAlmerexGeeta (

	val almerex : List<Almerex>,
	val chapters :List<Chapter>,
	val today : String
)
