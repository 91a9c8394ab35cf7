/*
 * Static access point to the helper; getDatabase works only after DatabaseHelper.getInstance has
 * registered one through setHelper.
 */
package com.pelbevan.database;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseHolder {
    private static DatabaseHelper helper = null;

    public static SQLiteDatabase getDatabase(int type) {
        return helper.getDatabase(type);
    }

	public static void setHelper(DatabaseHelper dbHelper) {
		helper = dbHelper;
	}


}
