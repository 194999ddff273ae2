/*
 * Opens phrases.db at version 1 through SQLiteAssetHelper, which copies the database from the
 * app's assets on first use; DBManager_ gets its writable database here.
 */
package com.lantaro.dbsOperations;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DBHelper extends SQLiteAssetHelper {

    // Database Name
    private static final String DATABASE_NAME = "phrases.db";

    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Creating Constructor
    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
