/*
 * Converts a dynamic viscosity value typed into a text field into nine units and shows the results
 * as a list; tapping a row shares that row as plain text. onActivityCreated wires everything: a
 * spinner supplies the source unit, and both a spinner selection and each edit of the number field
 * call convertFunction. convertFunction multiplies the input by that unit's factors into tmp1 to
 * tmp9, formats them and rebinds a LazyAdapter5 over mainlist. Type_Unit_Spin, items and items2
 * are shared fields that link the conversion to the row click handler. Empty input, or just ".",
 * "-" or "-.", clears the list instead of converting, and a banner ad request is also loaded.
 */
package com.brivobex.converter;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

@SuppressLint("NewApi")
public class Dynamic_Viscosity_Fragment extends Fragment {

	/**
	 * Key under which each row map stores the formatted converted value.
	 */
	static final String KEY_ADD = "Name";
	/**
	 * Key under which each row map stores the target unit's name.
	 */
	static final String KEY_TITLE = "title";
	static final String KEY_P = "Body";
	TempDatabaseAdapter db;
	private EditText editNumober;
	/**
	 * Row data handed to LazyAdapter5, with one map per unit. It is cleared and refilled in place,
	 * so every adapter built in this class shares the same list object.
	 */
	ArrayList<HashMap<String, String>> mainlist = new ArrayList<HashMap<String, String>>();
	String value;
	/**
	 * Target unit names, copied from Dynamic_Viscosity_Array on each conversion. The row click
	 * handler reads them by position.
	 */
	ArrayList<String> items;
	/**
	 * Formatted results in the same order as items, so index i of both lists describes one row.
	 */
	ArrayList<String> items2;
	private ListView mainListView;
	private ArrayAdapter<String> listAdapter;
	private String Temp_name;
	private double tmp12;
	private double tmp13;
	private double tmp14;

	// For Spinner Drop-Ddwn Cuntrol
	private Spinner spinner1, spinner_but;

	/**
	 * Name of the unit last picked in the spinner. It stays null until the first selection, and
	 * convertFunction compares it against literal unit names.
	 */
	String Type_Unit_Spin;

	ListView list;

	/**
	 * Unit names in display order. Index i must match tmpN with N = i + 1 in convertFunction's
	 * loop, or rows would show the wrong value under a unit name.
	 */
	private String[] Dynamic_Viscosity_Array;

	/**
	 * Converted values for the current input, one per unit in array order. Because they are
	 * fields, they keep their last values when no unit branch matches.
	 */
	private double tmp1, tmp2, tmp3, tmp4, tmp5, tmp6, tmp7, tmp8, tmp9, tmp10,
			tmp11;

	public Dynamic_Viscosity_Fragment() {
		// Empty constructor required for fragment subclasses
	}

	/**
	 * Only inflates the layout. Views are looked up later through the activity once it exists.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.dynamic_viscosity_fragment,
				container, false);
		return rootView;
	}

	/**
	 * Runs after onCreateView, so the fragment's views can be found through getActivity(). Every
	 * listener is attached here.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		editNumober = getActivity().findViewById(R.id.number_input);

		///// For Add Adds ////
		AdView mAdView = getActivity().findViewById(R.id.adView);
		// Builds a default ad request and starts loading it into the banner view.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// for Conversion Units
		Dynamic_Viscosity_Array = new String[] { "centipoise", "poise",
				"Pa . sec", "lb/ft.hr", "lb/ft.sec", "lbf . sec/ft²",
				"lbf.sec/in²", "gr/cm.sec", "kg/m.hr" };

		// For Temp
		tmp1 = 0;
		tmp2 = 0;
		tmp3 = 0;
		tmp4 = 0;
		tmp5 = 0;
		tmp6 = 0;
		tmp7 = 0;
		tmp8 = 0;
		tmp9 = 0;
		tmp10 = 0;
		tmp11 = 0;
		tmp12 = 0;
		tmp13 = 0;
		tmp14 = 0;

		// The spinner's selected item text becomes Type_Unit_Spin, so its entries must spell the
		// units exactly as convertFunction tests them.
		spinner1 = getActivity().findViewById(R.id.spinner1);

		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				// Hides the soft keyboard when a unit is chosen, using the spinner's window token.
				Context context = parent.getContext();
				InputMethodManager imm = (InputMethodManager) context
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
				Type_Unit_Spin = parent.getItemAtPosition(position).toString();
				// Converts only when the field holds more than a lone ".", "-" or "-.", which are
				// prefixes of a number but not a number yet.
				if (editNumober.length() > 0
						&& !editNumober.getText().toString().equals(".")
						&& !editNumober.getText().toString().equals("-")
						&& !editNumober.getText().toString().equals("-.")) {

					convertFunction();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		// Reconverts on every keystroke, so the list always reflects the current text.
		editNumober.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if (s.length() > 0) {
					// A partial number such as "-" empties mainlist and sets a fresh adapter over
					// it, which blanks the list instead of parsing the text.
					if (editNumober.getText().toString().equals(".")
							|| editNumober.getText().toString().equals("-")
							|| editNumober.getText().toString().equals("-.")) {
						mainlist.clear();
						mainListView = getActivity()
								.findViewById(R.id.list);
						ListView list = getActivity().findViewById(
								R.id.list);
						LazyAdapter5 adapter = new LazyAdapter5(getActivity(),
								mainlist);
						list.setAdapter(adapter);

					} else {
						convertFunction();
					}

				} else {
					// Clearing the field also blanks the list the same way.
					mainlist.clear();
					mainListView = getActivity()
							.findViewById(R.id.list);
					list = getActivity().findViewById(R.id.list);
					LazyAdapter5 adapter = new LazyAdapter5(getActivity(),
							mainlist);
					list.setAdapter(adapter);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		list = getActivity().findViewById(R.id.list);
		// Shares the tapped row. position indexes both items and items2, which convertFunction
		// fills in the same order.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent sharingIntent = new Intent(
						android.content.Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				// For example, input 5 with centipoise selected and the poise row tapped gives "5
				// centipoise Equal 0.05 poise".
				String shareBody = editNumober.getText().toString()
						+ " "
						+ Type_Unit_Spin
						+ " Equal "
						+ items2.get(position)
						+ " "
						+ items.get(position);
				sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
						getResources().getString(R.string.app_name));
				sharingIntent
						.putExtra(
								android.content.Intent.EXTRA_TEXT,
								getResources().getString(R.string.app_name)
										+ "\n" + shareBody);
				// Opens a chooser so the user picks which app receives the text.
				startActivity(Intent
						.createChooser(sharingIntent, "Share via :"));

			}
		});

	}

	/**
	 * Sets the title on the hosting activity's action bar.
	 */
	public void setTitle(CharSequence title) {
		getActivity().getActionBar().setTitle(title);
	}

	/**
	 * Recomputes every row from the current text and the selected unit, then replaces the list
	 * adapter. Callers are expected to pass text that Double.valueOf can parse.
	 */
	public void convertFunction() {
		// Restored text fires the text watcher before the spinner reports its unit. The
		// spinner's first selection converts then.
		if (Type_Unit_Spin == null) return;
		// Fresh lists on each call, so row click positions always refer to the latest conversion.
		items = new ArrayList<String>();
		items2 = new ArrayList<String>();
		items.clear();
		items2.clear();
		items.addAll(Arrays.asList(Dynamic_Viscosity_Array));
		// Emptied before refilling, so each call yields exactly nine rows.
		mainlist.clear();

		// Allows up to six fraction digits and drops trailing zeros. For example, 0.000671969
		// formats as "0.000672", and 1.450378e-7 (one centipoise in lbf.sec/in²) rounds to zero.
		DecimalFormat df = new DecimalFormat("#.######");

		// Each branch multiplies the input by one factor per target unit. The factor for the
		// selected unit itself is 1.
		if (Type_Unit_Spin.toString().equals("centipoise")) {

			// Example: an input of 250 gives 250 centipoise, 2.5 poise and 0.25 Pa . sec.
			tmp1 = 1.000000 * Double.valueOf(editNumober.getText().toString()); // Centipoise
			tmp2 = 0.010000 * Double.valueOf(editNumober.getText().toString()); // Poise
			tmp3 = 0.001000 * Double.valueOf(editNumober.getText().toString()); // Pa
																				// .
																				// sec
			tmp4 = 2.419088 * Double.valueOf(editNumober.getText().toString()); // lb/ft.hr
			tmp5 = 0.000671969 * Double.valueOf(editNumober.getText()
					.toString()); // lb/ft.sec
			tmp6 = 0.00002088544 * Double.valueOf(editNumober.getText()
					.toString()); // lbf . sec/ft²
			tmp7 = 1.450378e-7 * Double.valueOf(editNumober.getText()
					.toString()); // lbf.sec/in²
			tmp8 = 0.010000 * Double.valueOf(editNumober.getText().toString()); // gr/cm.sec
			tmp9 = 3.600000 * Double.valueOf(editNumober.getText().toString()); // kg/m.h

		} else if (Type_Unit_Spin.toString().equals("poise")) {

			// Poise factors are exactly 100 times the centipoise ones. Input 2 gives 200
			// centipoise and 720 kg/m.hr.
			tmp1 = 100.000000 * Double
					.valueOf(editNumober.getText().toString()); // Centipoise
			tmp2 = 1.000000 * Double.valueOf(editNumober.getText().toString()); // Poise
			tmp3 = 0.100000 * Double.valueOf(editNumober.getText().toString()); // Pa
																				// .
																				// sec
			tmp4 = 241.908800 * Double.valueOf(editNumober.getText()
					.toString()); // lb/ft.hr
			tmp5 = 0.067196900 * Double.valueOf(editNumober.getText()
					.toString()); // lb/ft.sec
			tmp6 = 0.00208854400 * Double.valueOf(editNumober.getText()
					.toString()); // lbf . sec/ft²
			tmp7 = 1.450378000e-5 * Double.valueOf(editNumober.getText()
					.toString()); // lbf.sec/in²
			tmp8 = 1.000000 * Double.valueOf(editNumober.getText()
					.toString()); // gr/cm.sec
			tmp9 = 360.000000 * Double.valueOf(editNumober.getText()
					.toString()); // kg/m.h

		} else if (Type_Unit_Spin.toString().equals("Pa . sec")) {

			// Pa . sec factors are 1000 times the centipoise ones. Input 1 gives 1000 centipoise
			// and 3600 kg/m.hr.
			tmp1 = 1000 * Double.valueOf(editNumober.getText().toString()); // Centipoise
			tmp2 = 10 * Double.valueOf(editNumober.getText().toString()); // Poise
			tmp3 = 1 * Double.valueOf(editNumober.getText().toString()); // Pa .
																			// sec
			tmp4 = 2419.088 * Double.valueOf(editNumober.getText().toString()); // lb/ft.hr
			tmp5 = 0.671969 * Double.valueOf(editNumober.getText().toString()); // lb/ft.sec
			tmp6 = 0.02088544 * Double.valueOf(editNumober.getText().toString()); // lbf
																					// .
																					// sec/ft²
			tmp7 = 0.0001450378 * Double.valueOf(editNumober.getText()
					.toString()); // lbf.sec/in²
			tmp8 = 10 * Double.valueOf(editNumober.getText().toString()); // gr/cm.sec
			tmp9 = 3600 * Double.valueOf(editNumober.getText().toString()); // kg/m.h

		} else if (Type_Unit_Spin.toString().equals("lb/ft.hr")) {

			// Factors are the reciprocal of the lb/ft.hr column. Input 1 gives 0.413379 centipoise
			// after formatting.
			tmp1 = 0.41337892627304174 * Double.valueOf(editNumober.getText()
					.toString()); // Centipoise
			tmp2 = 0.004133789262730418 * Double.valueOf(editNumober.getText()
					.toString()); // Poise
			tmp3 = 0.0004133789262730418 * Double.valueOf(editNumober
					.getText().toString()); // Pa . sec
			tmp4 = 1 * Double.valueOf(editNumober.getText().toString()); // lb/ft.hr
			tmp5 = 0.0002777778237087696 * Double.valueOf(editNumober.getText()
					.toString()); // lb/ft.sec
			tmp6 = 8.633600761940038e-06 * Double.valueOf(editNumober.getText()
					.toString()); // lbf . sec/ft²
			tmp7 = 5.995557003300418e-08 * Double.valueOf(editNumober.getText()
					.toString()); // lbf.sec/in²
			tmp8 = 0.004133789262730418 * Double.valueOf(editNumober.getText()
					.toString()); // gr/cm.sec
			tmp9 = 1.4881641345829504 * Double.valueOf(editNumober.getText()
					.toString()); // kg/m.h

		} else if (Type_Unit_Spin.toString().equals("lb/ft.sec")) {

			// Input 1 gives about 3600 lb/ft.hr, and formatting shows "3599.999405".
			tmp1 = 1488.163888512714 * Double.valueOf(editNumober.getText()
					.toString()); // Centipoise
			tmp2 = 14.881638885127142 * Double.valueOf(editNumober.getText()
					.toString()); // Poise
			tmp3 = 1.4881638885127142 * Double.valueOf(editNumober.getText()
					.toString()); // Pa . sec
			tmp4 = 3599.9994047344444 * Double.valueOf(editNumober.getText()
					.toString()); // lb/ft.hr
			tmp5 = 1 * Double.valueOf(editNumober.getText().toString()); // lb/ft.sec
			tmp6 = 0.031080957603698982 * Double.valueOf(editNumober.getText()
					.toString()); // lbf . sec/ft²
			tmp7 = 0.00021584001642932933 * Double.valueOf(editNumober.getText()
					.toString()); // lbf.sec/in²
			tmp8 = 14.881638885127142 * Double.valueOf(editNumober.getText()
					.toString()); // gr/cm.sec
			tmp9 = 5357.389998645771 * Double.valueOf(editNumober.getText()
					.toString()); // kg/m.h

		} else if (Type_Unit_Spin.toString().equals("lbf . sec/ft²")) {

			// Input 1 gives 47.880246 Pa . sec and 32.174041 lb/ft.sec after formatting.
			tmp1 = 47880.24575972543 * Double.valueOf(editNumober.getText()
					.toString()); // Centipoise
			tmp2 = 478.8024575972543 * Double.valueOf(editNumober.getText()
					.toString()); // Poise
			tmp3 = 47.88024575972543 * Double.valueOf(editNumober.getText()
					.toString()); // Pa . sec
			tmp4 = 115826.52795440267 * Double.valueOf(editNumober.getText()
					.toString()); // lb/ft.hr
			tmp5 = 32.17404086291694 * Double.valueOf(editNumober.getText().toString()); // lb/ft.sec
			tmp6 = 1 * Double.valueOf(editNumober.getText().toString()); // lbf
																			// .
																			// sec/ft²
			tmp7 = 0.006944445508449905 * Double.valueOf(editNumober.getText()
					.toString()); // lbf.sec/in²
			tmp8 = 478.8024575972543 * Double.valueOf(editNumober.getText()
					.toString()); // gr/cm.sec
			tmp9 = 172368.88473501155 * Double.valueOf(editNumober.getText()
					.toString()); // kg/m.h

		} else if (Type_Unit_Spin.toString().equals("lbf.sec/in²")) {

			// Input 1 gives 6894.754333 Pa . sec and 143.999978 lbf . sec/ft² after formatting.
			tmp1 = 6894754.333008361 * Double.valueOf(editNumober.getText()
					.toString()); // Centipoise
			tmp2 = 68947.54333008362 * Double.valueOf(editNumober
					.getText().toString()); // Poise
			tmp3 = 6894.754333008361 * Double.valueOf(editNumober.getText()
					.toString()); // Pa . sec
			tmp4 = 16679017.46992853 * Double.valueOf(editNumober.getText()
					.toString()); // lb/ft.hr
			tmp5 = 4633.061174397295 * Double.valueOf(editNumober
					.getText().toString()); // lb/ft.sec
			tmp6 = 143.99997793678614 * Double.valueOf(editNumober.getText()
					.toString()); // lbf . sec/ft²
			tmp7 = 1 * Double.valueOf(editNumober.getText().toString()); // lbf.sec/in²
			tmp8 = 68947.54333008362 * Double.valueOf(editNumober.getText()
					.toString()); // gr/cm.sec
			tmp9 = 24821115.5988301 * Double.valueOf(editNumober.getText()
					.toString()); // kg/m.h

		} else if (Type_Unit_Spin.toString().equals("gr/cm.sec")) {

			// Uses the same factors as the poise branch, so both units give identical rows.
			tmp1 = 100.000000 * Double.valueOf(editNumober.getText().toString()); // Centipoise
			tmp2 = 1.000000 * Double.valueOf(editNumober.getText().toString()); // Poise
			tmp3 = 0.100000 * Double.valueOf(editNumober.getText().toString()); // Pa
																				// .
																				// sec
			tmp4 = 241.908800 * Double.valueOf(editNumober.getText().toString()); // lb/ft.hr
			tmp5 = 0.067196900 * Double.valueOf(editNumober.getText()
					.toString()); // lb/ft.sec
			tmp6 = 0.00208854400 * Double.valueOf(editNumober.getText()
					.toString()); // lbf . sec/ft²
			tmp7 = 1.450378000e-5 * Double.valueOf(editNumober.getText()
					.toString()); // lbf.sec/in²
			tmp8 = 1.000000 * Double.valueOf(editNumober.getText().toString()); // gr/cm.sec
			tmp9 = 360.000000 * Double.valueOf(editNumober.getText().toString()); // kg/m.h

		} else if (Type_Unit_Spin.toString().equals("kg/m.hr")) {

			// Factors are the kg/m.hr column divided through. Input 1 gives 0.277778 centipoise
			// after formatting.
			tmp1 = 0.2777777777777778 * Double.valueOf(editNumober.getText()
					.toString()); // Centipoise
			tmp2 = 0.002777777777777778 * Double.valueOf(editNumober.getText()
					.toString()); // Poise
			tmp3 = 0.0002777777777777778 * Double.valueOf(editNumober.getText()
					.toString()); // Pa . sec
			tmp4 = 0.6719688888888888 * Double.valueOf(editNumober.getText()
					.toString()); // lb/ft.hr
			tmp5 = 0.00018665805555555555 * Double.valueOf(editNumober.getText()
					.toString()); // lb/ft.sec
			tmp6 = 5.801511111111111e-06 * Double.valueOf(editNumober.getText()
					.toString()); // lbf . sec/ft²
			tmp7 = 4.0288277777777775e-08 * Double.valueOf(editNumober.getText()
					.toString()); // lbf.sec/in²
			tmp8 = 0.002777777777777778 * Double.valueOf(editNumober.getText()
					.toString()); // gr/cm.sec
			tmp9 = 1 * Double.valueOf(editNumober.getText().toString()); // kg/m.h

		}

		// Builds one map per unit name. The index selects which tmp value belongs to that row.
		for (int l = 0; l < items.size(); l++) {
			final HashMap<String, String> map = new HashMap<String, String>();

			// Index 0 pairs the first unit name with tmp1, and so on through index 8 with tmp9.
			if (l == 0) {
				map.put(KEY_TITLE, items.get(l));
				map.put(KEY_ADD, String.format(df.format(tmp1)));
				items2.add(String.format(df.format(tmp1)));
			} else if (l == 1) {
				map.put(KEY_TITLE, items.get(l));
				map.put(KEY_ADD, String.format(df.format(tmp2)));
				items2.add(String.format(df.format(tmp2)));
			} else if (l == 2) {
				map.put(KEY_TITLE, items.get(l));
				map.put(KEY_ADD, String.format(df.format(tmp3)));
				items2.add(String.format(df.format(tmp3)));
			} else if (l == 3) {
				map.put(KEY_TITLE, items.get(l));
				map.put(KEY_ADD, String.format(df.format(tmp4)));
				items2.add(String.format(df.format(tmp4)));
			} else if (l == 4) {
				map.put(KEY_TITLE, items.get(l));
				map.put(KEY_ADD, String.format(df.format(tmp5)));
				items2.add(String.format(df.format(tmp5)));
			} else if (l == 5) {
				map.put(KEY_TITLE, items.get(l));
				map.put(KEY_ADD, String.format(df.format(tmp6)));
				items2.add(String.format(df.format(tmp6)));
			} else if (l == 6) {
				map.put(KEY_TITLE, items.get(l));
				map.put(KEY_ADD, String.format(df.format(tmp7)));
				items2.add(String.format(df.format(tmp7)));
			} else if (l == 7) {
				map.put(KEY_TITLE, items.get(l));
				map.put(KEY_ADD, String.format(df.format(tmp8)));
				items2.add(String.format(df.format(tmp8)));
			} else if (l == 8) {
				map.put(KEY_TITLE, items.get(l));
				map.put(KEY_ADD, String.format(df.format(tmp9)));
				items2.add(String.format(df.format(tmp9)));
			}
			// Each map is added even if no index branch matched, so rows stay aligned with items.
			mainlist.add(map);

		}

		mainListView = getActivity().findViewById(
				R.id.list);

		list = getActivity().findViewById(R.id.list);
		// A new adapter over the refilled mainlist replaces the previous one, which redraws all
		// nine rows.
		LazyAdapter5 adapter = new LazyAdapter5(getActivity(), mainlist);
		list.setAdapter(adapter);

	}

}
