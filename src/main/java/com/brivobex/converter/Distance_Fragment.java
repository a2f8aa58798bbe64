/*
 * Converts a distance typed into a text field from the unit picked in a spinner into nine units,
 * shows each result as a list row, and shares a tapped row as plain text. onActivityCreated wires
 * the views: a unit selection or a text edit both lead to convertFunction, which fills tmp1..tmp9,
 * rebuilds mainlist, items and items2, and binds a new LazyAdapter5 to the list. Type_Unit_Spin,
 * set by the spinner, picks the conversion branch. The row click listener reads items and items2,
 * so sharing depends on a conversion having run. The partial inputs ".", "-" and "-." are never
 * parsed; they empty the list instead.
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

/**
 * Tells Android lint not to flag calls to APIs newer than the module's minimum SDK, such as
 * getActionBar in setTitle.
 */
@SuppressLint("NewApi")
public class Distance_Fragment extends Fragment {
	/**
	 * Name of the unit currently selected in spinner1; null until the first onItemSelected, which
	 * convertFunction checks before parsing anything.
	 */
	String Type_Unit_Spin;
	TempDatabaseAdapter db;

	/**
	 * Overwritten on every conversion that matches a unit; they are reset to 0 in
	 * onActivityCreated.
	 */
	private double tmp1;
	private double tmp2;
	private double tmp3;
	private double tmp4;
	private double tmp5;
	private double tmp6;
	private double tmp7;
	private double tmp8;
	private double tmp9;

	/**
	 * items holds unit names and items2 the formatted results at the same index, so row position N
	 * in the list pairs items.get(N) with items2.get(N) for sharing.
	 */
	ArrayList<String> items;
	ArrayList<String> items2;
	private ArrayAdapter<String> listAdapter;

	private ListView mainListView;
	private EditText editNumober;

	ListView list;
	static final String KEY_TITLE = "title";
	static final String KEY_ADD = "Name";
	static final String KEY_P = "Body";
	/**
	 * One map per list row, keyed by KEY_TITLE (unit name) and KEY_ADD (formatted value); KEY_P is
	 * not put by this code. The list is cleared and refilled in place and handed to each new
	 * LazyAdapter5.
	 */
	ArrayList<HashMap<String, String>> mainlist = new ArrayList<HashMap<String, String>>();

	/**
	 * The order of this array fixes both the row order and which tmp field belongs to which unit:
	 * index 0 is tmp1, index 8 is tmp9.
	 */
	private String[] Distance_Array;
	private String Temp_name;
	private Spinner spinner1;
	private Spinner spinner_but;

	String value;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework attaches the returned view to the
		// container itself.
		View rootView = inflater.inflate(R.layout.distance_fragment, container,
				false);

		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Views are looked up in the activity's whole hierarchy, not in rootView, so these ids
		// must resolve there.
		editNumober = getActivity().findViewById(R.id.number_input);

		AdView mAdView = getActivity().findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		Distance_Array = new String[] { "mile", "yard", "ft", "in", "km", "m",
				"cm", "mm", "micron" };

		tmp1 = 0;
		tmp2 = 0;
		tmp3 = 0;
		tmp4 = 0;
		tmp5 = 0;
		tmp6 = 0;
		tmp7 = 0;
		tmp8 = 0;
		tmp9 = 0;

		spinner1 = getActivity().findViewById(R.id.spinner1);
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			double tmp;

			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				// Hides the soft keyboard whenever a unit is picked, using the spinner's window
				// token.
				InputMethodManager imm = (InputMethodManager) parent.getContext()
						.getSystemService(
								Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
				Type_Unit_Spin = parent.getItemAtPosition(position).toString();
				// Empty text and the partial strings ".", "-" and "-." are skipped because
				// Double.valueOf throws NumberFormatException on each of them.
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

		editNumober.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Runs on every edit: parseable text converts at once, while empty or partial text
				// clears the rows by binding a new adapter over the emptied mainlist.
				if (s.length() > 0) {
					if (editNumober.getText().toString().equals(".")
							|| editNumober.getText().toString().equals("-")
							|| editNumober.getText().toString().equals("-.")) {
						mainlist.clear();
						mainListView = getActivity().findViewById(
								R.id.list);
						ListView list = getActivity().findViewById(
								R.id.list);
						LazyAdapter5 adapter = new LazyAdapter5(getActivity(),
								mainlist);
						list.setAdapter(adapter);
					} else {
						convertFunction();
					}
				} else {
					mainlist.clear();
					mainListView = getActivity().findViewById(
							R.id.list);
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

		// The list field is assigned here so the click listener has a view; rows come from
		// mainlist, built in the same loop that fills items and items2, so positions line up.
		list = getActivity().findViewById(R.id.list);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> a, View v, int position,
					long id) {

				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
						getResources().getString(R.string.app_name));
				// With input "2", unit "ft" and the "m" row (position 5) tapped, the text is the
				// app name, a newline, then "2 ft Equal 0.6096 m".
				sharingIntent.putExtra(
						Intent.EXTRA_TEXT,
						getResources().getString(R.string.app_name) + "\n"
								+ editNumober.getText().toString() + " "
								+ Type_Unit_Spin + " Equal "
								+ items2.get(position) + " "
								+ items.get(position));

				// createChooser shows the app picker on every share, titled "Share via :".
				startActivity(Intent.createChooser(sharingIntent,
						"Share via :"));

			}
		});
	}

	/**
	 * Delegates to the host activity's action bar.
	 */
	public void setTitle(CharSequence title) {
		getActivity().getActionBar().setTitle(title);
	}

	/**
	 * Parses the field's text, scales it by the factor table of the selected unit, formats the
	 * nine results, and rebinds the list; callers guard against empty and partial input
	 * beforehand.
	 */
	public void convertFunction() {
		// Restored text fires the text watcher before the spinner reports its unit. The
		// spinner's first selection converts then.
		if (Type_Unit_Spin == null) return;
		// Fresh lists each call, so the share listener reads the lists from the latest conversion.
		items = new ArrayList<String>();
		items2 = new ArrayList<String>();
		items.clear();
		items2.clear();
		// Unit names go in Distance_Array order, matching the tmp1..tmp9 order.
		items.addAll(Arrays.asList(Distance_Array));
		mainlist.clear();
		// At most six fraction digits, trailing zeros dropped, no grouping, half-even rounding,
		// with the default locale's decimal separator. 1 mile gives 1760.0007180801495 yards,
		// shown as "1760.000718"; 1 micron in miles, 6.21371062992126E-10, shows as "0".
		DecimalFormat df = new DecimalFormat("#.######");
		// tmp1..tmp9 hold the input converted into each unit of Distance_Array, in order

		if (Type_Unit_Spin.toString().equals("mile")) {

			tmp1 = 1 * Double.valueOf(editNumober.getText().toString());
			tmp2 = 1760.0007180801495 * Double.valueOf(editNumober.getText()
					.toString());
			tmp3 = 5280.001098240228 * Double.valueOf(editNumober.getText()
					.toString());
			tmp4 = 63360.01317888274 * Double.valueOf(editNumober.getText()
					.toString());
			tmp5 = 1.6093443347436216 * Double.valueOf(editNumober.getText()
					.toString());
			tmp6 = 1609.3443347436216 * Double.valueOf(editNumober.getText()
					.toString());
			tmp7 = 160934.43347436216 * Double.valueOf(editNumober.getText()
					.toString());
			tmp8 = 1.6093443347436218E6 * Double.valueOf(editNumober.getText()
					.toString());
			tmp9 = 1.6093443347436216E9 * Double.valueOf(editNumober.getText()
					.toString());

		} else if (Type_Unit_Spin.toString().equals("yard")) {

			tmp1 = 5.681815863636827E-4 * Double.valueOf(editNumober.getText()
					.toString());
			tmp2 = 1 * Double.valueOf(editNumober.getText().toString());
			tmp3 = 2.99999940000012 * Double.valueOf(editNumober.getText()
					.toString());
			tmp4 = 35.999992800001436 * Double.valueOf(editNumober.getText()
					.toString());
			tmp5 = 9.143998171200365E-4 * Double.valueOf(editNumober.getText()
					.toString());
			tmp6 = 0.9143998171200366 * Double.valueOf(editNumober.getText()
					.toString());
			tmp7 = 91.43998171200366 * Double.valueOf(editNumober.getText()
					.toString());
			tmp8 = 914.3998171200366 * Double.valueOf(editNumober.getText()
					.toString());
			tmp9 = 914399.8171200366 * Double.valueOf(editNumober.getText()
					.toString());

		} else if (Type_Unit_Spin.toString().equals("ft")) {

			tmp1 = 1.893939E-4 * Double.valueOf(editNumober.getText().toString());
			tmp2 = 0.3333334 * Double.valueOf(editNumober.getText().toString());
			tmp3 = 1.0 * Double.valueOf(editNumober.getText().toString());
			tmp4 = 12.0 * Double.valueOf(editNumober.getText().toString());
			tmp5 = 3.048E-4 * Double.valueOf(editNumober.getText().toString());
			tmp6 = 0.3048 * Double.valueOf(editNumober.getText().toString());
			tmp7 = 30.48 * Double.valueOf(editNumober.getText().toString());
			tmp8 = 304.8 * Double.valueOf(editNumober.getText().toString());
			tmp9 = 304800.0 * Double.valueOf(editNumober.getText().toString());

		} else if (Type_Unit_Spin.toString().equals("in")) {

			tmp1 = 1.5782825E-5 * Double.valueOf(editNumober.getText()
					.toString());
			tmp2 = 0.027777783333333333 * Double.valueOf(editNumober.getText()
					.toString());
			tmp3 = 0.08333333333333333 * Double.valueOf(editNumober.getText()
					.toString());
			tmp4 = 1.0 * Double.valueOf(editNumober.getText().toString());
			tmp5 = 2.5399999999999997E-5 * Double.valueOf(editNumober.getText()
					.toString());
			tmp6 = 0.025400000000000002 * Double.valueOf(editNumober.getText()
					.toString());
			tmp7 = 2.54 * Double.valueOf(editNumober.getText().toString());
			tmp8 = 25.400000000000002 * Double.valueOf(editNumober.getText()
					.toString());
			tmp9 = 25400.0 * Double.valueOf(editNumober.getText().toString());

		} else if (Type_Unit_Spin.toString().equals("km")) {

			tmp1 = 0.6213710629921261 * Double.valueOf(editNumober.getText()
					.toString());
			tmp2 = 1093.6135170603675 * Double.valueOf(editNumober.getText()
					.toString());
			tmp3 = 3280.8398950131236 * Double.valueOf(editNumober.getText()
					.toString());
			tmp4 = 39370.078740157485 * Double.valueOf(editNumober.getText()
					.toString());
			tmp5 = 1.0 * Double.valueOf(editNumober.getText().toString());
			tmp6 = 1000.0000000000001 * Double.valueOf(editNumober.getText()
					.toString());
			tmp7 = 100000.00000000001 * Double.valueOf(editNumober.getText()
					.toString());
			tmp8 = 1.0000000000000001E6
					* Double.valueOf(editNumober.getText().toString());
			tmp9 = 1.0E9 * Double.valueOf(editNumober.getText().toString());

		} else if (Type_Unit_Spin.toString().equals("m")) {

			tmp1 = 6.21371062992126E-4 * Double.valueOf(editNumober.getText()
					.toString());
			tmp2 = 1.0936135170603674 * Double.valueOf(editNumober.getText()
					.toString());
			tmp3 = 3.280839895013123 * Double.valueOf(editNumober.getText()
					.toString());
			tmp4 = 39.37007874015748 * Double.valueOf(editNumober.getText()
					.toString());
			tmp5 = 9.999999999999998E-4 * Double.valueOf(editNumober.getText()
					.toString());
			tmp6 = 1.0 * Double.valueOf(editNumober.getText().toString());
			tmp7 = 100.0 * Double.valueOf(editNumober.getText().toString());
			tmp8 = 1000.0 * Double.valueOf(editNumober.getText().toString());
			tmp9 = 1000000.0 * Double.valueOf(editNumober.getText().toString());

		} else if (Type_Unit_Spin.toString().equals("cm")) {

			tmp1 = 6.21371062992126E-6 * Double.valueOf(editNumober.getText()
					.toString());
			tmp2 = 0.010936135170603675 * Double.valueOf(editNumober.getText()
					.toString());
			tmp3 = 0.03280839895013123 * Double.valueOf(editNumober.getText()
					.toString());
			tmp4 = 0.39370078740157477 * Double.valueOf(editNumober.getText()
					.toString());
			tmp5 = 9.999999999999999E-6 * Double.valueOf(editNumober.getText()
					.toString());
			tmp6 = 0.01 * Double.valueOf(editNumober.getText().toString());
			tmp7 = 1.0 * Double.valueOf(editNumober.getText().toString());
			tmp8 = 10.0 * Double.valueOf(editNumober.getText().toString());
			tmp9 = 10000.0 * Double.valueOf(editNumober.getText().toString());

		} else if (Type_Unit_Spin.toString().equals("mm")) {

			tmp1 = 6.213710629921259E-7 * Double.valueOf(editNumober.getText()
					.toString());
			tmp2 = 0.0010936135170603674 * Double.valueOf(editNumober.getText()
					.toString());
			tmp3 = 0.0032808398950131233 * Double.valueOf(editNumober.getText()
					.toString());
			tmp4 = 0.03937007874015748 * Double.valueOf(editNumober.getText()
					.toString());
			tmp5 = 1.0E-6 * Double.valueOf(editNumober.getText().toString());
			tmp6 = 0.001 * Double.valueOf(editNumober.getText().toString());
			tmp7 = 0.09999999999999999 * Double.valueOf(editNumober.getText()
					.toString());
			tmp8 = 1.0 * Double.valueOf(editNumober.getText().toString());
			tmp9 = 1000.0 * Double.valueOf(editNumober.getText().toString());

		} else if (Type_Unit_Spin.toString().equals("micron")) {

			tmp1 = 6.21371062992126E-10 * Double.valueOf(editNumober.getText()
					.toString());
			tmp2 = 1.0936135170603674E-6 * Double.valueOf(editNumober.getText()
					.toString());
			tmp3 = 3.2808398950131233E-6 * Double.valueOf(editNumober.getText()
					.toString());
			tmp4 = 3.937007874015748E-5 * Double.valueOf(editNumober.getText()
					.toString());
			tmp5 = 9.999999999999999E-10 * Double.valueOf(editNumober.getText()
					.toString());
			tmp6 = 1.0E-6 * Double.valueOf(editNumober.getText().toString());
			tmp7 = 1.0E-4 * Double.valueOf(editNumober.getText().toString());
			tmp8 = 0.001 * Double.valueOf(editNumober.getText().toString());
			tmp9 = 1.0 * Double.valueOf(editNumober.getText().toString());

		}

		// One pass per unit: index l pairs items.get(l) with tmp(l+1), and the same formatted
		// string goes into the map and into items2, keeping both aligned with the row position.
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
			// Added on every pass, so mainlist ends with exactly items.size() rows, nine for
			// Distance_Array.
			mainlist.add(map);

		}
		// A new adapter over mainlist is bound on every call, and binding it is what refreshes the
		// visible rows.
		mainListView = getActivity().findViewById(R.id.list);
		list = getActivity().findViewById(R.id.list);
		LazyAdapter5 adapter = new LazyAdapter5(getActivity(), mainlist);
		list.setAdapter(adapter);
	}

}
