/*
 * Holds one token string, which alone decides equality and hashing.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class DataX(val token: String)
