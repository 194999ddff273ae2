/*
 * Immutable record of a text pair under an id, each side carrying its language, code and integer
 * flag.
 */
package com.lantaro.model

data class TranslationDatabaseModel(
    val id: Int,
    val fromLanguage: String,
    val toLanguage: String,
    val fromFlag: Int,
    val toFlag: Int,
    val fromText: String,
    val toText: String,
    val fromCode: String,
    val toCode: String
)
