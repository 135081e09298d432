// Stand-in for the ActiveAndroid ORM's entry point (com.activeandroid.ActiveAndroid): initialize
// opens (and so creates) the configured SQLite database through a SQLiteOpenHelper.
package com.activeandroid;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ActiveAndroid {
    private static SQLiteOpenHelper helper;

    public static synchronized void initialize(Configuration configuration) {
        helper = new SQLiteOpenHelper(configuration.context, configuration.databaseName,
                null, configuration.databaseVersion) {
            // Makes no tables; ActiveAndroid creates its model tables.
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        helper.getWritableDatabase();
    }
}
