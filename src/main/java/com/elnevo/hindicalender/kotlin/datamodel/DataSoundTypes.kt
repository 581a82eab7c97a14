/*
 * Wraps a list of PoojaSoundType values under the single field types.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class DataSoundTypes(
    val types: List<PoojaSoundType>
)
