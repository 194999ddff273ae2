package com.lantaro.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBManager {

     /**
      * Static, so each new DBManager replaces the shared helper.
      */
     private static DatabaseHelper databaseHelper;
     private final Context context;

       public DBManager( Context context) {
          this.context = context;
          databaseHelper = new DatabaseHelper(context);
      }

    /**
     * Helper class to manage database creation and version
     * management.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {
        /**
         * Database version.
         */
        private static final int DATABASE_VERSION = 1;
        /**
         * Name of database.
         */
        private static final String DATABASE_NAME = "voicetyping_db";

        /**
         * Creates a new DatabaseHelper.
         *
         * @param context The Context.
         */
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        /**
         * Called when database is created for the first time. This is where the creation of tables and the
         * initial population of the tables should happen.
         *
         * @param db The Database.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs only when the database file is first created; changing the schema later needs a
            // version bump and onUpgrade.
            db.execSQL("create table Saved_data(id INTEGER PRIMARY KEY AUTOINCREMENT,text TEXT not null,language_code TEXT not null,locale TEXT not null);");

            // The first column has a type but no name.
            db.execSQL("create table Check_language( TEXT not null,localedate TEXT not null);");
        }


        /**
         * This method is called when database needs to be upgraded.
         *
         * @param db         The Database.
         * @param oldVersion The old database version.
         * @param newVersion The new database version.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }

    }

}
