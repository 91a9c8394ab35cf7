/*
 * Lazily created singleton for the units table, working the same way as ModuleDao: the caller
 * passes an SQLiteDatabase and each method closes it before returning. Reads go by module, writes
 * run in transactions and report success as a boolean.
 */
package com.pelbevan.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import com.pelbevan.listen.Unit;

public class UnitDao {

    public static UnitDao instance = null;

    private UnitDao() {
    }

    public static UnitDao getInstance() {
        if (instance == null) {
            instance = new UnitDao();
        }
        return instance;
    }

    /**
     * The id is an int, so concatenating it can only give a numeric filter. Columns are read in
     * creation order: unit_id, module_id, unit_name, unit_symbol, unit_status. A module with no
     * units returns an empty list.
     */
    public ArrayList getUnits(SQLiteDatabase database, int moduleId) {
        Cursor c = null;
        ArrayList<Unit> units = new ArrayList<Unit>();
        try {
            c = database.rawQuery("SELECT * from units WHERE module_id = " + moduleId, null);
            if (c.moveToFirst()) {
                do {
                    Unit unit = new Unit();
                    unit.setId(c.getInt(0));
                    unit.setModuleId(c.getInt(1));
                    unit.setName(c.getString(2));
                    unit.setSymbol(c.getString(3));
                    unit.setStatus(c.getInt(4));
                    units.add(unit);
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null && !c.isClosed()) {
                // Same as in getModules: the database closes only when a cursor was obtained.
                c.close();
                database.close();
            }
        }
        return units;
    }

    /**
     * Writes each unit's status by its unit_id with one reused statement. An id that matches no
     * row changes nothing and is not an error. An exception returns false and rolls back every
     * update.
     */
    public boolean updateUnitStatus(SQLiteDatabase database, ArrayList<Unit> units) {
        database.beginTransaction();
        try {
            SQLiteStatement stmt = database.compileStatement("UPDATE units SET unit_status=? WHERE unit_id=?");
            for (Unit unit : units) {
                stmt.bindLong(1, unit.getStatus());
                stmt.bindLong(2, unit.getId());
                stmt.execute();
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


    /**
     * unit_id is left out so AUTOINCREMENT assigns it, which means ids set on the Unit objects are
     * ignored. Because unit_name is UNIQUE, a repeated name is silently skipped, so running the
     * import twice adds no rows.
     */
    public boolean insertUnits(SQLiteDatabase database, List<Unit> units) {
        try {
            database.beginTransaction();
            SQLiteStatement sqLiteStatement = database.compileStatement("INSERT OR IGNORE INTO units(module_id, unit_name, unit_symbol, unit_status) " +
                    "values (?, ?, ?, ?)");

            for (int index = 0, count = units.size(); index < count; index++) {
                sqLiteStatement.bindLong(1, units.get(index).getModuleId());
                sqLiteStatement.bindString(2, units.get(index).getName());
                sqLiteStatement.bindString(3, units.get(index).getSymbol());
                sqLiteStatement.bindLong(4, units.get(index).getStatus());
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
