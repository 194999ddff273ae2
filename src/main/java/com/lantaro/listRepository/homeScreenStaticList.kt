/*
 * Supplies the fixed home screen tiles, each an icon id with a title and a subtitle.
 */
package com.lantaro.listRepository

import com.lantaro.model.HomeScreenModel
import com.lantaro.pronounce.accurate.R

object homeScreenStaticList{
    /**
     * Builds a new list on every call, with items in the order written.
     */
    fun getItems(): List<HomeScreenModel> = listOf(
        HomeScreenModel(R.drawable.ic_spell, "Spell Checker", "Ensure Accuracy"),
        HomeScreenModel(R.drawable.pronounce_ic, "Pronounce", "Speak with confidence"),
        HomeScreenModel(R.drawable.ic_phrases, "Useful Phrases", "Learn new expressions"),
        HomeScreenModel(R.drawable.ic_dictionary, "English Dictionary", "Lookup definition"),
        HomeScreenModel(R.drawable.text_to_speech_ic, "Text To Speech", "Hear your words"),
        HomeScreenModel(R.drawable.speech_to_text_ic, "Speech To Text", "Instantly transcribe")
    )
}
