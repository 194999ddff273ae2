/*
 * Reads and updates the phrase database supplied by DBHelper: the category list, the phrases of
 * one category and each phrase's Favourites flag, stored as 1 or 0. The constructor makes the
 * helper, open() obtains the writable SQLiteDatabase that every query method then uses, and
 * close() releases it, so calls must come between open() and close(). Rows become
 * CategoryModelClass and PhrasesModelClass objects by reading columns by position.
 */
package com.lantaro.dbsOperations;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lantaro.model.CategoryModelClass;
import com.lantaro.model.PhrasesModelClass;

import java.util.ArrayList;

public class DBManager_ {

    /**
     * Static, so each new DBManager_ replaces the helper that every instance shares.
     */
    private static DBHelper dbHelper;
    private final Context context;
    /**
     * Null until open() runs; each query method dereferences it without a check.
     */
    private SQLiteDatabase database;
    private String conversationCategory="conversation_category";

    public DBManager_(Context context) {
        this.context = context;
        dbHelper = new DBHelper(context);
    }

    // Checks whether the phrase with the given _id is marked favourite
    public boolean isFavourite(int id) {
        String selectQuery = "SELECT * FROM " + "phrases" + " WHERE " + "_id" + " = ? AND " + "Favourites" + " = 1";
        // The id is bound as a selection argument; one matching row is enough to make the count
        // positive.
        Cursor cursor = database.rawQuery( selectQuery, new String[]{String.valueOf(id)} );
        boolean isExist = cursor.getCount() > 0;
        cursor.close();
        return isExist;
    }

    public void close() {
        if (database != null) {
            database.close();
        }
    }

    //fetch Categories List
    public ArrayList getCategories() {
        ArrayList<CategoryModelClass> categoryModelClasses = new ArrayList<>();
        Cursor cursor = database.rawQuery("Select * from category", null);
        // An empty table gives an empty list, because moveToFirst() returns false.
        if (cursor.moveToFirst()) {
            do {
                // Columns are read by index, so the category table must keep _id first, followed
                // by the twelve language columns in exactly this order; a reordered table would
                // mix up the languages without any error.
                int id = cursor.getInt(0);
                String english = cursor.getString(1);
                String french = cursor.getString(2);
                String german = cursor.getString(3);
                String hindi = cursor.getString(4);
                String arabic = cursor.getString(5);
                String italian = cursor.getString(6);
                String japanese = cursor.getString(7);
                String korean = cursor.getString(8);
                String portuguese = cursor.getString(9);
                String russian = cursor.getString(10);
                String spanish = cursor.getString(11);
                String urdu = cursor.getString(12);
                categoryModelClasses.add(new CategoryModelClass(id, english, french, german, hindi, arabic, italian, japanese, korean, portuguese, russian, spanish, urdu));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return categoryModelClasses;
    }

    //fetch Phrases List for category
    public ArrayList getPhrasesByCategory(int id) {
        ArrayList<PhrasesModelClass> phraseModelClasses = new ArrayList<>();
        // The int id is appended directly to the SQL; a category with no phrases gives an empty
        // list.
        Cursor cursor = database.rawQuery("Select * from phrases where c_id=" + id, null);
        if (cursor.moveToFirst()) {
            do {
                int _id = cursor.getInt(0);
                int c_id = cursor.getInt(1);
                String english = cursor.getString(2);
                String french = cursor.getString(3);
                String german = cursor.getString(4);
                String hindi = cursor.getString(5);

                String arabic = cursor.getString(6);
                String italian = cursor.getString(7);
                String japanese = cursor.getString(8);

                String korean = cursor.getString(9);
                String portuguese = cursor.getString(10);

                String russian = cursor.getString(11);
                String spanish = cursor.getString(12);
                String urdu = cursor.getString(13);
                // Index 14 is the Favourites column that markFavourite and unmarkFavourite set to
                // 1 or 0.
                int isFavourite = cursor.getInt(14);

                phraseModelClasses.add(new PhrasesModelClass(_id, c_id, english, french, german, hindi, arabic, italian, japanese, korean, portuguese, russian, spanish, urdu, isFavourite));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return phraseModelClasses;
    }

    // Marking
    public boolean markFavourite(int id) {
        // Returns true whenever execSQL does not throw, even when no row has this _id; it returns
        // false only after an SQL error, which is logged.
        String updateQuery = "UPDATE " + "phrases" + " SET " + "Favourites" + " = 1 WHERE " + "_id" + " = " + id;
        try {
            database.execSQL(updateQuery);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // Unmarking
    public boolean unmarkFavourite(int id) {
        // Same contract as markFavourite, writing 0 instead of 1.
        String updateQuery = "UPDATE " + "phrases" + " SET " + "Favourites" + " = 0 WHERE " + "_id" + " = " + id;
        try {
            database.execSQL(updateQuery);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    // Opening database
    public void open() {
        // Must run before any query method, since they all use the database field this assigns.
        database = dbHelper.getWritableDatabase();
    }

}
