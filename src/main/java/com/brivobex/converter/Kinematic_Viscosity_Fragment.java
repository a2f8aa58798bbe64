/*
 * Converts a kinematic viscosity typed into a text field into seven units and shows the results as
 * list rows. onActivityCreated looks up the views, starts an ad load, fills the unit labels and
 * wires three listeners. A spinner selection stores the chosen label in Type_Unit_Spin, and both
 * that and a text change call convertFunction. convertFunction scales the input into tmp1 to tmp7,
 * formats them and rebuilds mainlist, items and items2. A row tap shares that row's result and
 * reads items and items2, which exist only after convertFunction has run once.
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
public class Kinematic_Viscosity_Fragment extends Fragment {
	/**
	 * Unit labels in row order: index l in convertFunction's loop shows tmp(l+1), so reordering
	 * this array changes which value each label gets.
	 */
	private String[] Kinematic_Viscosity_Array;
	/**
	 * Only tmp1 to tmp7 are written by convertFunction, one per label in Kinematic_Viscosity_Array
	 * order.
	 */
	private double tmp1, tmp2, tmp3, tmp4, tmp5, tmp6, tmp7, tmp8, tmp9, tmp10,
			tmp11, tmp12, tmp13, tmp14;
	/**
	 * KEY_TITLE and KEY_ADD are the keys under which convertFunction stores each row's unit label
	 * and formatted value in mainlist.
	 */
	static final String KEY_TITLE = "title";
	static final String KEY_ADD = "Name";
	static final String KEY_P = "Body";
	private Spinner spinner1;
	/**
	 * Label last picked in spinner1, null until the first selection, matched by string equality
	 * against the labels in convertFunction.
	 */
	String Type_Unit_Spin;
	/**
	 * Row data handed to LazyAdapter5: refilled on each conversion and emptied when the field is
	 * blank or holds only a sign or point.
	 */
	ArrayList<HashMap<String, String>> mainlist = new ArrayList<HashMap<String, String>>();
	private ListView mainListView;
	private EditText editNumober;
	private Spinner spinner_but;
	String value;
	private ArrayAdapter<String> listAdapter;
	private String Temp_name;
	ListView list;
	TempDatabaseAdapter db;
	/**
	 * items holds unit labels and items2 the formatted results at the same index, so a row
	 * position reads one matching pair.
	 */
	ArrayList<String> items;
	ArrayList<String> items2;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		View rootView = inflater.inflate(
				R.layout.kinematic_viscosity_fragment, container, false);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Views are found through the activity, which works because the fragment's view is already
		// in the activity's hierarchy by onActivityCreated.
		editNumober = getActivity().findViewById(R.id.number_input);

		AdView mAdView = getActivity().findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		mAdView.loadAd(adRequest);

		// These strings must equal the spinner's item text exactly, including the superscript two,
		// or no branch in convertFunction matches.
		Kinematic_Viscosity_Array = new String[] { "centistoke", "stoke",
				"ft\u00B2/sec", "ft\u00B2/hr", "m\u00B2/sec", "m\u00B2/hr",
				"cm\u00B2/sec" };
		tmp1 = tmp2 = tmp3 = tmp4 = tmp5 = tmp6 = tmp7 = tmp8 = tmp9 = tmp10 = tmp11 = tmp12 = tmp13 = tmp14 = 0;
		spinner1 = getActivity().findViewById(R.id.spinner1);
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Picking a unit hides the soft keyboard so the result list is visible.
				InputMethodManager imm = (InputMethodManager) parent.getContext()
						.getSystemService(
								Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
				Type_Unit_Spin = parent.getItemAtPosition(position).toString();
				// Only convert once the input is more than a bare sign or decimal point
				if (editNumober.length() > 0
						&& editNumober.getText().toString().equals(".") == false
						&& editNumober.getText().toString().equals("-") == false
						&& editNumober.getText().toString().equals("-.") == false) {
					convertFunction();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}

		});

		editNumober.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start,
					int before, int count) {

				// s is the new field text, and empty text clears the list instead of parsing.
				if (s.length() > 0) {
					if (editNumober.getText().toString().equals(".") == false
							&& editNumober.getText().toString().equals("-") == false
							&& editNumober.getText().toString().equals("-.") == false) {
						convertFunction();

					}

					else {
						// A lone ".", "-" or "-." cannot be parsed, so the list is emptied until a
						// digit is typed.
						mainlist.clear();
						mainListView = getActivity().findViewById(
								R.id.list);
						ListView list = getActivity().findViewById(
								R.id.list);
						LazyAdapter5 adapter = new LazyAdapter5(getActivity(),
								mainlist);
						list.setAdapter(adapter);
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
			public void afterTextChanged(Editable s) {

			}

		});

		// Tapping a result row opens a share chooser with that conversion as plain text.
		list = getActivity().findViewById(R.id.list);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(
						android.content.Intent.EXTRA_SUBJECT,
						getResources().getString(R.string.app_name));
				// Example: input "2" with unit "stoke" and row 0 gives "2 stoke Equal 200
				// centistoke", taking the value from items2 and the label from items.
				sharingIntent.putExtra(
						android.content.Intent.EXTRA_TEXT,
						getResources().getString(R.string.app_name) + "\n"
								+ editNumober.getText().toString() + " "
								+ Type_Unit_Spin + " Equal "
								+ items2.get(position) + " "
								+ items.get(position));
				// createChooser lets the user pick the receiving app each time.
				startActivity(Intent.createChooser(sharingIntent, "Share via :"));

			}
		});

	}

	public void setTitle(CharSequence title) {
		// Sets the title on the host activity's action bar, not on the fragment.
		getActivity().getActionBar().setTitle(title);
	}

	public void convertFunction() {
		// Restored text fires the text watcher before the spinner reports its unit. The
		// spinner's first selection converts then.
		if (Type_Unit_Spin == null) return;
		// New lists replace those a row tap reads, so a tap always shows the latest conversion.
		items = new ArrayList<String>();
		items2 = new ArrayList<String>();
		items.clear();
		items2.clear();
		items.addAll(Arrays.asList(Kinematic_Viscosity_Array));

		mainlist.clear();
		// The pattern keeps at most six decimals and drops trailing zeros: 1 centistoke becomes
		// 1.076391e-5 ft²/sec, shown as "0.000011", and smaller results show as "0".
		DecimalFormat df = new DecimalFormat("#.######");
		// Requires the field text to parse with Double.valueOf. If
		// the label matches no branch, tmp1 to tmp7 keep their values from the last conversion, or
		// zero from onActivityCreated.
		if (Type_Unit_Spin.toString().equals("centistoke")) {
			// Each branch multiplies the input by the factor from the selected unit to every
			// target, with 1 for the unit itself. Example: 50 centistoke gives tmp2 = 0.5 stoke
			// and tmp5 = 0.00005 m²/sec.
			tmp1 = 1d * Double.valueOf(editNumober.getText().toString());
			tmp2 = 0.01d * Double.valueOf(editNumober.getText().toString());
			tmp3 = 1.076391e-5d
					* Double.valueOf(editNumober.getText().toString());
			tmp4 = 0.03875008d * Double.valueOf(editNumober.getText()
					.toString());
			tmp5 = 1e-6d * Double.valueOf(editNumober.getText().toString());
			tmp6 = 0.0036d * Double.valueOf(editNumober.getText().toString());
			tmp7 = 0.01d * Double.valueOf(editNumober.getText().toString());

		} else if (Type_Unit_Spin.toString().equals("stoke")) {
			// Stoke and cm²/sec are the same unit, so this branch and the cm²/sec branch use
			// identical factors.
			tmp1 = 100d * Double.valueOf(editNumober.getText().toString());
			tmp2 = 1d * Double.valueOf(editNumober.getText().toString());
			tmp3 = 0.001076391d
					* Double.valueOf(editNumober.getText().toString());
			tmp4 = 3.875008d * Double.valueOf(editNumober.getText().toString());
			tmp5 = 0.0001d * Double.valueOf(editNumober.getText().toString());
			tmp6 = 0.36d * Double.valueOf(editNumober.getText().toString());
			tmp7 = 1d * Double.valueOf(editNumober.getText().toString());

		} else if (Type_Unit_Spin.toString().equals("ft\u00B2/sec")) {
			// Factors from ft²/sec are the centistoke factors inverted, e.g. 1 / 1.076391e-5 is
			// about 92903 centistoke.
			tmp1 = 92903.04359661127d * Double.valueOf(editNumober.getText()
					.toString());
			tmp2 = 929.0304359661128d * Double.valueOf(editNumober.getText()
					.toString());
			tmp3 = 1d * Double.valueOf(editNumober.getText().toString());
			tmp4 = 3600.0003716121746d * Double.valueOf(editNumober.getText()
					.toString());
			tmp5 = 0.09290304359661128d * Double.valueOf(editNumober.getText()
					.toString());
			tmp6 = 334.4509569478006d * Double.valueOf(editNumober.getText()
					.toString());
			tmp7 = 929.0304359661128d * Double.valueOf(editNumober.getText()
					.toString());

		} else if (Type_Unit_Spin.toString().equals("ft\u00B2/hr")) {
			tmp1 = 25.806398335177633d
					* Double.valueOf(editNumober.getText().toString());
			tmp2 = 0.2580639833517763d * Double.valueOf(editNumober.getText()
					.toString());
			tmp3 = 0.00027777774910400186d
					* Double.valueOf(editNumober.getText().toString());
			tmp4 = 1d * Double.valueOf(editNumober.getText().toString());
			tmp5 = 2.5806398335177634e-5d
					* Double.valueOf(editNumober.getText().toString());
			tmp6 = 0.09290303400663948d
					* Double.valueOf(editNumober.getText().toString());
			tmp7 = 0.2580639833517763d * Double.valueOf(editNumober.getText()
					.toString());

		} else if (Type_Unit_Spin.toString().equals("m\u00B2/sec")) {
			// One m²/sec is 1e6 centistoke and 3600 m²/hr, so an input of 2 gives tmp1 = 2000000
			// and tmp6 = 7200.
			tmp1 = 1e6d * Double.valueOf(editNumober.getText().toString());
			tmp2 = 10000d * Double.valueOf(editNumober.getText().toString());
			tmp3 = 10.76391d * Double.valueOf(editNumober.getText().toString());
			tmp4 = 38750.079999999994d
					* Double.valueOf(editNumober.getText().toString());
			tmp5 = 1.0d * Double.valueOf(editNumober.getText().toString());
			tmp6 = 3599.9999999999995d
					* Double.valueOf(editNumober.getText().toString());
			tmp7 = 10000d * Double.valueOf(editNumober.getText().toString());
		} else if (Type_Unit_Spin.toString().equals("m\u00B2/hr")) {
			// Each factor here is the m²/sec factor divided by 3600, e.g. 1e6 / 3600 = 277.78
			// centistoke.
			tmp1 = 277.77777777777777d
					* Double.valueOf(editNumober.getText().toString());
			tmp2 = 2.7777777777777777d
					* Double.valueOf(editNumober.getText().toString());
			tmp3 = 0.0029899749999999998d
					* Double.valueOf(editNumober.getText().toString());
			tmp4 = 10.763911111111112d
					* Double.valueOf(editNumober.getText().toString());
			tmp5 = 0.0002777777777777778d
					* Double.valueOf(editNumober.getText().toString());
			tmp6 = 1d * Double.valueOf(editNumober.getText().toString());
			tmp7 = 2.7777777777777777d
					* Double.valueOf(editNumober.getText().toString());
		} else if (Type_Unit_Spin.toString().equals("cm\u00B2/sec")) {
			// Repeats the stoke factors, since one cm²/sec equals one stoke.
			tmp1 = 100d * Double.valueOf(editNumober.getText().toString());
			tmp2 = 1d * Double.valueOf(editNumober.getText().toString());
			tmp3 = 0.001076391d
					* Double.valueOf(editNumober.getText().toString());
			tmp4 = 3.875008d * Double.valueOf(editNumober.getText().toString());
			tmp5 = 0.0001d * Double.valueOf(editNumober.getText().toString());
			tmp6 = 0.36d * Double.valueOf(editNumober.getText().toString());
			tmp7 = 1d * Double.valueOf(editNumober.getText().toString());
		}

		// Index l selects tmp(l+1), and each row's formatted value is also appended to items2 in
		// the same position. Example: 2 stoke gives row 3 the title "ft²/hr" and the value
		// "7.750016".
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

			}

			// One map per label, so mainlist ends with seven rows in array order.
			mainlist.add(map);
		}

		mainListView = getActivity().findViewById(R.id.list);

		list = getActivity().findViewById(R.id.list);
		// A new adapter is set on every call so the list redraws from the rebuilt mainlist.
		LazyAdapter5 adapter = new LazyAdapter5(getActivity(), mainlist);
		list.setAdapter(adapter);
	}

}
