/*
 * Holds a single integer user_id in an immutable data class.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class DataSub(val user_id: Int)
