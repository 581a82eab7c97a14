/*
 * Bundles a list of DataMonth entries with a message string and a success flag.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class CalendarByMonthResponse (

        val data: List<DataMonth>,
        val message: String,
        val success: Boolean
)
