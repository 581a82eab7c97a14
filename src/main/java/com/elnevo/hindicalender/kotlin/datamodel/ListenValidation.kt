/*
 * Pairs an integer id with a Long date; equality compares both fields.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class ListenValidation(val id:Int,val date:Long)
