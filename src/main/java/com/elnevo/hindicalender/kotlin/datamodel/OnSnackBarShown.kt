/*
 * Carries one string, working, as the only field of this data class.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class OnSnackBarShown(val working:String)
