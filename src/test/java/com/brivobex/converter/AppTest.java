/*
 * Before each test a MainActivity is built, taken through create, start and resume, and its looper
 * is idled so the home list is showing. The helpers act as a user would: open taps a button, type
 * fills number_input and pick chooses a unit. Each helper ends with idle so the screen's listeners
 * have run before rows() reads the list back through its adapter.
 */
package com.brivobex.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Starts the app as the launcher does and drives its screens as a user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	static final int[] BUTTONS = { R.id.b1Search, R.id.b2Search, R.id.b3Search, R.id.b4Search, R.id.b5Search,
			R.id.b6Search, R.id.b7Search, R.id.b8Search, R.id.b9Search, R.id.b10Search, R.id.b11Search,
			R.id.b12Search, R.id.b13Search, R.id.b14Search, R.id.b15Search, R.id.b16Search, R.id.b17Search,
			R.id.b18Search, R.id.b19Search, R.id.b20Search };

	ActivityController<MainActivity> controller;
	MainActivity activity;

	@Before
	public void start() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		idle();
	}

	static void idle() {
		// Runs the main-looper tasks that fall due in the next 50 ms of Robolectric's clock, which
		// covers posted work such as fragment commits.
		ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
	}

	/** Taps home button number n (1 to 20). */
	void open(int n) {
		activity.findViewById(BUTTONS[n - 1]).performClick();
		idle();
	}

	void type(String text) {
		((EditText) activity.findViewById(R.id.number_input)).setText(text);
		idle();
	}

	void pick(String unit) {
		Spinner spinner = activity.findViewById(R.id.spinner1);
		for (int i = 0; i < spinner.getCount(); i++) {
			if (spinner.getItemAtPosition(i).equals(unit)) {
				// No animation. A unit that is not in the spinner fails the test instead of
				// leaving the old unit selected.
				spinner.setSelection(i, false);
				idle();
				return;
			}
		}
		fail("no unit " + unit);
	}

	/** Opens screen n, types the value and picks the unit. */
	void convert(int n, String value, String unit) {
		open(n);
		type(value);
		pick(unit);
	}

	/** The rows of the result list as drawn: unit to value. */
	Map<String, String> rows() {
		ListView list = activity.findViewById(R.id.list);
		ListAdapter adapter = list.getAdapter();
		Map<String, String> rows = new LinkedHashMap<>();
		// A list with no adapter yet reads as an empty map rather than throwing.
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			// A null convertView makes getView build a fresh row, so the read does not depend on
			// which rows are on screen.
			View row = adapter.getView(i, null, list);
			rows.put(text(row, R.id.title), text(row, R.id.value));
		}
		return rows;
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** The shown value is rounded to six decimals; rel is the rounding the screen's factors carry. */
	void assertRow(String unit, double expected, double rel) {
		String shown = rows().get(unit);
		assertNotNull("no row " + unit + " in " + rows(), shown);
		// For 0.6096 with rel 1e-9 the delta is about 5.0006e-7; for 1470.9975 with rel 1e-4 it is
		// about 0.147.
		assertEquals(unit, expected, Double.parseDouble(shown), Math.abs(expected) * rel + 5e-7);
	}
}
