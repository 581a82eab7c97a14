/*
 * Immutable record of a user's question and its answer, kept together with purchase and return
 * details, and made Parcelable so it can be passed between Android components.
 */
package com.elnevo.hindicalender.kotlin.datamodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CalAskQuestion(
    val answer: String,
    val answer_by: String,
    val answer_date: String,
    val created_at: String,
    val developer_payload: String,
    val dob: String,
    val id: Int,
    val is_answer: String,
    val name: String,
    val orderId: String,
    val productId: String,
    val purchase_date: String,
    val purchase_state: String,
    val purchase_time: String,
    val question: String,
    val question_date: String,
    val return_date: String,
    val return_eligible: String,
    val return_reason: String,
    val return_request: String,
    val return_status: String,
    val updated_at: String,
    val user_id: Int
):Parcelable
