/*
 * Stores the translator's auto-speak flag and the chosen languages, with their codes and image
 * ids, for translation, speech input and speech output. Each setter writes through the androidx
 * edit extension, which applies asynchronously.
 */
package com.lantaro.sharedPreference

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class TranslatorSharedPref(private val context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("TranslatorPref", Context.MODE_PRIVATE)


    var autoSpeak: Boolean
        get() = preferences.getBoolean("auto_speak", true) // DEFAULT = true
        set(value) {
            preferences.edit { putBoolean("auto_speak", value) }
        }

    /**
     * Lets callers tell a never-saved choice from a stored one, since the getters below return
     * fallbacks instead of failing.
     */
    fun hasFromLanguage() = preferences.contains("fromLanguage")
    fun hasFromSttLanguage() = preferences.contains("fromSttLanguage")
    fun hasFromTtsLanguage() = preferences.contains("fromTtsLanguage")

    fun saveTranslationLanguages(
        fromLanguage: String, toLanguage: String, imageTo: Int?, imageFrom: Int?,
        fromLanguageCode: String?, toLanguageCode: String?
    ) {
        preferences.edit {
            putString("fromLanguage", fromLanguage)
            putString("toLanguage", toLanguage)
            // A null code removes the key, so getStringPref then returns "not found".
            putString("fromLanguageCode", fromLanguageCode)
            putString("toLanguageCode", toLanguageCode)
            // imageTo and imageFrom must be non-null, because !! throws inside the edit block and
            // nothing is applied.
            putInt("toImage", imageTo!!)
            putInt("fromImage", imageFrom!!)
        }
    }

    fun saveSttLanguage(fromLanguage: String, fromLanguageCode: String, imageFrom: Int) {
        preferences.edit {
            putString("fromSttLanguage", fromLanguage)
            putString("fromSttLanguageCode", fromLanguageCode)
            putInt("fromSttImage", imageFrom)
        }
    }

    fun saveTtsLanguage(fromLanguage: String, fromLanguageCode: String, imageFrom: Int) {
        preferences.edit {
            putString("fromTtsLanguage", fromLanguage)
            putString("fromTtsLanguageCode", fromLanguageCode)
            putInt("fromTtsImage", imageFrom)
        }
    }

    /**
     * Returns 0 for a missing key, which the caller cannot tell apart from a stored 0.
     */
    fun getIntPref(key:String): Int {
        return preferences.getInt(key, 0)
    }

    /**
     * A missing key yields the text "not found" instead of null, so callers must compare against
     * it.
     */
    fun getStringPref(key:String): String? {
        return preferences.getString(key, "not found")
    }
}
