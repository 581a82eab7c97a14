/*
 * Wraps a list of ResultTotal values under the single field result.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class DataTotal(
    val result: List<ResultTotal>
)
