/*
 * Immutable value pairing an integer icon with title and description text.
 */
package com.lantaro.model

data class HomeScreenModel(
    val icon: Int,
    val title: String,
    val description: String
)
