/*
 * Pairs the FAQ categories with the full list of FAQ entries.
 */
package com.elnevo.hindicalender.kotlin.datamodel

data class DataFaqs(
    val categories: List<CategoryFaqs>,
    val faqs: List<Faq>
)
