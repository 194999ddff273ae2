package com.lantaro.dbsOperations;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lantaro.model.CategoryModelClass;
import com.lantaro.model.PhrasesModelClass;

import java.util.ArrayList;

public class DBManager_ {

    /**
     * Static, so every new DBManager_ replaces the helper for all instances in the process.
     */
    private static DBHelper dbHelper;
    private final Context context;
    private SQLiteDatabase database;
    private String conversationCategory="conversation_category";

    public DBManager_(Context c) {
        context = c;
        dbHelper = new DBHelper(c);
    }

    // Checks whether the phrase with the given _id is marked favourite
    public boolean isFavourite(int id) {
        String selectQuery = "SELECT * FROM " + "phrases" + " WHERE " + "_id" + " = ? AND " + "Favourites" + " = 1";
        // Requires open() to have been called first; database is null until then.
        Cursor cursor = database.rawQuery( selectQuery, new String[]{String.valueOf(id)} );
        boolean isExist = cursor.getCount() > 0;
        cursor.close();
        return isExist;
    }

    /**
     * Closes only the database handle; the helper itself stays in place, and open() can be called
     * again afterwards.
     */
    public void close() {
        if (database != null) {
            database.close();
        }
    }

    //fetch Categories List
    public ArrayList getCategories() {
        ArrayList<CategoryModelClass> categoryModelClasses = new ArrayList<>();
        // Columns are read by position, so the column order in the category table must match the
        // indexes 0 to 12 below.
        Cursor cursor = database.rawQuery("Select * from category", null);
        // An empty table gives an empty list, because moveToFirst() returns false.
        if (cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(0);
                String category_name = cursor.getString(1);
                String category_icon = cursor.getString(2);
                String category_name_ = cursor.getString(3);
                String c_name_color = cursor.getString(4);
                String c_name_size = cursor.getString(5);
                String text_color_light_theme = cursor.getString(6);
                String text_color_dark_theme = cursor.getString(7);
                String text_size = cursor.getString(8);
                String c_background_theme = cursor.getString(9);
                String background_theme = cursor.getString(10);
                String text_reverse = cursor.getString(11);
                String sentence_space = cursor.getString(12);
                categoryModelClasses.add(new CategoryModelClass(id, category_name, category_icon, category_name_, c_name_color, c_name_size, text_color_light_theme, text_color_dark_theme, text_size, c_background_theme, background_theme, text_reverse, sentence_space));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return categoryModelClasses;
    }

    //fetch Phrases List for category
    public ArrayList getPhrasesByCategory(int id) {
        ArrayList<PhrasesModelClass> phraseModelClasses = new ArrayList<>();
        // The id is an int concatenated into the SQL, so it cannot carry quotes; the result has
        // one entry per phrase row in that category.
        Cursor cursor = database.rawQuery("Select * from phrases where c_id=" + id, null);
        if (cursor.moveToFirst()) {
            do {
                int _id = cursor.getInt(0);
                int c_id = cursor.getInt(1);
                String category_name = cursor.getString(2);
                String category_name_ = cursor.getString(3);
                String category_color = cursor.getString(4);
                String category_text_size = cursor.getString(5);

                String background_theme_enable = cursor.getString(6);
                String background_theme_name = cursor.getString(7);
                String background_theme = cursor.getString(8);

                String name_language_english = cursor.getString(9);
                String name_language_urdu = cursor.getString(10);

                String texts = cursor.getString(11);
                String texts_color = cursor.getString(12);
                String texts_sin = cursor.getString(13);
                // Column 14 is read as an int, and markFavourite and unmarkFavourite store 1 or 0
                // there.
                int isFavourite = cursor.getInt(14);

                phraseModelClasses.add(new PhrasesModelClass(_id, c_id, category_name, category_name_, category_color, category_text_size, background_theme_enable, background_theme_name, background_theme, name_language_english, name_language_urdu, texts, texts_color, texts_sin, isFavourite));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return phraseModelClasses;
    }

    // Marking
    public boolean markFavourite(int id) {
        // Returns true even when no row has that _id, because execSQL reports no count of affected
        // rows.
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
        // Returns true even when nothing matched; it is false only if execSQL throws.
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
        // Must run before any query; the first call copies the asset database if it is not yet
        // present.
        database = dbHelper.getWritableDatabase();
    }

}
