/*
 * Holds one token string in an immutable data class shaped like DataX.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class DataTokenForMobile(val token: String)
