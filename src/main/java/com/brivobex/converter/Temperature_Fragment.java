/*
 * Converts a number typed into a text box from the unit picked in a spinner into Celsius,
 * Fahrenheit and Kelvin, and shows the three results as rows of a list. Setup in onActivityCreated
 * finds the views on the hosting activity and attaches a spinner listener and a text watcher, and
 * both of them call convertFunction whenever the unit or the text changes. convertFunction fills
 * items (unit names), items2 (formatted values) and mainlist (row maps for the adapter) in the
 * same order, so a tapped row's position picks the matching name and value for the share text.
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
public class Temperature_Fragment extends Fragment {
	/**
	 * Input box on the activity; every conversion parses its text afresh, and the share text
	 * quotes it as typed.
	 */
	private EditText editNumober;
	private String Temp_name;
	private String[] Temperature_Array;
	private ArrayAdapter<String> listAdapter;
	private Spinner spinner1, spinner_but;
	private ListView mainListView;
	/**
	 * Type_Unit_Spin holds the text of the unit last picked in the spinner; it stays null until
	 * the first selection, and convertFunction returns at once while it is null.
	 */
	String Type_Unit_Spin, value;
	TempDatabaseAdapter db;
	/**
	 * Only tmp1 to tmp3 are used, holding the Celsius, Fahrenheit and Kelvin results in that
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
	 * items holds the unit names and items2 the formatted results, index for index; both are built
	 * anew on each conversion.
	 */
	ArrayList<String> items, items2;
	/**
	 * Row data handed to LazyAdapter5; it is cleared and refilled in place on each conversion, or
	 * left empty when the input is unusable.
	 */
	ArrayList<HashMap<String, String>> mainlist = new ArrayList<HashMap<String, String>>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.temperature_fragment,
				container, false);
		return rootView;
	}

	/**
	 * Views are found through getActivity() rather than the inflated root, so this needs the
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
		Temperature_Array = new String[] { "Celsius", "Fahrenheit", "Kelvin" };

		// Results start at zero; a conversion whose unit matches none of the three names leaves
		// these values as they are.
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
		// A tapped row is shared as plain text through the system chooser, e.g. input 100 in
		// Celsius on row 1 gives "100 Celsius Equal 212 Fahrenheit" under the app name.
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
	 * Each branch turns the input into all three units; e.g. 100 Celsius gives 100*1.8+32 = 212
	 * Fahrenheit and 100+273.15 = 373.15 Kelvin.
	 */
	public void convertFunction() {
		// Restored text fires the text watcher before the spinner reports its unit. The
		// spinner's first selection converts then.
		if (Type_Unit_Spin == null) return;
		
		items = new ArrayList<String>();
		items2 = new ArrayList<String>();
		items.clear();
		items2.clear();
		items.addAll(Arrays.asList(Temperature_Array));
		mainlist.clear();
		// At most six decimals and no trailing zeros: 212.0 prints as "212" and 373.15 as
		// "373.15".
		DecimalFormat df = new DecimalFormat("#.######");
		
		
		
		if (Type_Unit_Spin.toString().equals("Celsius")) {

			tmp1 = Double.valueOf(editNumober.getText().toString()) * 1.000000;

			tmp2 = Double.valueOf(editNumober.getText().toString()) * 1.8000 + 32.0000;

			tmp3 = Double.valueOf(editNumober.getText().toString()) + 273.150000;
			
		
			
		} else if (Type_Unit_Spin.toString().equals("Fahrenheit")) {

			// From Fahrenheit, 212 gives (212-32)/1.8 = 100 Celsius and (212+459.67)/1.8 = 373.15
			// Kelvin.
			tmp1 = (Double.valueOf(editNumober.getText().toString()) - 32.00000) / 1.8000;

			tmp2 = Double.valueOf(editNumober.getText().toString()) * 1.000000;

			tmp3 = (Double.valueOf(editNumober.getText().toString()) + 459.67000) / 1.8000;
			

			
		} else if (Type_Unit_Spin.toString().equals("Kelvin")) {

			// From Kelvin, 0 gives -273.15 Celsius and 0*1.8-459.67 = -459.67 Fahrenheit.
			tmp1 = Double.valueOf(editNumober.getText().toString()) - 273.15000;

			tmp2 = Double.valueOf(editNumober.getText().toString()) * 1.8000 - 459.67000;

			tmp3 = Double.valueOf(editNumober.getText().toString()) * 1.000000;

			
		}

		// Row l takes unit name l and result tmp(l+1), so the order of Temperature_Array must
		// match tmp1, tmp2, tmp3.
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
			} 
			

			mainlist.add(map);
		}
		mainListView = getActivity().findViewById(R.id.list);

		list = getActivity().findViewById(R.id.list);
		
		// A new adapter over mainlist replaces the old one each time, which makes the list redraw
		// with the fresh rows.
		LazyAdapter5 adapter = new LazyAdapter5(getActivity(), mainlist);
		list.setAdapter(adapter);

	}



}
