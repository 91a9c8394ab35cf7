/*
 * Loads the bundled units_content.json asset into the database once. The single JSON text is read,
 * then parsed twice: its "modules" array becomes Module objects stored through ModuleDao, and its
 * "units" array becomes Unit objects stored through UnitDao. Success is recorded in preferences
 * only when both stores succeed. It depends on DatabaseHelper.getInstance having run first, so
 * that DatabaseHolder has a helper.
 */
package com.pelbevan.importer;

import android.content.Context;

import com.pelbevan.convertall.R;
import com.pelbevan.dao.ModuleDao;
import com.pelbevan.dao.UnitDao;
import com.pelbevan.database.DatabaseHolder;
import com.pelbevan.listen.Module;
import com.pelbevan.listen.Unit;
import com.pelbevan.utils.PreferenceUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataImporter {

    public static DataImporter instance = null;

    private DataImporter() {
    }

    public static DataImporter getInstance() {
        if (instance == null) {
            instance = new DataImporter();
        }
        return instance;
    }

    /**
     * Joins the lines without newlines, which is harmless for JSON. On a read error it returns
     * whatever was read, possibly an empty string, which then fails to parse.
     */
    private String readUnitsJson(Context context) {
        BufferedReader reader = null;
	    StringBuffer buffer = new StringBuffer();
        try {
	        reader = new BufferedReader(new InputStreamReader(context.getAssets().open("units_content.json")));
	        String line;
	        while ((line = reader.readLine()) != null) {
		        buffer.append(line);
	        }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return buffer.toString();
    }

	/**
	 * Expects the shape {"units":[{"unit_name","module_id","unit_status","unit_symbol"},...]}; a
	 * missing key or bad value stops parsing and returns only the units read before it.
	 */
	private ArrayList parseUnits(String unitsContent) {
		ArrayList<Unit> units = new ArrayList<Unit>();
		try {
			JSONObject object = new JSONObject(unitsContent);
			JSONArray unitsArray = object.getJSONArray("units");

			for (int index = 0; index < unitsArray.length(); index++) {
				JSONObject item = unitsArray.getJSONObject(index);
				Unit unit = new Unit();
				unit.setName(item.getString("unit_name"));
				unit.setModuleId(item.getInt("module_id"));
				unit.setStatus(item.getInt("unit_status"));
				unit.setSymbol(item.getString("unit_symbol"));
				units.add(unit);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return units;
	}

	/**
	 * Reads the "modules" array of the same document; each item needs module_id and module_name,
	 * and a JSON error returns the modules parsed so far.
	 */
	private ArrayList parseModules(String modulesContent) {
		ArrayList<Module> modules = new ArrayList<Module>();
		try {
			JSONObject object = new JSONObject(modulesContent);
			JSONArray modulesArray = object.getJSONArray("modules");

			for (int index = 0; index < modulesArray.length(); index++) {
				JSONObject item = modulesArray.getJSONObject(index);
				Module module = new Module();
				module.setId(item.getInt("module_id"));
				module.setName(item.getString("module_name"));
				modules.add(module);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return modules;
	}

	public boolean importAll(Context context) {
		boolean isImported = false;
		String unitsContent = readUnitsJson(context);

		ArrayList<Module> modules = parseModules(unitsContent);
		boolean isModulesStored = false;
		if (modules != null && modules.size() > 0) {
			// Each DAO call closes the database it is given, so a new handle is requested for the
			// units insert below.
			isModulesStored = ModuleDao.getInstance().insertModules(DatabaseHolder.getDatabase(1), modules);
		}

		ArrayList<Unit> units = parseUnits(unitsContent);
		boolean isUnitsStored = false;
		if (units != null && units.size() > 0) {
			isUnitsStored = UnitDao.getInstance().insertUnits(DatabaseHolder.getDatabase(1), units);
		}

		// If either list is empty or either insert fails, nothing is saved and false is returned.
		// Rows already written by the insert that succeeded stay in the database.
		if (isModulesStored && isUnitsStored) {
			// Saves a fixed string under the pref_last_update key as the marker of a completed
			// import.
			PreferenceUtils.saveString(context, context.getString(R.string.pref_last_update), "30-07-2015");
			isImported = true;
		}

		return isImported;
	}


}
