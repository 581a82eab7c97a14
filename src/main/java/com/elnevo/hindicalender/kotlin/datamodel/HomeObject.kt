/*
 * Pairs a name string with a Fragment instance; equality compares both values.
 */
package com.elnevo.hindicalender.kotlin.datamodel

import androidx.fragment.app.Fragment

data class HomeObject(val name: String,val fragment: Fragment)
