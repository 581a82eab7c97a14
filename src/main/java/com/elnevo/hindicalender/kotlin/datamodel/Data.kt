/*
 * Pairs a list of DataAlmerexDetail records with a today string.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class Data (

	val almerex_details : List<DataAlmerexDetail>,
	val today : String
)
