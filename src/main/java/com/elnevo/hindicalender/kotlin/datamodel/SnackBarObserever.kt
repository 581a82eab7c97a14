package com.elnevo.hindicalender.kotlin.datamodel

/**
 * Equality compares loading, playing and almerex, so a changed almerex alone makes a distinct
 * value.
 */
data class SnackBarObserever(
    val loading: Boolean,
    val playing: Boolean,
    val almerex: Almerex,
)
