/*
 * SQLiteOpenHelper that defines the modules and units schema and is used as a process-wide
 * singleton. getInstance creates it once and publishes it to DatabaseHolder, which the DAOs'
 * callers use to get SQLiteDatabase handles.
 */
package com.pelbevan.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static DatabaseHelper instance = null;
    private static int databaseVersion = 1;
    /**
     * Kept as fields so onCreate can run them; they are set in the constructor.
     */
    private final String createModulesSql;
    private final String createUnitsSql;

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                          int version) {
        super(context, name, factory, version);
        createModulesSql = "CREATE TABLE modules(module_id INTEGER PRIMARY KEY,module_name TEXT UNIQUE)";
        createUnitsSql = "CREATE TABLE units(unit_id INTEGER PRIMARY KEY AUTOINCREMENT, module_id INTEGER," +
                "unit_name TEXT UNIQUE,unit_symbol TEXT,unit_status INTEGER)";
    }

    /**
     * Only the first call uses its context; later calls return the same helper regardless of the
     * context they pass.
     */
    public static DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context,"convertnowupdate.db", null, databaseVersion);
            DatabaseHolder.setHelper(instance);
        }
        return instance;
    }

    // type 1 opens the database for reading, any other value for writing
    public SQLiteDatabase getDatabase(int type) {
	    SQLiteDatabase database;
        if (type == 1) {
            database = getReadableDatabase();
        } else {
            database = getWritableDatabase();
        }
        return database;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
	    // Runs only when the database file does not yet exist; modules must be given explicit ids,
	    // and each unit refers to its module through module_id.
	    db.execSQL(createModulesSql);
	    db.execSQL(createUnitsSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


}
