/*
 * Stores three history lists in one SQLite file: translations, text-to-speech entries and
 * speech-to-text entries. The two speech tables share one column layout and are both read and
 * written through TextToSpeechDbModel. onCreate builds all three tables at schema version 2, and
 * onUpgrade adds the two speech tables to older files. Each table has insert, newest-first fetch,
 * delete-by-id, clear and count methods. Each of them opens the database itself, and all but the
 * fetch methods close it before returning.
 */
package com.lantaro.dbsOperations

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.lantaro.model.TextToSpeechDbModel
import com.lantaro.model.TranslationDatabaseModel

/**
 * Version 2 makes SQLiteOpenHelper call onCreate when no file exists and onUpgrade when it finds
 * an older file; a file already at 2 runs neither.
 */
class TranslationDatabase(
    private val context: Context,

) : SQLiteOpenHelper(context, DbName, null, 2) {

    /**
     * These names are interpolated into the SQL, but the two speech fetch queries spell their
     * table names literally, so renaming a constant here would not reach them.
     */
    companion object {
        private const val DbName = "translation.db"
        private const val TranslationNewTable = "translations"
        private const val TextToSpeechNewTable = "text_to_speech"
        private const val SpeechToTextNewTable = "speech_to_text"
    }


    /**
     * Runs only for a new file, creating every table at the current schema, so onUpgrade never
     * runs on fresh installs.
     */
    override fun onCreate(db: SQLiteDatabase?) {

        // AUTOINCREMENT never reuses an id after deletes, so ids rise with insertion order, which
        // the newest-first fetches depend on.
        val queryTranslations = "CREATE TABLE $TranslationNewTable(\n" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                "from_language TEXT,\n" +
                "to_language TEXT,\n" +
                "from_text TEXT,\n" +
                "to_text TEXT,\n" +
                "from_flag INTEGER,\n" +
                "to_flag INTEGER,\n" +
                "from_language_code TEXT,\n" +
                "to_language_code TEXT\n" +
                ")"
        db?.execSQL(queryTranslations)
        val queryTTS = "CREATE TABLE $TextToSpeechNewTable(\n" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                "text TEXT,\n" +
                "language TEXT,\n" +
                "flag INTEGER,\n" +
                "code TEXT\n" +
                ")"
        db?.execSQL(queryTTS)
        val querySTT = "CREATE TABLE $SpeechToTextNewTable(\n" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                "text TEXT,\n" +
                "language TEXT,\n" +
                "flag INTEGER,\n" +
                "code TEXT\n" +
                ")"
        db?.execSQL(querySTT)

    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // Upgrading from any version below 2 adds only the two speech tables and leaves the
        // translations table and its rows as they are; IF NOT EXISTS skips any table that is
        // already present.
        if (oldVersion < 2) {
            val queryTTS = "CREATE TABLE IF NOT EXISTS $TextToSpeechNewTable(\n" +
                    "    id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                    "    text TEXT,\n" +
                    "    language TEXT,\n" +
                    "    flag INTEGER,\n" +
                    "    code TEXT\n" +
                    ")"
            db?.execSQL(queryTTS)

            val querySTT = "CREATE TABLE IF NOT EXISTS $SpeechToTextNewTable(\n" +
                    "    id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                    "    text TEXT,\n" +
                    "    language TEXT,\n" +
                    "    flag INTEGER,\n" +
                    "    code TEXT\n" +
                    ")"
            db?.execSQL(querySTT)
        }
    }


    // Insert
    fun insertTranslation(data: TranslationDatabaseModel): Boolean {
        // Opening may create or upgrade the file, and because each method closes it again, every
        // call reopens it.
        val db = writableDatabase
        val values = ContentValues().apply {
            put("from_language", data.fromLanguage)
            put("to_language", data.toLanguage)
            put("from_text", data.fromText)
            put("to_text", data.toText)
            put("from_flag", data.fromFlag)
            put("to_flag", data.toFlag)
            put("from_language_code", data.fromCode)
            put("to_language_code", data.toCode)
        }
        // insert returns the new row id or -1 on failure; AUTOINCREMENT ids start at 1, so result
        // > 0 means a row was stored.
        val result = db.insert(TranslationNewTable, null, values)
        db.close()
        return result > 0
    }

    // Insert
    fun insertSpeechToText(data: TextToSpeechDbModel) {
        // Uses the same column mapping as insertTextToSpeech but writes to speech_to_text, and
        // unlike insertTranslation it returns no result.
        val db = writableDatabase
        val values = ContentValues().apply {
            put("text", data.text)
            put("language", data.language)
            put("flag", data.flag)
            put("code", data.code)
        }
        db.insert(SpeechToTextNewTable, null, values)
        db.close()
    }

    // Insert
    fun insertTextToSpeech(data: TextToSpeechDbModel) {
        val db = writableDatabase
        val values = ContentValues().apply {
            put("text", data.text)
            put("language", data.language)
            put("flag", data.flag)
            put("code", data.code)
        }
        db.insert(TextToSpeechNewTable, null, values)
        db.close()
    }

    // Fetch all
    fun getAllTranslations(): List<TranslationDatabaseModel> {
        val db = readableDatabase
        val list = mutableListOf<TranslationDatabaseModel>()
        // ORDER BY id DESC puts the newest row first, and use closes the cursor even if
        // getColumnIndexOrThrow throws on a missing column.
        db.rawQuery("SELECT * FROM $TranslationNewTable ORDER BY id DESC", null).use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                val fromLangName = cursor.getString(cursor.getColumnIndexOrThrow("from_language"))
                val toLangName = cursor.getString(cursor.getColumnIndexOrThrow("to_language"))
                val fromFlag = cursor.getInt(cursor.getColumnIndexOrThrow("from_flag"))
                val toFlag = cursor.getInt(cursor.getColumnIndexOrThrow("to_flag"))
                val fromText = cursor.getString(cursor.getColumnIndexOrThrow("from_text"))
                val toText = cursor.getString(cursor.getColumnIndexOrThrow("to_text"))
                val fromLanguageCode =
                    cursor.getString(cursor.getColumnIndexOrThrow("from_language_code"))
                val toLanguageCode =
                    cursor.getString(cursor.getColumnIndexOrThrow("to_language_code"))

                // Arguments are positional and follow the constructor's order, not the column
                // order, so two swapped String fields would still compile.
                list.add(
                    TranslationDatabaseModel(
                        id,
                        fromLangName,
                        toLangName,
                        fromFlag,
                        toFlag,
                        fromText,
                        toText,
                        fromLanguageCode,
                        toLanguageCode
                    )
                )
            }
        }
        return list
    }

    // Fetch all speech to text
    fun getAllSpeechToText(): List<TextToSpeechDbModel> {
        val db = readableDatabase
        val list = mutableListOf<TextToSpeechDbModel>()
        // Reads speech_to_text into the same model type that the text-to-speech list uses.
        db.rawQuery("SELECT * FROM speech_to_text ORDER BY id DESC", null).use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                val fromText = cursor.getString(cursor.getColumnIndexOrThrow("text"))
                val fromLangName = cursor.getString(cursor.getColumnIndexOrThrow("language"))
                val fromLanguageCode = cursor.getString(cursor.getColumnIndexOrThrow("code"))
                val fromFlag = cursor.getInt(cursor.getColumnIndexOrThrow("flag"))


                // The constructor takes id, text, language, code and then flag, which differs from
                // the table's order of text, language, flag, code.
                list.add(
                    TextToSpeechDbModel(
                        id,
                        fromText,
                        fromLangName,
                        fromLanguageCode,
                        fromFlag
                    )
                )
            }
        }
        return list
    }

    // Fetch all text to speech
    fun getAllTextToSpeech(): List<TextToSpeechDbModel> {
        val db = readableDatabase
        val list = mutableListOf<TextToSpeechDbModel>()
        db.rawQuery("SELECT * FROM text_to_speech ORDER BY id DESC", null).use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                val fromText = cursor.getString(cursor.getColumnIndexOrThrow("text"))
                val fromLangName = cursor.getString(cursor.getColumnIndexOrThrow("language"))
                val fromLanguageCode = cursor.getString(cursor.getColumnIndexOrThrow("code"))
                val fromFlag = cursor.getInt(cursor.getColumnIndexOrThrow("flag"))


                // Uses the same positional mapping as getAllSpeechToText, with rows taken from
                // text_to_speech.
                list.add(
                    TextToSpeechDbModel(
                        id,
                        fromText,
                        fromLangName,
                        fromLanguageCode,
                        fromFlag
                    )
                )
            }
        }
        return list
    }

    // Delete by ID
    fun deleteTranslation(id: Int): Boolean {
        val db = writableDatabase
        // delete returns the number of rows removed; ids are unique, so this is 1 for an existing
        // id and 0 otherwise, and deleting id 7 twice gives true and then false.
        val result = db.delete(TranslationNewTable, "id=?", arrayOf(id.toString()))
        db.close()
        return result > 0
    }

    // Delete speech to text by ID
    fun deleteSpeechToText(id: Int): Boolean {
        val db = writableDatabase
        val result = db.delete(SpeechToTextNewTable, "id=?", arrayOf(id.toString()))
        db.close()
        return result > 0
    }

    // Delete text to speech by ID
    fun deleteTextToSpeech(id: Int): Boolean {
        val db = writableDatabase
        val result = db.delete(TextToSpeechNewTable, "id=?", arrayOf(id.toString()))
        db.close()
        return result > 0
    }

    // Clear all translations
    fun clearTranslations() {
        val db = writableDatabase
        // A null where clause removes every row, but AUTOINCREMENT keeps the highest id used, so
        // the next row does not restart at 1.
        db.delete(TranslationNewTable, null, null)
        db.close()
    }

    // Clear all speech to text
    fun clearSpeechToText() {
        val db = writableDatabase
        db.delete(SpeechToTextNewTable, null, null)
        db.close()
    }

    // Clear all text to speech
    fun clearTextToSpeech() {
        val db = writableDatabase
        db.delete(TextToSpeechNewTable, null, null)
        db.close()
    }

    fun countTranslations(): Int {
        val db = readableDatabase
        val cursor = db.rawQuery("SELECT COUNT(*) FROM $TranslationNewTable", null)
        // COUNT(*) returns exactly one row, so the 0 fallback applies only if moveToFirst fails;
        // use closes the cursor before also closes the database.
        return cursor.use { if (it.moveToFirst()) it.getInt(0) else 0 }.also { db.close() }
    }

    fun countTextToSpeech(): Int {
        val db = readableDatabase
        val cursor = db.rawQuery("SELECT COUNT(*) FROM $TextToSpeechNewTable", null)
        // Same flow as countTranslations, counting the rows of text_to_speech.
        return cursor.use { if (it.moveToFirst()) it.getInt(0) else 0 }.also { db.close() }
    }

    fun countSpeechToText(): Int {
        val db = readableDatabase
        val cursor = db.rawQuery("SELECT COUNT(*) FROM $SpeechToTextNewTable", null)
        // Same flow as countTranslations, counting the rows of speech_to_text.
        return cursor.use { if (it.moveToFirst()) it.getInt(0) else 0 }.also { db.close() }
    }
}
