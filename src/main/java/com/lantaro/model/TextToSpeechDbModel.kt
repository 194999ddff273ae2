/*
 * Immutable record of text with its language, code and integer flag; id defaults to 0.
 */
package com.lantaro.model

data class TextToSpeechDbModel(
    val id: Int = 0,
    val text: String,
    val language: String,
    val code: String,
    val flag: Int
)
