/*
 * Holds one page of sound entries with page numbers, counts and page URLs.
 */
package com.elnevo.hindicalender.kotlin.datamodel

import java.io.Serializable

/**
 * Serializing it fails unless DataSound and DataLink are serializable too.
 */
data class DataPoojaSound(
    val current_page: Int,
    val data: List<DataSound>,  //for sound
    val first_page_url: String,
    val from: Int,
    val last_page: Int,
    val last_page_url: String,
    val links: List<DataLink>,
    val next_page_url: String,
    val path: String,
    val per_page: Int,
    val prev_page_url: String,
    val to: Int,
    val total: Int
): Serializable
