/*
 * Checks the first-start import of modules and units into the app's database, and that a second
 * start does not import again.
 */
package com.pelbevan.convertall;

import static org.junit.Assert.assertEquals;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.pelbevan.dao.ModuleDao;
import com.pelbevan.dao.UnitDao;
import com.pelbevan.database.DatabaseHolder;
import com.pelbevan.listen.Module;
import com.pelbevan.utils.PreferenceUtils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImportTest {

    /**
     * Opens its own database handle and closes it after counting.
     */
    private static long unitRows() {
        SQLiteDatabase db = DatabaseHolder.getDatabase(0);
        long rows = DatabaseUtils.queryNumEntries(db, "units");
        db.close();
        return rows;
    }

    @Test
    public void firstStartImportsModulesAndUnitsOnce() {
        HomeActivity home = AppStart.home();
        List<Module> modules = ModuleDao.getInstance().getModules(DatabaseHolder.getDatabase(0));
        // The first start yields 17 modules (Temperature first, Compass last), 214 unit rows, 20
        // speed units under module 2 and a stored last-update date.
        assertEquals(17, modules.size());
        assertEquals("Temperature", modules.get(0).getName());
        assertEquals("Compass", modules.get(16).getName());
        assertEquals(214, unitRows());
        assertEquals(20, UnitDao.getInstance().getUnits(DatabaseHolder.getDatabase(0), 2).size());
        assertEquals("30-07-2015", PreferenceUtils.getString(home,
                home.getString(R.string.pref_last_update), ""));

        // Speed's units are removed; an import on the second start would bring them back.
        SQLiteDatabase db = DatabaseHolder.getDatabase(0);
        db.delete("units", "module_id = ?", new String[] {"2"});
        db.close();
        AppStart.home();
        // The 214 rows less speed's 20 leave 194; a second import would have restored them.
        assertEquals(194, unitRows());
    }
}
