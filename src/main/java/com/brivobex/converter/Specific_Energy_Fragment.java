/*
 * Converts a typed specific-energy value into five units (Btu/lb, cal/gr, joule/gr, cal/kg,
 * joule/kg) and lists the results. The spinner listener records the source unit name, and the text
 * watcher reacts to each edit. Both call convertFunction, which multiplies the input by a factor
 * row chosen by that unit and attaches a new adapter. Fields items and items2 hold the unit names
 * and formatted results of the last conversion by list position. The list's click handler reads
 * them to build a plain-text share message.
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
public class Specific_Energy_Fragment extends Fragment {
	
	
	
	
	/**
	 * Keys under which each row map in mainlist stores the unit name (KEY_TITLE) and the formatted
	 * result (KEY_ADD) before the list is handed to LazyAdapter5.
	 */
	static final String KEY_TITLE = "title";
    static final String KEY_P = "Body";
    static final String KEY_ADD = "Name";
private ArrayAdapter<String> listAdapter;
	
	private ListView mainListView;
	private Spinner spinner1, spinner_but;
	private EditText editNumober;
	/**
	 * Row data for the list: cleared and refilled on each conversion, and emptied when the field
	 * holds no usable number.
	 */
	ArrayList<HashMap<String, String>> mainlist = new ArrayList<HashMap<String, String>>();
	/**
	 * Unit names by list position, rebuilt by each conversion; items2 holds the matching formatted
	 * results at the same positions, and both stay null until the first conversion runs.
	 */
	ArrayList<String> items;
	ArrayList<String> items2;

	TempDatabaseAdapter db;

	// values for spinner
	private String[] Specific_Energy_Array;
	// ====variable for calculator==========//
	String Type_Unit_Spin;

	/**
	 * Only tmp1 to tmp5 are written, one per entry of Specific_Energy_Array in the same order.
	 */
	private double tmp1, tmp2, tmp3, tmp4, tmp5, tmp6, tmp7, tmp8, tmp9, tmp10,
			tmp11, tmp12, tmp13, tmp14;

	private String Temp_name;
	ListView list;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
			View rootView = inflater.inflate(
				R.layout.specific_energy_fragment, container, false);
			return rootView;
	}
	String value;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		
		// The fragment's layout is attached to the activity by the time onActivityCreated runs, so
		// these lookups through the activity find its views here.
		editNumober = getActivity().findViewById(R.id.number_input);

		
		AdView mAdView = getActivity().findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// Spinner 1

				Specific_Energy_Array = new String[] { "Btu/lb", "cal/gr",
						"joule/gr", "cal/kg", "joule/kg" };

				// Results start at zero before any conversion.
				tmp1 = tmp2 = tmp3 = tmp4 = tmp5 = tmp6 = tmp7 = tmp8 = tmp9 = tmp10 = tmp11 = tmp12 = tmp13 = tmp14 = 0;

				spinner1 = getActivity().findViewById(R.id.spinner1);

				spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					double tmp;

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						// ============ Hide soft keybored ==========//
						Context context = parent.getContext();
						InputMethodManager imm = (InputMethodManager) context

						.getSystemService(Context.INPUT_METHOD_SERVICE);
						// Picking a unit closes the soft keyboard so the result list is not hidden
						// behind it.
						imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
						// ======= End hide soft keybored ==========//

						Type_Unit_Spin = parent.getItemAtPosition(position)
								.toString();

						// Converts only when the text can be a number; a lone ".", "-" or "-." is
						// an unfinished entry that Double.valueOf would reject, and an empty field
						// leaves the list as the watcher last set it.
						if (editNumober.length() > 0
								&& !editNumober.getText().toString()
										.equals(".")
								&& !editNumober.getText().toString()
										.equals("-")
								&& !editNumober.getText().toString()
										.equals("-."))
							convertFunction();

					}

					@SuppressLint("NewApi")
					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}

				});

				// ===============Ediitext================//

				editNumober.addTextChangedListener(new TextWatcher() {

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {

						// Empty text and the three partial entries clear mainlist and attach a
						// fresh adapter over it, so the list shows no rows; any other text
						// converts at once on each keystroke.
						if (s.length() > 0) {
							if (editNumober
									.getText()
									.toString()
									.equals(".")
									|| editNumober.getText()
											.toString()
											.equals("-")
									|| editNumober.getText()
											.toString()
											.equals("-.")) {
								mainlist.clear();
								
								mainListView = getActivity()
										.findViewById(R.id.list);
								ListView l = getActivity()
										.findViewById(R.id.list);
								LazyAdapter5 adapter = new LazyAdapter5(
										getActivity(), mainlist);
								l.setAdapter(adapter);
							}

							else {
								convertFunction();

							}
						} else {

							mainlist.clear();
							
							mainListView = getActivity()
									.findViewById(R.id.list);
							list = getActivity()
									.findViewById(R.id.list);
							LazyAdapter5 adapter = new LazyAdapter5(
									getActivity(), mainlist);
							list.setAdapter(adapter);
						}

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void afterTextChanged(Editable s) {

					}
				});

				// ===============End Ediitext================//

				list = getActivity()
						.findViewById(R.id.list);

				list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// Shares the tapped row as text: input 2 in Btu/lb, tapping row 2 gives
						// the app name, a newline, then "2 Btu/lb Equal 4.652 joule/gr". The texts
						// are read at the tapped position from items2 and items, so those lists
						// must match the rows shown.
						Intent sharingIntent = new Intent(
								Intent.ACTION_SEND);
						sharingIntent.setType("text/plain");
						
						sharingIntent
								.putExtra(
										Intent.EXTRA_SUBJECT,
										getResources().getString(
												R.string.app_name));
						String shareBody = getResources().getString(
								R.string.app_name)
								+ "\n"
								+ editNumober.getText().toString()
								+ " "
								+ Type_Unit_Spin
								+ " Equal "
								+ items2.get(position)
								+ " "
								+ items.get(position);
						sharingIntent.putExtra(
								Intent.EXTRA_TEXT, shareBody);
						startActivity(Intent.createChooser(
								sharingIntent, "Share via :"));

					}
				});

			}

			public void setTitle(CharSequence mTitle) {
				// ================set action bar==========///

				getActivity().getActionBar().setTitle(mTitle);
			}

			// =====function convert mash===============//

			public void convertFunction() {
				// Restored text fires the text watcher before the spinner reports its unit. The
				// spinner's first selection converts then.
				if (Type_Unit_Spin == null) return;

				// New lists on every call, so the click handler sees only this conversion's names
				// and results.
				items = new ArrayList<String>();
				items2 = new ArrayList<String>();
				items.clear();
				items2.clear();

				items.addAll((Arrays.asList(Specific_Energy_Array)));
				mainlist.clear();

				// Keeps at most six decimals and drops trailing zeros: 0.5555556 × 2 = 1.1111112
				// shows as 1.111111, and 2326 × 2 shows as 4652.
				DecimalFormat df = new DecimalFormat("#.######");

				// Each branch multiplies the input by one row of factors giving Btu/lb, cal/gr,
				// joule/gr, cal/kg and joule/kg in that order, with factor 1 for the selected unit
				// itself. The text must parse as a double or Double.valueOf throws
				// NumberFormatException.
				if (Type_Unit_Spin.toString().equals("Btu/lb")) {
					tmp1 = 1 * Double.valueOf(editNumober.getText().toString());
					tmp2 = 0.5555556
							* Double.valueOf(editNumober.getText().toString());
					tmp3 = 2.326 * Double.valueOf(editNumober.getText()
							.toString());
					tmp4 = 555.5556 * Double.valueOf(editNumober.getText()
							.toString());
					tmp5 = 2326 * Double
							.valueOf(editNumober.getText().toString());

				} else if (Type_Unit_Spin.toString().equals("cal/gr")) {
					tmp1 = 1.7999998560000114 * Double.valueOf(editNumober
							.getText().toString());
					tmp2 = 1 * Double.valueOf(editNumober.getText().toString());
					tmp3 = 4.186799665056027 * Double.valueOf(editNumober
							.getText().toString());
					tmp4 = 1000 * Double.valueOf(editNumober.getText()
							.toString());
					tmp5 = 4186.799665056026 * Double.valueOf(editNumober
							.getText().toString());

				} else if (Type_Unit_Spin.toString().equals("joule/gr")) {
					tmp1 = 0.42992261392949266 * Double.valueOf(editNumober
							.getText().toString());
					tmp2 = 0.23884591573516767 * Double.valueOf(editNumober
							.getText().toString());
					tmp3 = 1 * Double.valueOf(editNumober.getText().toString());
					tmp4 = 238.84591573516767 * Double.valueOf(editNumober
							.getText().toString());
					tmp5 = 1000 * Double.valueOf(editNumober.getText()
							.toString());

				} else if (Type_Unit_Spin.toString().equals("cal/kg")) {
					tmp1 = 0.0017999998560000114 * Double.valueOf(editNumober
							.getText().toString());
					tmp2 = 0.001 * Double.valueOf(editNumober.getText()
							.toString());
					tmp3 = 0.0041867996650560265 * Double.valueOf(editNumober
							.getText().toString());
					tmp4 = 1 * Double.valueOf(editNumober.getText().toString());
					tmp5 = 4.186799665056027 * Double.valueOf(editNumober
							.getText().toString());

				} else if (Type_Unit_Spin.toString().equals("joule/kg")) {
					tmp1 = 0.0004299226139294927 * Double.valueOf(editNumober
							.getText().toString());
					tmp2 = 0.0002388459157351677 * Double.valueOf(editNumober
							.getText().toString());
					tmp3 = 0.001 * Double.valueOf(editNumober.getText()
							.toString());
					tmp4 = 0.23884591573516767 * Double.valueOf(editNumober
							.getText().toString());
					tmp5 = 1 * Double.valueOf(editNumober.getText().toString());

				}

				// Index l selects tmp(l+1), pairing unit name items[l] with its result; the same
				// string goes into items2 so both lists stay aligned with the rows.
				for (int l = 0; l < items.size(); l++) {
					HashMap<String, String> map = new HashMap<String, String>();
					if (l == 0) {
						map.put(KEY_TITLE, items.get(l));
						map.put(KEY_ADD, String.format(df.format(tmp1)));
						items2.add(String.format(df.format(tmp1)));
					} else if (l == 1) {
						map.put(KEY_TITLE, items.get(l));
						map.put(KEY_ADD, String.format(df.format(tmp2)));
						items2.add(String.format(df.format(tmp2)));
					}

					else if (l == 2) {
						map.put(KEY_TITLE, items.get(l));
						map.put(KEY_ADD, String.format(df.format(tmp3)));
						items2.add(String.format(df.format(tmp3)));
					} else if (l == 3) {
						map.put(KEY_TITLE, items.get(l));
						map.put(KEY_ADD, String.format(df.format(tmp4)));
						items2.add(String.format(df.format(tmp4)));
					}

					else if (l == 4) {
						map.put(KEY_TITLE, items.get(l));
						map.put(KEY_ADD, String.format(df.format(tmp5)));
						items2.add(String.format(df.format(tmp5)));
					}

					mainlist.add(map);
				}

				mainListView = getActivity().findViewById(R.id.list);
				list = getActivity()
						.findViewById(R.id.list);

				// A new adapter over mainlist is attached each time instead of updating the
				// previous one.
				LazyAdapter5 adapter=new LazyAdapter5(getActivity(), mainlist);
				list.setAdapter(adapter);

			}

			// =====End function convert mash===============//
}
