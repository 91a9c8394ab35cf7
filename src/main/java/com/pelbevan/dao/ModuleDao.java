/*
 * Lazily created singleton that reads and writes the modules table through an SQLiteDatabase
 * passed in by the caller. Each method closes that database before returning, so callers must
 * fetch a fresh one for every call.
 */
package com.pelbevan.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import com.pelbevan.listen.Module;

public class ModuleDao {

    public static ModuleDao instance = null;

    private ModuleDao() {
    }

    public static ModuleDao getInstance() {
        if (instance == null) {
            instance = new ModuleDao();
        }
        return instance;
    }

    /**
     * Maps column 0 to the id and column 1 to the name, following the order in which the modules
     * table is created. On a query error it logs and returns the rows read so far, possibly none.
     */
    public ArrayList getModules(SQLiteDatabase database) {
        Cursor c = null;
        ArrayList<Module> modules = new ArrayList<Module>();
        try {
            c = database.rawQuery("SELECT * from modules", null);
            if (c.moveToFirst()) {
                do {
                    Module module = new Module();
                    module.setId(c.getInt(0));
                    module.setName(c.getString(1));
                    modules.add(module);
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The database is closed only along with an open cursor, so if rawQuery throws, the
            // database stays open.
            if (c != null && !c.isClosed()) {
                c.close();
                database.close();
            }
        }
        return modules;
    }


    /**
     * Inserts every module in one transaction; INSERT OR IGNORE skips a row whose module_id or
     * unique module_name already exists. Any exception makes it return false, and endTransaction
     * then rolls back everything, since setTransactionSuccessful was never reached.
     */
    public boolean insertModules(SQLiteDatabase database, List<Module> modules) {
        try {
            database.beginTransaction();
            SQLiteStatement sqLiteStatement = database.compileStatement("INSERT OR IGNORE INTO modules(module_id, module_name) " +
                    "values (?, ?)");

            for (int index = 0, count = modules.size(); index < count; index++) {
                sqLiteStatement.bindLong(1, modules.get(index).getId());
                sqLiteStatement.bindString(2, modules.get(index).getName());
                sqLiteStatement.execute();
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            database.endTransaction();
            database.close();
        }
        return true;
    }


}
