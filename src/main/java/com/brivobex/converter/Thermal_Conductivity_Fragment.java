/*
 * Converts a number typed into a text box between five thermal conductivity units and lists the
 * value in each unit, with the source unit picked in a spinner. Setup in onActivityCreated finds
 * the views on the hosting activity and attaches a spinner listener and a text watcher, and both
 * of them call convertFunction, which multiplies the parsed input by one fixed factor per target
 * unit. convertFunction fills items (unit names), items2 (formatted values) and mainlist (row maps
 * for LazyAdapter5) index for index. A tapped row uses its position to build share text from the
 * first two.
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
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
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
public class Thermal_Conductivity_Fragment extends Fragment {
	/**
	 * Input box on the activity; every conversion parses its text afresh, and the share text
	 * quotes it as typed.
	 */
	private EditText editNumober;
	private String Temp_name;
	private String[] Thermal_Conductivity_Array;
	private ArrayAdapter<String> listAdapter;
	private Spinner spinner1, spinner_but;
	private ListView mainListView;
	/**
	 * Type_Unit_Spin is the text of the spinner's current unit; it stays null until the first
	 * selection, and convertFunction returns at once while it is null.
	 */
	String Type_Unit_Spin, value;
	TempDatabaseAdapter db;
	/**
	 * Only tmp1 to tmp5 are used, one per entry of Thermal_Conductivity_Array and in the same
	 * order.
	 */
	private double tmp1, tmp2, tmp3, tmp4, tmp5, tmp6, tmp7, tmp8, tmp9, tmp10,
	tmp11, tmp12, tmp13, tmp14;
	// All static variables
	static final String KEY_TITLE = "title";
	/**
	 * Row map keys: KEY_TITLE carries the unit name and KEY_ADD the formatted value.
	 */
	static final String KEY_ADD = "Name";
	static final String KEY_P = "Body";
	ListView list;
	/**
	 * items holds the unit names and items2 the formatted results, index for index, and the share
	 * handler reads both by row position.
	 */
	ArrayList<String> items, items2;
	/**
	 * Row data for the list; it is cleared and refilled in place on each conversion, or left empty
	 * when the input is unusable.
	 */
	ArrayList<HashMap<String, String>> mainlist = new ArrayList<HashMap<String, String>>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.thermal_conductivity_fragment,
				container, false);
		return rootView;
	}




	/**
	 * Views are looked up on the activity rather than on the inflated root, so this needs the
	 * activity to already hold the fragment's layout.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);
		editNumober = getActivity().findViewById(
				R.id.number_input);

		AdView mAdView = getActivity().findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// The listed order of the units; convertFunction compares the picked unit with these same
		// strings, and position i is shown with tmp(i+1).
		Thermal_Conductivity_Array = new String[] { "Btu/hr.ft.F","cal/sec.cm.C", "watt/cm.C", "kcal/hr.m.C", "watt/m.C"
		 };

		// Results start at zero; a unit text that matches no branch in convertFunction leaves
		// these values unchanged.
		tmp1 = 0.0;
		tmp2 = 0.0;
		tmp3 = 0.0;
		tmp4 = 0.0;
		tmp5 = 0.0;
		tmp6 = 0.0;
		tmp7 = 0.0;
		tmp8 = 0.0;
		tmp9 = 0.0;
		tmp10 = 0.0;
		tmp11 = 0.0;
		tmp12 = 0.0;
		tmp13 = 0.0;
		tmp14 = 0.0;

		spinner1 = getActivity().findViewById(R.id.spinner1);

		spinner1.setOnItemSelectedListener(new OnItemSelectedListener() {
			double tmp;

			@SuppressLint("NewApi")
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Picking a unit hides the soft keyboard, using the spinner's window token.
				InputMethodManager imm =
					    (InputMethodManager)parent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
					Type_Unit_Spin = parent.getItemAtPosition(position).toString();

				// Converts only when the text can be a number: empty text and the partial entries
				// ".", "-" and "-." are skipped because Double.valueOf rejects them.
				if (editNumober.length() > 0 
						&& !editNumober.getText().toString().equals(".")
						&& !editNumober.getText().toString().equals("-") && 
						!editNumober.getText().toString().equals("-."))
				{
				

				convertFunction();

				}
			}

			public void onNothingSelected(AdapterView<?> parent) {
				// Do nothing.
			}
		});

		editNumober.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Runs on every edit; a usable number converts at once, while empty or partial
				// text clears mainlist and sets a fresh adapter so the list shows no rows.
				if (s.length() > 0) {

					if (!editNumober.getText().toString().equals(".")
							&& !editNumober.getText().toString().equals("-") && 
							!editNumober.getText().toString().equals("-."))
					{
						

						convertFunction();
					}else
					{
						mainlist.clear();
						mainListView = getActivity().findViewById(R.id.list);

						ListView list = getActivity().findViewById(R.id.list);
						LazyAdapter5 adapter = new LazyAdapter5(getActivity(), mainlist);
						list.setAdapter(adapter);
						
					}
				}else
				{
					mainlist.clear();
					mainListView = getActivity().findViewById(R.id.list);

					list = getActivity().findViewById(R.id.list);
					LazyAdapter5 adapter = new LazyAdapter5(getActivity(), mainlist);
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
		// A tapped row is shared as plain text through the system chooser, e.g. input 10 in
		// Btu/hr.ft.F on row 4 gives "10 Btu/hr.ft.F Equal 17.30735 watt/m.C" under the app name.
		list.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
						getResources().getString(R.string.app_name));
				sharingIntent
						.putExtra(
								Intent.EXTRA_TEXT,
								getResources().getString(R.string.app_name)
										+ "\n"
										+ editNumober.getText().toString()
										+ " "
										+ Type_Unit_Spin
										+ " Equal "
										+ items2.get(position)
										+ " "
										+ items.get(position));
				startActivity(Intent.createChooser(sharingIntent, "Share via :"));

			}
		});
	}


	public void setTitle(CharSequence title) {
		getActivity().getActionBar().setTitle(title);
	}




	/**
	 * Each branch scales the input by one factor per target unit, with factor 1 for the source
	 * unit itself; e.g. 10 Btu/hr.ft.F gives 10*1.730735 = 17.30735 watt/m.C and 10*1.488164 =
	 * 14.88164 kcal/hr.m.C.
	 */
	public void convertFunction() {
		// Restored text fires the text watcher before the spinner reports its unit. The
		// spinner's first selection converts then.
		if (Type_Unit_Spin == null) return;

		items = new ArrayList<String>();
		items2 = new ArrayList<String>();
		items.clear();
		items2.clear();
		items.addAll(Arrays.asList(Thermal_Conductivity_Array));
		mainlist.clear();
		// Rounds to at most six decimals with no trailing zeros: 10*0.004133789 = 0.04133789
		// cal/sec.cm.C prints as "0.041338".
		DecimalFormat df = new DecimalFormat("#.######");



		// Factors for a pair of units in opposite branches are reciprocals, e.g. watt/m.C to
		// watt/cm.C uses 0.01 and watt/cm.C to watt/m.C uses 100, so 1 watt/cm.C lists as 100
		// watt/m.C.
		if (Type_Unit_Spin.toString().equals("Btu/hr.ft.F")) {

			//Btu/hr.ft.F
			tmp1 = 1.000000 * Double.valueOf(editNumober.getText().toString()) ;
			//cal/sec.cm.C 	
			tmp2 = 0.004133789 * Double.valueOf(editNumober.getText().toString()) ;
			//watt/cm.c		
			tmp3 = 0.017307350 * Double.valueOf(editNumober.getText().toString()) ;
			//kcal/hr.m.c	
			tmp4 = 1.488164000 * Double.valueOf(editNumober.getText().toString()) ;
			//watt/m.c		
			tmp5 = 1.730735000 * Double.valueOf(editNumober.getText().toString()) ;



		} else if (Type_Unit_Spin.toString().equals("cal/sec.cm.C")) {

			//Btu/hr.ft.F
			tmp1 = 241.90881537495022* Double.valueOf(editNumober.getText().toString()) ;
			//cal/sec.cm.C 	
			tmp2 = 1.000000 * Double.valueOf(editNumober.getText().toString()) ;
			//watt/cm.c		
			tmp3 = 4.1868005357796445 * Double.valueOf(editNumober.getText().toString()) ;
			//kcal/hr.m.c	
			tmp4 = 359.99999032364740* Double.valueOf(editNumober.getText().toString()) ;
			//watt/m.c		
			tmp5 = 418.68005357796443* Double.valueOf(editNumober.getText().toString()) ;



		} else if (Type_Unit_Spin.toString().equals("watt/cm.C")) {

			//Btu/hr.ft.F
			tmp1 = 57.778920516427995* Double.valueOf(editNumober.getText().toString()) ;
			//cal/sec.cm.C 	
			tmp2 = 0.23884586606268435 * Double.valueOf(editNumober.getText().toString()) ;
			//watt/cm.c		
			tmp3 = 1.000000 * Double.valueOf(editNumober.getText().toString()) ;
			//kcal/hr.m.c	
			tmp4 = 85.984509471409550 * Double.valueOf(editNumober.getText().toString()) ;
			//watt/m.c		
			tmp5 = 100.00000* Double.valueOf(editNumober.getText().toString()) ;



		} else if (Type_Unit_Spin.toString().equals("kcal/hr.m.C")) {

			//Btu/hr.ft.F
			tmp1 = 0.67196894965877420* Double.valueOf(editNumober.getText().toString()) ;
			//cal/sec.cm.C 	
			tmp2 = 0.0027777778524409940 * Double.valueOf(editNumober.getText().toString()) ;
			//watt/cm.c		
			tmp3 = 0.011630001800876784* Double.valueOf(editNumober.getText().toString()) ;
			//kcal/hr.m.c	
			tmp4 = 1.000000  * Double.valueOf(editNumober.getText().toString()) ;
			//watt/m.c		
			tmp5 = 1.1630001800876784* Double.valueOf(editNumober.getText().toString()) ;



		} else if (Type_Unit_Spin.toString().equals("watt/m.C")) {

			//Btu/hr.ft.F
			tmp1 =0.5777892051642799 * Double.valueOf(editNumober.getText().toString()) ;
			//cal/sec.cm.C 
			tmp2 = 0.0023884586606268436 * Double.valueOf(editNumober.getText().toString()) ;
			//watt/cm.c
			tmp3 = 0.01000000 * Double.valueOf(editNumober.getText().toString()) ;
			//kcal/hr.m.c
			tmp4 = 0.8598450947140955 * Double.valueOf(editNumober.getText().toString()) ;
			//watt/m.c
			tmp5 = 1.000000 * Double.valueOf(editNumober.getText().toString()) ;


		}

		// Five rows are built, and row l pairs unit name l with tmp(l+1); adding a unit needs a
		// new array entry, tmp value, branch factor and case here.
		for (int l = 0; l < items.size(); l++) {
			HashMap<String, String> map = new HashMap<String, String>();
			if (l == 0) {
				map.put(KEY_TITLE, items.get(l));
				map.put(KEY_ADD, String.format(df.format(tmp1)));
				items2.add(String.format(df.format(tmp1)));

			}

			else if (l == 1) {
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

			}


			mainlist.add(map);
		}
		mainListView = getActivity().findViewById(R.id.list);

		list = getActivity().findViewById(R.id.list);
		// Getting adapter by passing the result list
		LazyAdapter5 adapter = new LazyAdapter5(getActivity(), mainlist);
		// A new adapter over mainlist replaces the old one on every conversion, so the list
		// redraws with the fresh rows.
		list.setAdapter(adapter);
	}
}
