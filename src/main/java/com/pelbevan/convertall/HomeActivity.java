/*
 * Runs a unit-conversion screen: one button per category loads that category's units from the
 * database, and the number in the input field is converted from the highlighted grid unit into
 * every unit the grid shows. The field is edited through an on-screen keypad, and each text change
 * reaches onTextChanged, which calls convertValue. convertValue picks a converter from the integer
 * tag on the title view and hands the converted list to showUnits. The title tag, unitList,
 * selectedPosition and inputText are shared by all these paths, so a category case must set the
 * tag and load its units before any conversion runs. A side panel lets the user choose which units
 * are active (status 1) and saves the choice to the database, and a compass mode rotates an image
 * from orientation-sensor readings received between onResume and onPause.
 */
package com.pelbevan.convertall;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelbevan.adapter.ResultListAdapter;
import com.pelbevan.adapter.UnitListAdapter;
import com.pelbevan.dao.ModuleDao;
import com.pelbevan.dao.UnitDao;
import com.pelbevan.database.DatabaseHolder;
import com.pelbevan.importer.DataImporter;
import com.pelbevan.listen.Module;
import com.pelbevan.listen.Unit;
import com.pelbevan.units.AngleConverter;
import com.pelbevan.units.AngleUnit;
import com.pelbevan.units.AreaConverter;
import com.pelbevan.units.AreaUnit;
import com.pelbevan.units.CurrentConverter;
import com.pelbevan.units.DataConverter;
import com.pelbevan.units.DataUnit;
import com.pelbevan.units.ElectricCurrentUnit;
import com.pelbevan.units.EnergyConverter;
import com.pelbevan.units.EnergyUnit;
import com.pelbevan.units.ForceConverter;
import com.pelbevan.units.ForceUnit;
import com.pelbevan.units.FuelEconomyConverter;
import com.pelbevan.units.FuelEconomyUnit;
import com.pelbevan.units.LengthUnit;
import com.pelbevan.units.MassUnit;
import com.pelbevan.units.PowerConverter;
import com.pelbevan.units.PowerUnit;
import com.pelbevan.units.PressureConverter;
import com.pelbevan.units.PressureUnit;
import com.pelbevan.units.SpeedUnit;
import com.pelbevan.units.SpeedUnitConverter;
import com.pelbevan.units.Temperature;
import com.pelbevan.units.TemperatureConverter;
import com.pelbevan.units.TimeConverter;
import com.pelbevan.units.TimeUnit;
import com.pelbevan.units.UnitConverter;
import com.pelbevan.units.VolumeConverter;
import com.pelbevan.units.VolumeUnit;
import com.pelbevan.units.WeightConverter;
import com.pelbevan.utils.KeyBoard;
import com.pelbevan.utils.Messages;
import com.pelbevan.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for sensor readings, text changes, clicks and grid taps, so onClick
 * tells sources apart by reference for keypad keys and by view id for the rest.
 */
public class HomeActivity extends BaseActivity implements
		SensorEventListener, TextWatcher, View.OnClickListener,
		AdapterView.OnItemClickListener {
	private RelativeLayout homeLayout, transparentLayout;
	private RelativeLayout compassLayout, gridLayout, bottomLayout;
	private LinearLayout inputLayout;
	private TextView titleTextView, unitsTextView;
	private ImageButton temperatureButton, speedButton, lengthButton,
			areaButton, weightButton, volumeButton, pressureButton,
			fuelButton, angleButton, bytesButton, electricCurrentButton,
			energyButton, forceButton, powerButton, timeButton,
			calculatorButton, compassButton;
	private ImageButton crossPlusButton, plusButton;
	private EditText inputEditText;
	private KeyBoard keyBoard;
	/**
	 * Set at the start of each click from the field, so keypad inserts act on the field's current
	 * text.
	 */
	private Editable editable;
	/**
	 * One field per category; both onClick and convertValue assign new instances to them, and only
	 * the latest instance is kept.
	 */
	private TemperatureConverter temperatureConverter;
	private SpeedUnitConverter speedConverter;
	private UnitConverter lengthConverter;
	private AreaConverter areaConverter;
	private WeightConverter weightConverter;
	private VolumeConverter volumeConverter;
	private PressureConverter pressureConverter;
	private FuelEconomyConverter fuelConverter;
	private AngleConverter angleConverter;
	private DataConverter bytesConverter;
	private CurrentConverter electricCurrentConverter;
	private EnergyConverter energyConverter;
	private ForceConverter forceConverter;
	private PowerConverter powerConverter;
	private TimeConverter timeConverter;
	/**
	 * Raw list of Unit objects for the current category, including inactive ones; replaced
	 * whenever a category is chosen and whenever convertValue returns a converted list.
	 */
	private ArrayList unitList;
	private ListView unitsListView;
	private GridView gridView;
	/**
	 * Rebuilt by every showUnits call and holds only the active units, so grid positions do not
	 * match indexes in unitList.
	 */
	private ResultListAdapter gridAdapter;
	private ImageView compassImageView;
	private SensorManager sensorManager;
	/**
	 * inputText mirrors the field's text and is handed to each new converter; selectedUnit is set
	 * by showUnits to the name of the first active unit, not to the tapped one.
	 */
	private String inputText = "", selectedUnit = "";
	/**
	 * Rotation, in degrees, at which the last compass animation ended; it is stored negated so the
	 * next animation starts from there.
	 */
	private float lastAzimuth = 0f;
	/**
	 * Index into the grid's filtered list of the unit that values are converted from; reset to 0
	 * by resetButtons and when the unit panel closes.
	 */
	private int selectedPosition = 0;

	/**
	 * Wires every view to this activity and ends by clicking the temperature button, so the title
	 * tag, unitList and grid adapter exist before the user can type.
	 */
	private void initViews() {

		// read all modules
		ModuleDao moduleDao = ModuleDao.getInstance();
		// Module order matters: index 0 is taken as temperature, and the seventeen buttons are
		// later tagged with indexes 0 to 16, so the list needs at least seventeen modules in that
		// order or get throws.
		ArrayList<Module> aModules = (ArrayList<Module>) moduleDao
				.getModules(DatabaseHolder.getDatabase(0));

		Module temperatureModule = aModules.get(0);

		// read all units for temperature module
		unitList = UnitDao.getInstance().getUnits(
				DatabaseHolder.getDatabase(0),
				temperatureModule.getId());

		homeLayout = (RelativeLayout) findViewById(R.id.home_act);
		homeLayout.setOnClickListener(this);

		inputEditText = (EditText) findViewById(R.id.edit_test);
		unitsTextView = (TextView) findViewById(R.id.unitsTV);

		unitsListView = (ListView) findViewById(R.id.listView1);
		titleTextView = (TextView) findViewById(R.id.title);
		gridView = (GridView) findViewById(R.id.gridView);

		gridView.setOnItemClickListener(this);

		transparentLayout = (RelativeLayout) findViewById(R.id.transperent_rl);
		inputLayout = (LinearLayout) findViewById(R.id.input_layout);
		gridLayout = (RelativeLayout) findViewById(R.id.gridLayout);
		bottomLayout = (RelativeLayout) findViewById(R.id.bottomRL);

		temperatureButton = (ImageButton) findViewById(R.id.temperatureIB);
		speedButton = (ImageButton) findViewById(R.id.speedIB);
		lengthButton = (ImageButton) findViewById(R.id.lengthIB);
		areaButton = (ImageButton) findViewById(R.id.areaIB);
		weightButton = (ImageButton) findViewById(R.id.weightIB);
		volumeButton = (ImageButton) findViewById(R.id.volumeIB);
		pressureButton = (ImageButton) findViewById(R.id.pressureIB);
		fuelButton = (ImageButton) findViewById(R.id.fuelIB);
		angleButton = (ImageButton) findViewById(R.id.angleIB);
		bytesButton = (ImageButton) findViewById(R.id.bytesIB);
		electricCurrentButton = (ImageButton) findViewById(R.id.electric_currentIB);
		energyButton = (ImageButton) findViewById(R.id.energyIB);
		forceButton = (ImageButton) findViewById(R.id.forceIB);
		powerButton = (ImageButton) findViewById(R.id.powerIB);
		timeButton = (ImageButton) findViewById(R.id.timeIB);
		calculatorButton = (ImageButton) findViewById(R.id.calculatorIB);

		compassLayout = (RelativeLayout) findViewById(R.id.compassRL);
		compassButton = (ImageButton) findViewById(R.id.compassIB);
		compassImageView = (ImageView) findViewById(R.id.imageViewCompass);
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

		// Without an orientation sensor the compass button is hidden, so the compass case in
		// onClick cannot be reached by touch.
		if ((sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION) == null)) {
			Messages.show("accelerometer sensor not supported");
			compassButton.setVisibility(View.GONE);
		}

		plusButton = (ImageButton) findViewById(R.id.plusIV);
		crossPlusButton = (ImageButton) findViewById(R.id.crossplusIV);

		inputEditText = (EditText) findViewById(R.id.edit_test);
		inputEditText.setOnClickListener(this);

		keyBoard = (KeyBoard) findViewById(R.id.keyBoard);
		keyBoard.init();

		// Each button carries its Module as a tag; the click handler reads the module id from it
		// to fetch that category's units.
		temperatureButton.setTag(aModules.get(0));
		speedButton.setTag(aModules.get(1));
		lengthButton.setTag(aModules.get(2));
		areaButton.setTag(aModules.get(3));
		weightButton.setTag(aModules.get(4));
		volumeButton.setTag(aModules.get(5));
		pressureButton.setTag(aModules.get(6));
		fuelButton.setTag(aModules.get(7));
		angleButton.setTag(aModules.get(8));
		bytesButton.setTag(aModules.get(9));
		electricCurrentButton.setTag(aModules.get(10));
		energyButton.setTag(aModules.get(11));
		forceButton.setTag(aModules.get(12));
		powerButton.setTag(aModules.get(13));
		timeButton.setTag(aModules.get(14));
		calculatorButton.setTag(aModules.get(15));
		compassButton.setTag(aModules.get(16));

		// Keypad keys share onClick with the category buttons; onClick tests these keys first by
		// reference, before falling back to the id switch.
		keyBoard.oneButton.setOnClickListener(this);
		keyBoard.twoButton.setOnClickListener(this);
		keyBoard.threeButton.setOnClickListener(this);
		keyBoard.fourButton.setOnClickListener(this);
		keyBoard.fiveButton.setOnClickListener(this);
		keyBoard.sixButton.setOnClickListener(this);
		keyBoard.sevenButton.setOnClickListener(this);
		keyBoard.eightButton.setOnClickListener(this);
		keyBoard.nineButton.setOnClickListener(this);
		keyBoard.zeroButton.setOnClickListener(this);
		keyBoard.minusButton.setOnClickListener(this);
		keyBoard.clearButton.setOnClickListener(this);
		keyBoard.dotButton.setOnClickListener(this);
		keyBoard.deleteButton.setOnClickListener(this);

		// Registered before the temperature click below, so every later text change, including
		// clears made by resetButtons, triggers a conversion.
		inputEditText.addTextChangedListener(this);

		temperatureButton.setOnClickListener(this);
		speedButton.setOnClickListener(this);
		lengthButton.setOnClickListener(this);
		areaButton.setOnClickListener(this);
		weightButton.setOnClickListener(this);
		volumeButton.setOnClickListener(this);
		pressureButton.setOnClickListener(this);
		fuelButton.setOnClickListener(this);
		angleButton.setOnClickListener(this);
		bytesButton.setOnClickListener(this);
		electricCurrentButton.setOnClickListener(this);
		energyButton.setOnClickListener(this);
		forceButton.setOnClickListener(this);
		powerButton.setOnClickListener(this);
		timeButton.setOnClickListener(this);
		compassButton.setOnClickListener(this);
		calculatorButton.setOnClickListener(this);

		plusButton.setOnClickListener(this);
		crossPlusButton.setOnClickListener(this);
		transparentLayout.setOnClickListener(this);

		// Runs the temperature case of onClick synchronously, which sets the title tag that
		// convertValue needs.
		temperatureButton.performClick();
	}

	/**
	 * Returns every category button to a white background and its inactive icon, then moves the
	 * grid selection back to the first unit and empties the input field. Emptying the field fires
	 * onTextChanged, which reads gridAdapter, so each category case calls showUnits before calling
	 * this.
	 */
	private void resetButtons() {
		temperatureButton.setBackgroundColor(getResources().getColor(
				R.color.white));
		temperatureButton.setImageResource(R.drawable.temperature);
		speedButton
				.setBackgroundColor(getResources().getColor(R.color.white));
		speedButton.setImageResource(R.drawable.speed);
		lengthButton
				.setBackgroundColor(getResources().getColor(R.color.white));
		lengthButton.setImageResource(R.drawable.length);
		areaButton.setBackgroundColor(getResources().getColor(R.color.white));
		areaButton.setImageResource(R.drawable.area);
		weightButton.setBackgroundColor(getResources().getColor(R.color.white));
		weightButton.setImageResource(R.drawable.weight);
		volumeButton.setBackgroundColor(getResources().getColor(R.color.white));
		volumeButton.setImageResource(R.drawable.volume);
		pressureButton.setBackgroundColor(getResources()
				.getColor(R.color.white));
		pressureButton.setImageResource(R.drawable.pressure);
		fuelButton.setBackgroundColor(getResources().getColor(R.color.white));
		fuelButton.setImageResource(R.drawable.fuel);
		angleButton.setBackgroundColor(getResources().getColor(R.color.white));
		angleButton.setImageResource(R.drawable.angle);
		bytesButton.setBackgroundColor(getResources().getColor(R.color.white));
		bytesButton.setImageResource(R.drawable.bytes);
		electricCurrentButton.setBackgroundColor(getResources().getColor(
				R.color.white));
		electricCurrentButton
				.setImageResource(R.drawable.electric_current);
		energyButton.setBackgroundColor(getResources().getColor(R.color.white));
		energyButton.setImageResource(R.drawable.energy);
		forceButton.setBackgroundColor(getResources().getColor(R.color.white));
		forceButton.setImageResource(R.drawable.force);
		powerButton.setBackgroundColor(getResources().getColor(R.color.white));
		powerButton.setImageResource(R.drawable.power);
		timeButton.setBackgroundColor(getResources().getColor(R.color.white));
		timeButton.setImageResource(R.drawable.time);
		calculatorButton
				.setBackgroundColor(getResources().getColor(R.color.white));
		calculatorButton.setImageResource(R.drawable.calculator);
		compassButton.setBackgroundColor(getResources()
				.getColor(R.color.white));
		compassButton.setImageResource(R.drawable.compass);
		// selectedPosition is reset before the text is cleared, so the conversion fired by setText
		// starts from the first grid unit.
		selectedPosition = 0;
		inputEditText.setText("");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);

		// An empty stored value means no import has run yet; importAll is called before initViews,
		// which reads modules and units from the database.
		String lastUpdated = PreferenceUtils.getString(this,
				getString(R.string.pref_last_update), "");
		if (lastUpdated.equals("")) {
			DataImporter.getInstance().importAll(this);
		}
		initViews();
	}

	/**
	 * Called from the delete-key branch in onClick; with an empty body, the updated result comes
	 * only from the TextWatcher reacting to the deletion.
	 */
	public void refreshDisplay() {
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registered only while the activity is in the foreground; SENSOR_DELAY_GAME delivers
		// readings faster than the normal UI rate, which keeps the dial animation smooth.
		sensorManager.registerListener(this,
				sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
				SensorManager.SENSOR_DELAY_GAME);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with the registration in onResume so no readings arrive while the activity is
		// paused.
		sensorManager.unregisterListener(this);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// values[0] of an orientation event is the azimuth in degrees; rounding drops sub-degree
		// jitter, so for example 89.6 and 90.4 both become 90.
		float azimuth = Math.round(event.values[0]);
		// Rotates the image about its centre from the previous end angle to the negated azimuth,
		// turning the dial opposite to the device. Example: lastAzimuth 0 and a reading of 90
		// animate from 0 to -90; a next reading of 95 animates from -90 to -95.
		RotateAnimation ra = new RotateAnimation(lastAzimuth, -azimuth,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		ra.setDuration(210);
		// Keeps the image at the end angle after the animation; without it the dial would snap
		// back to 0 between readings.
		ra.setFillAfter(true);
		compassImageView.startAnimation(ra);
		lastAzimuth = -azimuth;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Every edit ends here, including keypad inserts and programmatic setText calls, and the
		// new text is converted from the highlighted grid unit.
		inputText = s.toString();
		// selectedPosition indexes the grid's filtered list, so it picks among active units only.
		Unit u = (Unit) gridAdapter.getItem(selectedPosition);
		// Turns the stored display name into an enum constant name by deleting characters in the
		// class, such as whitespace, parentheses, slashes, plus signs and the degree sign; for
		// example a name "Ab (c/d)" would become "Abcd". valueOf in convertValue throws if the
		// result names no constant.
		String unitName = u.getName().replaceAll("[\\s+,(,),/,-,\u00b0]", "");
		convertValue(unitName);
		// Set after convertValue because convertValue runs showUnits, which writes the first
		// active unit's symbol into this view; this line puts the selected unit's symbol back.
		unitsTextView.setText(u.getSymbol());
	}

	/**
	 * Opens or closes the unit-choice panel depending on whether the list is showing; the plus
	 * button, the cross button and the overlay all route here.
	 */
	private void toggleUnitPanel() {
		if (keyBoard.getVisibility() == View.VISIBLE) {
			keyBoard.setVisibility(View.GONE);
		}
		if (unitsListView.getVisibility() == View.VISIBLE) {
			// Closing needs at least two active units, counted by status 1; for statuses 1, 0, 1
			// the count is 2 and the panel closes, while 1, 0, 0 gives 1 and only shows a message,
			// leaving the panel open.
			int count = 0;
			for (int i = 0; i < unitList.size(); i++) {
				Unit u = (Unit) unitList.get(i);
				if (u.getStatus() == 1)
					count++;
			}
			if (count >= 2) {

				unitsListView.setVisibility(View.GONE);
				transparentLayout.setVisibility(View.GONE);
				// The background is set to the animation drawable before getBackground is read, so
				// the cast to AnimationDrawable holds.
				crossPlusButton.setBackgroundResource(R.drawable.spin_animation);
				((AnimationDrawable) crossPlusButton.getBackground()).start();

				crossPlusButton.setVisibility(View.GONE);
				plusButton.setVisibility(View.VISIBLE);
				UnitDao unitDao = UnitDao.getInstance();
				// Saves the status of every unit in the list, so the chosen set persists for this
				// category.
				unitDao.updateUnitStatus(DatabaseHolder.getDatabase(1), unitList);
				// This showUnits still copies the old selectedPosition into the adapter;
				// convertValue below rebuilds the grid again after selectedPosition is set to 0.
				showUnits(unitList);
				selectedPosition = 0;
				// selectedUnit was just set by showUnits to the first active unit, so values are
				// recomputed from that unit with the current input text.
				String unitName = selectedUnit.replaceAll(
						"[\\s+,(,),/,-,\u00b0]", "");
				convertValue(unitName);
			} else {
				Messages.show(
						this,
						getResources().getString(
								R.string.please_select_atleast_two_units));
			}
		} else if (unitsListView.getVisibility() == View.GONE) {
			// The overlay is shown together with the list so that a tap outside the list, routed
			// to onClick, also closes the panel.
			transparentLayout.setVisibility(View.VISIBLE);
			unitsListView.setVisibility(View.VISIBLE);
			plusButton
					.setBackgroundResource(R.drawable.reverse_spin_animation);
			((AnimationDrawable) plusButton.getBackground()).start();
			crossPlusButton.setBackgroundResource(R.drawable.spin_animation);
			((AnimationDrawable) crossPlusButton.getBackground()).start();
			plusButton.setVisibility(View.GONE);
			crossPlusButton.setVisibility(View.VISIBLE);
			// The adapter is built over unitList itself, the same list whose statuses are counted
			// and saved when the panel closes.
			UnitListAdapter adapter = new UnitListAdapter(this,
					R.id.listView1, unitList);

			unitsListView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Back closes the innermost open layer first: the keypad, then the unit panel, and only then
	 * the activity.
	 */
	@Override
	public void onBackPressed() {
		if (keyBoard.getVisibility() == View.VISIBLE) {
			keyBoard.setVisibility(View.GONE);
		} else if (unitsListView.getVisibility() == View.VISIBLE) {
			// plusButton is hidden while the panel is open, but performClick still calls onClick,
			// which routes to toggleUnitPanel; with fewer than two active units the panel stays
			// open and back does nothing else.
			plusButton.performClick();
		} else {
			finish();
		}
	}

	/**
	 * Snapshots the field's text, caret and length first; every keypad branch decides from these
	 * values, taken before its own edit.
	 */
	@Override
	public void onClick(View v) {
		editable = inputEditText.getText();
		int start = inputEditText.getSelectionStart();
		inputText = inputEditText.getText().toString();
		int length = inputText.length();
		String tempMinus = getString(R.string._minus);
		// The non-short-circuit | evaluates every comparison but gives the same result as ||; any
		// digit 1 to 9 is inserted at the caret with no further check.
		if ((v == keyBoard.oneButton) | (v == keyBoard.twoButton)
				| (v == keyBoard.threeButton) | (v == keyBoard.fourButton)
				| (v == keyBoard.fiveButton) | (v == keyBoard.sixButton)
				| (v == keyBoard.sevenButton) | (v == keyBoard.eightButton)
				| (v == keyBoard.nineButton)) {
			String digit = ((Button) v).getText().toString();
			editable.insert(start, digit);
		} else if (v == keyBoard.zeroButton) {
			// Blocks a zero only when the field is exactly "0" or exactly "-0", so "00" and "-00"
			// cannot start a number; "10" still becomes "100".
			if ((editable.length() == 1 && editable.toString().contains("0"))
					|| (editable.length() == 2 && editable.toString().contains(
							"-0"))) {
				// do nothing
			} else {
				String digit = ((Button) v).getText().toString();
				editable.insert(start, digit);
			}
		} else if (v == keyBoard.clearButton) {
			editable.clear();
		} else if (v == keyBoard.deleteButton) {
			// length was captured before this refresh, so the branches below use the length from
			// the start of the click.
			inputText = inputEditText.getText().toString();
			if (length != 0) {
				// Two characters that include the minus sign, such as "-5", lose one character
				// through a simulated delete key, which removes the character before the caret.
				if (length == 2 && inputText.contains(tempMinus)) {
					inputEditText.dispatchKeyEvent(new KeyEvent(
							KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
				} else if (length == 1) {
					// A single character is cleared with setText, which also fires the TextWatcher
					// with an empty string.
					inputEditText.setText("");
				} else {
					inputEditText.dispatchKeyEvent(new KeyEvent(
							KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
					refreshDisplay();
				}
			}
		} else if (v == keyBoard.dotButton) {
			String dot = getString(R.string._dot);
			if (length > 0) {
				// A field holding only the minus sign gets "0." inserted at the caret, giving
				// "-0." when the caret follows the sign; an empty field becomes "0.", and a field
				// that already has a dot is left unchanged. Example: "3" becomes "3." while "3.1"
				// ignores the key.
				if (length <= 1 && inputText.contains(tempMinus)) {
					editable.insert(start, "0.");
				} else if (!inputText.contains(dot)) {
					editable.insert(start, dot);
				}
			} else {
				editable.insert(start, "0.");
			}
		} else if (v == keyBoard.minusButton) {
			// The minus key works only in the temperature category, matched by the title text, and
			// only with the caret at position 0, so the sign is inserted only at the start.
			if (titleTextView.getText().toString()
					.equalsIgnoreCase(getString(R.string._temparature))) {
				if (inputEditText.getSelectionStart() == 0) {
					editable.insert(start, tempMinus);
				}
			}
		} else if (v == homeLayout) {
			// Taps on the background only hide the keypad.
			keyBoard.setVisibility(View.GONE);
		} else {
			// Any other view restores the conversion layout before the id switch; the compass case
			// then hides it again.
			keyBoard.setVisibility(View.GONE);
			compassLayout.setVisibility(View.GONE);
			inputLayout.setVisibility(View.VISIBLE);
			gridLayout.setVisibility(View.VISIBLE);
			bottomLayout.setVisibility(View.VISIBLE);
			switch (v.getId()) {
			case R.id.edit_test:
				// Hides the system keyboard and shows the custom keypad instead, so input comes
				// from the keypad keys.
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
				inputEditText.requestFocus();
				keyBoard.setVisibility(View.VISIBLE);
				break;
			case R.id.temperatureIB:
				titleTextView.setText(getString(R.string._temparature));
				// The tag, a string resource id, is what convertValue switches on; it is set here
				// before any conversion in this case runs.
				titleTextView.setTag(R.string._temparature);
				// The Module tag assigned in initViews supplies the id used to load this
				// category's units.
				Module tempModule = (Module) v.getTag();

				unitList = UnitDao.getInstance().getUnits(
						DatabaseHolder.getDatabase(0),
						tempModule.getId());

				// Temperature names are passed to valueOf without stripping, unlike the other
				// categories; the first unit in the list is the source unit, and the return value
				// is not assigned.
				temperatureConverter = new TemperatureConverter(this, inputText);

				temperatureConverter.convert(Temperature
						.valueOf(((Unit) unitList.get(0)).getName()), unitList);
				// showUnits sets selectedUnit to the first active unit, so the conversion below
				// starts from that unit.
				showUnits(unitList);
				// Skips conversion when selectedUnit is empty; otherwise convertValue assigns the
				// converted list to unitList and rebuilds the grid.
				if (!selectedUnit.equalsIgnoreCase("")
						&& !selectedUnit.equalsIgnoreCase(null))
					convertValue(selectedUnit.replaceAll(
							"[\\s+,(,),/,-]", ""));

				// Runs last because it clears the input, and the TextWatcher call that follows
				// converts again from grid position 0.
				resetButtons();
				temperatureButton
						.setImageResource(R.drawable.temperature_active);
				temperatureButton.setBackgroundColor(getResources().getColor(
						R.color.temperature));
				break;

			// Follows the same sequence as temperature: set the title and its tag, load the tagged
			// module's units, convert from the first unit, show the grid, convert from
			// selectedUnit, then reset the buttons and highlight this one.
			case R.id.speedIB:
				titleTextView.setText(getString(R.string._speed));
				titleTextView.setTag(R.string._speed);
				Module speedModule = (Module) v.getTag();

				unitList = UnitDao.getInstance().getUnits(
						DatabaseHolder.getDatabase(0),
						speedModule.getId());

				speedConverter = new SpeedUnitConverter(this, inputText);
				// Unit names are stripped of whitespace, plus signs, commas and parentheses before
				// valueOf, so the stored names need only those characters removed to match the
				// enum constants.
				speedConverter.convert(
						SpeedUnit.valueOf(((Unit) unitList.get(0)).getName()
								.replaceAll("[\\s+,(,)]", "")), unitList);
				showUnits(unitList);
				if (!selectedUnit.equalsIgnoreCase("")
						&& !selectedUnit.equalsIgnoreCase(null))
					convertValue(selectedUnit.replaceAll(
							"[\\s+,(,),/,-]", ""));

				resetButtons();
				speedButton.setImageResource(R.drawable.speed_active);
				speedButton.setBackgroundColor(getResources().getColor(
						R.color.temperature));
				break;

			case R.id.lengthIB:
				titleTextView.setText(getString(R.string._length));
				titleTextView.setTag(R.string._length);
				Module lengthModule = (Module) v.getTag();

				unitList = UnitDao.getInstance().getUnits(DatabaseHolder.getDatabase(0), lengthModule.getId());
				lengthConverter = new UnitConverter(this, inputText);
				lengthConverter.convert(LengthUnit.valueOf(((Unit) unitList
						.get(0)).getName().replaceAll("[\\s+,(,)]", "")),
						unitList);
				showUnits(unitList);
				if (!selectedUnit.equalsIgnoreCase("")
						&& !selectedUnit.equalsIgnoreCase(null))
					convertValue(selectedUnit.replaceAll(
							"[\\s+,(,),/,-]", ""));

				resetButtons();
				lengthButton.setImageResource(R.drawable.length_active);
				lengthButton.setBackgroundColor(getResources().getColor(
						R.color.temperature));
				break;

			case R.id.areaIB:
				titleTextView.setText(getString(R.string._area));
				titleTextView.setTag(R.string._area);
				Module areaModule = (Module) v.getTag();

				unitList = UnitDao.getInstance().getUnits(
						DatabaseHolder.getDatabase(0),
						areaModule.getId());

				areaConverter = new AreaConverter(this, inputText);
				areaConverter.convert(AreaUnit.valueOf(((Unit) unitList.get(0))
						.getName().replaceAll("[\\s+,(,)]", "")), unitList);
				showUnits(unitList);
				if (!selectedUnit.equalsIgnoreCase("")
						&& !selectedUnit.equalsIgnoreCase(null))
					convertValue(selectedUnit.replaceAll(
							"[\\s+,(,),/,-]", ""));

				resetButtons();
				areaButton.setImageResource(R.drawable.area_active);
				areaButton.setBackgroundColor(getResources().getColor(
						R.color.temperature));
				break;

			case R.id.weightIB:
				titleTextView.setText(getString(R.string._weight));
				titleTextView.setTag(R.string._weight);
				Module weightModule = (Module) v.getTag();

				unitList = UnitDao.getInstance().getUnits(
						DatabaseHolder.getDatabase(0),
						weightModule.getId());

				weightConverter = new WeightConverter(this, inputText);
				weightConverter
						.convert(MassUnit.valueOf(((Unit) unitList.get(0))
								.getName().replaceAll("[\\s+,(,)]", "")),
								unitList);
				showUnits(unitList);
				if (!selectedUnit.equalsIgnoreCase("")
						&& !selectedUnit.equalsIgnoreCase(null))
					convertValue(selectedUnit.replaceAll(
							"[\\s+,(,),/,-]", ""));

				resetButtons();
				weightButton.setImageResource(R.drawable.weight_active);
				weightButton.setBackgroundColor(getResources().getColor(
						R.color.temperature));
				break;

			case R.id.volumeIB:
				titleTextView.setText(getString(R.string._volume));
				titleTextView.setTag(R.string._volume);
				Module volumeModule = (Module) v.getTag();

				unitList = UnitDao.getInstance().getUnits(
						DatabaseHolder.getDatabase(0),
						volumeModule.getId());

				volumeConverter = new VolumeConverter(this, inputText);
				volumeConverter.convert(
						VolumeUnit.valueOf(((Unit) unitList.get(0)).getName()
								.replaceAll("[\\s+,(,)]", "")), unitList);
				showUnits(unitList);
				if (!selectedUnit.equalsIgnoreCase("")
						&& !selectedUnit.equalsIgnoreCase(null))
					convertValue(selectedUnit.replaceAll(
							"[\\s+,(,),/,-]", ""));

				resetButtons();
				volumeButton.setImageResource(R.drawable.volume_active);
				volumeButton.setBackgroundColor(getResources().getColor(
						R.color.temperature));
				break;

			case R.id.pressureIB:
				titleTextView.setText(getString(R.string._pressure));
				titleTextView.setTag(R.string._pressure);
				Module pressureModule = (Module) v.getTag();

				unitList = UnitDao.getInstance().getUnits(
						DatabaseHolder.getDatabase(0),
						pressureModule.getId());

				pressureConverter = new PressureConverter(this, inputText);
				pressureConverter.convert(
						PressureUnit.valueOf(((Unit) unitList.get(0)).getName()
								.replaceAll("[\\s+,(,)]", "")), unitList);
				showUnits(unitList);
				// This case also strips the degree sign from selectedUnit, as onTextChanged and
				// onItemClick do.
				if (!selectedUnit.equalsIgnoreCase("")
						&& !selectedUnit.equalsIgnoreCase(null))
					convertValue(selectedUnit.replaceAll(
							"[\\s+,(,),/,-,\u00b0]", ""));

				resetButtons();
				pressureButton
						.setImageResource(R.drawable.pressure_active);
				pressureButton.setBackgroundColor(getResources().getColor(
						R.color.temperature));
				break;

			case R.id.fuelIB:
				titleTextView.setText(getString(R.string._fuel));
				titleTextView.setTag(R.string._fuel);
				Module fuelModule = (Module) v.getTag();

				unitList = UnitDao.getInstance().getUnits(
						DatabaseHolder.getDatabase(0),
						fuelModule.getId());

				fuelConverter = new FuelEconomyConverter(this, inputText);
				fuelConverter.convert(
						FuelEconomyUnit.valueOf(((Unit) unitList.get(0))
								.getName().replaceAll("[\\s+,(,)]", "")),
						unitList);
				showUnits(unitList);
				if (!selectedUnit.equalsIgnoreCase("")
						&& !selectedUnit.equalsIgnoreCase(null))
					convertValue(selectedUnit.replaceAll(
							"[\\s+,(,),/,-]", ""));

				resetButtons();
				fuelButton.setImageResource(R.drawable.fuel_active);
				fuelButton.setBackgroundColor(getResources().getColor(
						R.color.temperature));
				break;

			case R.id.angleIB:
				titleTextView.setText(getString(R.string._angle));
				titleTextView.setTag(R.string._angle);
				Module angleModule = (Module) v.getTag();

				unitList = UnitDao.getInstance().getUnits(
						DatabaseHolder.getDatabase(0),
						angleModule.getId());

				angleConverter = new AngleConverter(this, inputText);
				angleConverter
						.convert(AngleUnit.valueOf(((Unit) unitList.get(0))
								.getName().replaceAll("[\\s+,(,)]", "")),
								unitList);
				showUnits(unitList);
				if (!selectedUnit.equalsIgnoreCase("")
						&& !selectedUnit.equalsIgnoreCase(null))
					convertValue(selectedUnit.replaceAll(
							"[\\s+,(,),/,-]", ""));

				resetButtons();
				angleButton.setImageResource(R.drawable.angle_active);
				angleButton.setBackgroundColor(getResources().getColor(
						R.color.temperature));
				break;

			case R.id.bytesIB:
				titleTextView.setText(getString(R.string._bytes));
				titleTextView.setTag(R.string._bytes);
				Module bytesModule = (Module) v.getTag();

				unitList = UnitDao.getInstance().getUnits(
						DatabaseHolder.getDatabase(0),
						bytesModule.getId());

				bytesConverter = new DataConverter(this, inputText);
				bytesConverter.convert(
						DataUnit.valueOf(((Unit) unitList.get(0)).getName()
								.replaceAll("[\\s+,(,)]", "")), unitList);
				showUnits(unitList);
				if (!selectedUnit.equalsIgnoreCase("")
						&& !selectedUnit.equalsIgnoreCase(null))
					convertValue(selectedUnit.replaceAll(
							"[\\s+,(,),/,-]", ""));

				resetButtons();
				bytesButton.setImageResource(R.drawable.bytes_active);
				bytesButton.setBackgroundColor(getResources().getColor(
						R.color.temperature));
				break;

			case R.id.electric_currentIB:
				titleTextView.setText(getString(R.string._electric_current));
				titleTextView.setTag(R.string._electric_current);
				Module electricCurrentModule = (Module) v.getTag();

				unitList = UnitDao.getInstance().getUnits(
						DatabaseHolder.getDatabase(0),
						electricCurrentModule.getId());

				electricCurrentConverter = new CurrentConverter(this, inputText);
				electricCurrentConverter.convert(ElectricCurrentUnit
						.valueOf(((Unit) unitList.get(0)).getName().replaceAll(
								"[\\s+,(,)]", "")), unitList);
				showUnits(unitList);
				if (!selectedUnit.equalsIgnoreCase("")
						&& !selectedUnit.equalsIgnoreCase(null))
					convertValue(selectedUnit.replaceAll(
							"[\\s+,(,),/,-]", ""));

				resetButtons();
				electricCurrentButton
						.setImageResource(R.drawable.electric_current_active);
				electricCurrentButton.setBackgroundColor(getResources()
						.getColor(R.color.temperature));
				break;

			case R.id.energyIB:
				titleTextView.setText(getString(R.string._energy));
				titleTextView.setTag(R.string._energy);
				Module energyModule = (Module) v.getTag();

				unitList = UnitDao.getInstance().getUnits(
						DatabaseHolder.getDatabase(0),
						energyModule.getId());

				energyConverter = new EnergyConverter(this, inputText);
				energyConverter.convert(
						EnergyUnit.valueOf(((Unit) unitList.get(0)).getName()
								.replaceAll("[\\s+,(,)]", "")), unitList);
				showUnits(unitList);
				if (!selectedUnit.equalsIgnoreCase("")
						&& !selectedUnit.equalsIgnoreCase(null))
					convertValue(selectedUnit.replaceAll(
							"[\\s+,(,),/,-]", ""));

				resetButtons();
				energyButton.setImageResource(R.drawable.energy_active);
				energyButton.setBackgroundColor(getResources().getColor(
						R.color.temperature));
				break;

			case R.id.forceIB:
				titleTextView.setText(getString(R.string._force));
				titleTextView.setTag(R.string._force);
				Module forceModule = (Module) v.getTag();

				unitList = UnitDao.getInstance().getUnits(
						DatabaseHolder.getDatabase(0),
						forceModule.getId());

				forceConverter = new ForceConverter(this, inputText);
				forceConverter.convert(ForceUnit.valueOf(((Unit) unitList
						.get(0)).getName().replaceAll("[\\s+,(,)]", "")),
						unitList);
				showUnits(unitList);
				if (!selectedUnit.equalsIgnoreCase("")
						&& !selectedUnit.equalsIgnoreCase(null))
					convertValue(selectedUnit.replaceAll(
							"[\\s+,(,),/,-]", ""));

				resetButtons();
				forceButton.setImageResource(R.drawable.force_active);
				forceButton.setBackgroundColor(getResources().getColor(
						R.color.temperature));
				break;

			case R.id.powerIB:
				titleTextView.setText(getString(R.string._power));
				titleTextView.setTag(R.string._power);
				Module powerModule = (Module) v.getTag();

				unitList = UnitDao.getInstance()
						.getUnits(
								DatabaseHolder
										.getDatabase(0),
								powerModule.getId());

				powerConverter = new PowerConverter(this, inputText);
				powerConverter.convert(PowerUnit.valueOf(((Unit) unitList.get(0)).getName().replaceAll("[\\s+,(,)]",
						"")), unitList);
				showUnits(unitList);
				if (!selectedUnit.equalsIgnoreCase("")
						&& !selectedUnit.equalsIgnoreCase(null))
					convertValue(selectedUnit.replaceAll(
							"[\\s+,(,),/,-]", ""));

				resetButtons();
				powerButton.setImageResource(R.drawable.power_active);
				powerButton.setBackgroundColor(getResources().getColor(
						R.color.temperature));
				break;

			case R.id.timeIB:
				titleTextView.setText(getString(R.string._time));
				titleTextView.setTag(R.string._time);
				Module timeModule = (Module) v.getTag();

				unitList = UnitDao.getInstance().getUnits(DatabaseHolder.getDatabase(0), timeModule.getId());

				timeConverter = new TimeConverter(this, inputText);
				timeConverter.convert(TimeUnit.valueOf(((Unit) unitList
						.get(0)).getName().replaceAll("[\\s+,(,)]", "")),
						unitList);
				showUnits(unitList);
				if (!selectedUnit.equalsIgnoreCase("")
						&& !selectedUnit.equalsIgnoreCase(null))
					convertValue(selectedUnit.replaceAll(
							"[\\s+,(,),/,-]", ""));

				resetButtons();
				timeButton.setImageResource(R.drawable.time_active);
				timeButton.setBackgroundColor(getResources().getColor(
						R.color.temperature));
				break;

			// Compass mode hides the conversion layout and shows the compass; it sets the title
			// text but not its tag, so the tag still holds the last category's id.
			case R.id.compassIB:
				titleTextView.setText(getString(R.string._compass));
				inputLayout.setVisibility(View.GONE);
				gridLayout.setVisibility(View.GONE);
				bottomLayout.setVisibility(View.GONE);
				compassLayout.setVisibility(View.VISIBLE);
				resetButtons();
				compassButton.setImageResource(R.drawable.compass_active);
				compassButton.setBackgroundColor(getResources().getColor(
						R.color.temperature));

				// Checked again on click; at start-up the button is hidden when no orientation
				// sensor exists.
				if ((sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION) == null)) {
					Messages.show(this, "Un-supported device for compass ");
				}
				break;

			// Plus, overlay and cross all toggle the same panel, so the next tap on any of them
			// closes it.
			case R.id.plusIV:
				toggleUnitPanel();
				break;
			case R.id.transperent_rl:
				toggleUnitPanel();
				break;
			case R.id.crossplusIV:
				toggleUnitPanel();
				break;
			}
		}
	}

	/**
	 * Tapping a grid cell makes that unit the source: its position is stored on both the adapter
	 * and this activity, so later text changes convert from it.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (keyBoard.getVisibility() == View.VISIBLE) {
			keyBoard.setVisibility(View.GONE);
		}
		// The background colour marks the tapped cell at once; notifyDataSetChanged then lets the
		// adapter redraw its cells with the new selectedPosition.
		view.setBackgroundResource(R.color.grid_item_click);

		gridAdapter.selectedPosition = position;
		Unit u = (Unit) gridAdapter.getItem(position);
		selectedPosition = gridAdapter.selectedPosition;
		gridAdapter.notifyDataSetChanged();
		// Uses the same name stripping as onTextChanged, so a tap and a later edit resolve to the
		// same unit.
		String unitName = u.getName().replaceAll("[\\s+,(,),/,-,\u00b0]", "");
		convertValue(unitName);
		// Set after convertValue, whose showUnits writes the first active unit's symbol, so the
		// tapped unit's symbol is the one shown.
		unitsTextView.setText(u.getSymbol());
	}

	@Override
	public void onAccuracyChanged(Sensor arg0, int arg1) {
	}

	/**
	 * unitName is a unit's enum constant name. A fresh converter is
	 * built with the current inputText, and its returned list replaces unitList before the grid is
	 * rebuilt. Tags with no matching case, as left by the compass button, do nothing.
	 */
	private void convertValue(String unitName) {
		// The tag is an Integer resource id set by a category case; the temperature click in
		// initViews sets it before any text change can reach here.
		int moduleNameId = (Integer) titleTextView.getTag();
		switch (moduleNameId) {
		case R.string._temparature:
			temperatureConverter = new TemperatureConverter(this, inputText);
			unitList = temperatureConverter.convert(
					Temperature.valueOf(unitName), unitList);
			showUnits(unitList);
			break;
		case R.string._speed:
			speedConverter = new SpeedUnitConverter(this, inputText);
			unitList = speedConverter.convert(SpeedUnit.valueOf(unitName), unitList);
			showUnits(unitList);
			break;
		case R.string._length:
			lengthConverter = new UnitConverter(this, inputText);
			unitList = lengthConverter.convert(LengthUnit.valueOf(unitName), unitList);
			showUnits(unitList);
			break;
		case R.string._area:
			areaConverter = new AreaConverter(this, inputText);
			unitList = areaConverter.convert(AreaUnit.valueOf(unitName), unitList);
			showUnits(unitList);
			break;
		case R.string._weight:
			weightConverter = new WeightConverter(this, inputText);
			unitList = weightConverter.convert(MassUnit.valueOf(unitName), unitList);
			showUnits(unitList);
			break;
		case R.string._volume:
			volumeConverter = new VolumeConverter(this, inputText);
			unitList = volumeConverter.convert(VolumeUnit.valueOf(unitName), unitList);
			showUnits(unitList);
			break;
		case R.string._pressure:
			pressureConverter = new PressureConverter(this, inputText);
			unitList = pressureConverter.convert(PressureUnit.valueOf(unitName),
					unitList);
			showUnits(unitList);
			break;
		case R.string._fuel:
			fuelConverter = new FuelEconomyConverter(this, inputText);
			unitList = fuelConverter.convert(FuelEconomyUnit.valueOf(unitName),
					unitList);
			showUnits(unitList);
			break;
		case R.string._angle:
			angleConverter = new AngleConverter(this, inputText);
			unitList = angleConverter.convert(AngleUnit.valueOf(unitName), unitList);
			showUnits(unitList);
			break;
		case R.string._bytes:
			bytesConverter = new DataConverter(this, inputText);
			unitList = bytesConverter.convert(DataUnit.valueOf(unitName), unitList);
			showUnits(unitList);
			break;
		case R.string._electric_current:
			electricCurrentConverter = new CurrentConverter(this, inputText);
			unitList = electricCurrentConverter.convert(
					ElectricCurrentUnit.valueOf(unitName), unitList);
			showUnits(unitList);
			break;
		case R.string._energy:
			energyConverter = new EnergyConverter(this, inputText);
			unitList = energyConverter.convert(EnergyUnit.valueOf(unitName), unitList);
			showUnits(unitList);
			break;
		case R.string._force:
			forceConverter = new ForceConverter(this, inputText);
			unitList = forceConverter.convert(ForceUnit.valueOf(unitName), unitList);
			showUnits(unitList);
			break;
		case R.string._power:
			powerConverter = new PowerConverter(this, inputText);
			unitList = powerConverter.convert(PowerUnit.valueOf(unitName), unitList);
			showUnits(unitList);
			break;
		case R.string._time:
			timeConverter = new TimeConverter(this, inputText);
			unitList = timeConverter.convert(TimeUnit.valueOf(unitName), unitList);
			showUnits(unitList);
			break;
		}
	}

	/**
	 * Shows only units with status 1 in the grid and makes the first of them the default source.
	 * At least one unit must be active, or get(0) throws IndexOutOfBoundsException;
	 * toggleUnitPanel refuses to close with fewer than two.
	 */
	private void showUnits(List units) {
		ArrayList<Unit> filterUnitList = new ArrayList<Unit>();
		for (Unit u : (List<Unit>) units) {
			if (u.getStatus() == 1) {
				filterUnitList.add(u);
			}
		}
		unitsTextView.setText(filterUnitList.get(0).getSymbol());
		gridAdapter = new ResultListAdapter(this, R.layout.grid_item, filterUnitList);
		// Copies the activity's current selection so the adapter can mark the chosen cell.
		gridAdapter.selectedPosition = selectedPosition;
		// selectedUnit always becomes the first active unit, whichever cell is selected.
		selectedUnit = filterUnitList.get(0).getName();
		gridView.setAdapter(gridAdapter);
		gridAdapter.notifyDataSetChanged();
	}

}
