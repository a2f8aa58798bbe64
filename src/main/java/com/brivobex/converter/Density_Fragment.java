/*
 * Converts a density typed into the number field from the unit picked in a spinner into twelve
 * units and shows the results as rows of a ListView through LazyAdapter5. onActivityCreated wires
 * three listeners: a spinner selection stores the chosen unit label in Type_Unit_Spin, a text
 * change reruns the conversion or empties the list, and a row tap shares one result as plain text.
 * Both the spinner and the text watcher call convertFunction only when the text parses as a
 * number, and convertFunction does nothing until the spinner has reported a unit. convertFunction
 * picks a row of factors by the unit label, multiplies, formats, rebuilds mainlist, items and
 * items2 in Density_Array order and sets a fresh adapter; the click handler later reads items and
 * items2 by row position.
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

@SuppressLint("NewApi") public class Density_Fragment extends Fragment {
	/**
	 * Labels of the twelve units, in the order convertFunction fills tmp1 to tmp12 and the rows
	 * appear; the spinner's labels are compared against these exact strings, so a label changed
	 * here must change in every branch test too.
	 */
	private String[] Density_Array;
	private Spinner spinner1;
	private EditText editNumober;
	private ListView mainListView;
	private ArrayAdapter<String> listAdapter;
	private String Temp_name;
	/**
	 * tmp1 to tmp12 hold the converted values for the twelve rows, index n of Density_Array going
	 * with tmp(n+1); they are fields, so a unit label that matches no branch leaves the values
	 * from the previous conversion, or zero after onActivityCreated.
	 */
	private double tmp1,tmp2,tmp3,tmp4,tmp5,tmp6,tmp7,tmp8,tmp9,tmp10,tmp11,tmp12,tmp13,tmp14;
	/**
	 * Keys of each row map in mainlist: KEY_TITLE holds the unit label and KEY_ADD holds the
	 * formatted value.
	 */
	static final String KEY_TITLE = "title";
	static final String KEY_P = "Body";
	static final String KEY_ADD = "Name";
	ListView list;
	/**
	 * One map per result row; the same list object is cleared and refilled on each conversion and
	 * handed to every new LazyAdapter5.
	 */
	ArrayList<HashMap<String, String>> mainlist = new ArrayList<HashMap<String, String>>();
	/**
	 * items holds the unit labels and items2 the formatted values, parallel by position; both are
	 * replaced on every conversion and stay null until the first one, when the list has no rows to
	 * tap.
	 */
	ArrayList<String> items;
	ArrayList<String> items2;
	TempDatabaseAdapter db;
	private Spinner spinner_but;
	/**
	 * Label of the unit selected in the spinner, the source unit of the conversion; null until the
	 * spinner's first selection event.
	 */
	String Type_Unit_Spin;
	String value;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the framework adds the returned view to the container
		// itself.
		View rootView = inflater.inflate(R.layout.density_fragment, container, false);
		return rootView;

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Views are looked up through the activity, so these ids must be unique in the activity's
		// whole view hierarchy; findViewById returns the first match.
		editNumober = getActivity().findViewById(R.id.number_input);

		// A banner ad is requested with a default request each time the activity is created.
		AdView mAdView = getActivity().findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		Density_Array = new String[]{"gr/cm\u00B3", "gr/ml",
				"gr/lit", "gr/gal",
				"kg/m\u00B3", "lb/in\u00B3",
				"lb/ft\u00B3", "lb/gal", 
				"lb/bbl", "oz/in\u00B3", 
				"oz/gal", "SG (liquid)" };

		// Starting all results at zero means a unit label that matches none of the branches shows
		// zeros rather than stale numbers from an earlier fragment instance.
		tmp1=0.00;tmp2=0.00;tmp3=0.00;tmp4=0.00;tmp5=0.00;tmp6=0.00;
		tmp7=0.00;tmp8=0.00;tmp9=0.00;tmp10=0.00;tmp11=0.00;tmp12=0.00;tmp13=0.00;tmp14=0.00;

		spinner1 = getActivity().findViewById(R.id.spinner1);

		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			double tmp = 0.00;
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				Context context = parent.getContext();
				// The soft keyboard is hidden when a unit is chosen, so the result list is not
				// covered.
				InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
				// The label is stored before converting because convertFunction reads the source
				// unit only from this field.
				Type_Unit_Spin = parent.getItemAtPosition(pos).toString();
				// Double.valueOf throws NumberFormatException on "", ".", "-" and "-.", which
				// appear while a number is being typed, so those inputs skip the conversion here.
				if (editNumober.length() > 0 && !editNumober.getText().toString().equals(".") &&
						!editNumober.getText().toString().equals("-") && !editNumober.getText().toString().equals("-.") ) {
					Density_Fragment.this.convertFunction();
				}
			}
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		editNumober.addTextChangedListener(new TextWatcher() {

			// s is the text after the edit; for example typing "-" empties the list, and adding
			// "2" to make "-2" converts and shows twelve rows.
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(s.length() >0 ){
					if (!editNumober.getText().toString().equals(".") &&
							!editNumober.getText().toString().equals("-") && !editNumober.getText().toString().equals("-.") ) {
						Density_Fragment.this.convertFunction();
					}else {
						// Emptying mainlist and setting an adapter over it shows an empty list.
						mainlist.clear();
						mainListView = getActivity().findViewById(R.id.list);

						ListView list = getActivity().findViewById(R.id.list);
						LazyAdapter5 adapter = new LazyAdapter5(getActivity(), mainlist);

						list.setAdapter(adapter);
					}
				}else{
					// Deleting all text empties mainlist and rebinds it, so no results from the
					// old number remain visible.
					mainlist.clear();
					mainListView = getActivity().findViewById(R.id.list);

					list = getActivity().findViewById(R.id.list);
					LazyAdapter5 adapter = new LazyAdapter5(getActivity(), mainlist);

					list.setAdapter(adapter);
				}
			}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			public void afterTextChanged(Editable s) {
			}
		});

		// A tap on a result row offers to share that row's conversion through any app that accepts
		// plain text.
		list = getActivity().findViewById(R.id.list);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> a, View v, int position,
					long id) {

				Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				String shareBody = getResources().getString(R.string.app_name);
				sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
						shareBody);
				// Position indexes items2 and items directly because rows are added in the same
				// order; for input "2" from gr/cm³, tapping the gr/lit row shares the app name, a
				// newline and "2 gr/cm³ Equal 2000 gr/lit".
				String shareSub = getResources().getString(R.string.app_name)+"\n"+editNumober.getText().toString()+" "+Type_Unit_Spin+" Equal "+items2.get(position)+" "+items.get(position);
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
						shareSub);
				// The chooser shows the matching apps with this prompt instead of using a default
				// app.
				startActivity(Intent.createChooser(sharingIntent, "Share via :"));
			}
		});
	}

	/**
	 * Sets the title on the host activity's action bar.
	 */
	public void setTitle(CharSequence title) {
		getActivity().getActionBar().setTitle(title); 


	}

	/**
	 * Precondition: the number field holds text that Double.valueOf accepts, which both callers
	 * check first; the method reparses that text, so it always reflects the current input and
	 * current unit.
	 */
	public void convertFunction() {
		// Restored text fires the text watcher before the spinner reports its unit. The
		// spinner's first selection converts then.
		if (Type_Unit_Spin == null) return;
		// Fresh lists are built so the click handler always reads the labels and values of the
		// latest conversion.
		items = new ArrayList<String>();
		items2 = new ArrayList<String>();
		items.clear();
		items2.clear();
		// items takes the labels in Density_Array order, which fixes both the row order and the
		// tmp field each row shows.
		items.addAll(Arrays.asList(Density_Array));
		mainlist.clear();


		// The pattern gives at most six fraction digits, drops trailing zeros and uses no
		// grouping, with the separator from the default locale; for example 0.0361272993783422340
		// becomes "0.036127" and 1000.0 becomes "1000".
		DecimalFormat df = new DecimalFormat("#.######");
		// Each branch sets all twelve results as input times one factor per target unit, and the
		// factor for the unit itself is 1; gr/cm³, gr/ml and SG (liquid) share one row of factors,
		// and gr/lit and kg/m³ share another.
		if (Type_Unit_Spin.toString().equals("gr/cm\u00B3"))
		{
			tmp1 = Double.valueOf(editNumober.getText().toString()) * 1.00;
			tmp2 = Double.valueOf(editNumober.getText().toString()) * 1.00;
			tmp3 = Double.valueOf(editNumober.getText().toString()) * 1000.00;
			tmp4 = Double.valueOf(editNumober.getText().toString()) * 3785.41075733872;
			tmp5 = Double.valueOf(editNumober.getText().toString()) * 1000.00;
			tmp6 = Double.valueOf(editNumober.getText().toString()) * 0.0361272993783422340;
			tmp7 = Double.valueOf(editNumober.getText().toString()) * 62.42797372531441;
			tmp8 = Double.valueOf(editNumober.getText().toString()) * 8.345408984384266;
			tmp9 = Double.valueOf(editNumober.getText().toString()) * 350.5071024305707;
			tmp10 = Double.valueOf(editNumober.getText().toString()) * 0.5780367775678811;
			tmp11 = Double.valueOf(editNumober.getText().toString()) * 133.526506293364;
			tmp12 = Double.valueOf(editNumober.getText().toString()) * 1.00;
		}
		else
			if (Type_Unit_Spin.toString().equals("gr/ml"))
			{
				tmp1 = Double.valueOf(editNumober.getText().toString()) * 1.00;
				tmp2 = Double.valueOf(editNumober.getText().toString()) * 1.00;
				tmp3 = Double.valueOf(editNumober.getText().toString()) * 1000.00;
				tmp4 = Double.valueOf(editNumober.getText().toString()) * 3785.41075733872;
				tmp5 = Double.valueOf(editNumober.getText().toString()) * 1000.00;
				tmp6 = Double.valueOf(editNumober.getText().toString()) * 0.0361272993783422340;
				tmp7 = Double.valueOf(editNumober.getText().toString()) * 62.42797372531441;
				tmp8 = Double.valueOf(editNumober.getText().toString()) * 8.345408984384266;
				tmp9 = Double.valueOf(editNumober.getText().toString()) * 350.5071024305707;
				tmp10 = Double.valueOf(editNumober.getText().toString()) * 0.5780367775678811;
				tmp11 = Double.valueOf(editNumober.getText().toString()) * 133.526506293364;
				tmp12 = Double.valueOf(editNumober.getText().toString()) * 1.00;
			}

			else
				if (Type_Unit_Spin.toString().equals("gr/lit"))
				{
					// Each factor here is the gr/cm³ factor divided by 1000; for example 5 gr/lit
					// times 0.06242797372531442 gives 0.31213986862657 lb/ft³, shown as "0.31214".
					tmp1 = Double.valueOf(editNumober.getText().toString()) * 0.001;
					tmp2 = Double.valueOf(editNumober.getText().toString()) * 0.001;
					tmp3 = Double.valueOf(editNumober.getText().toString()) * 1.00;
					tmp4 = Double.valueOf(editNumober.getText().toString()) * 3.785410757338720300;
					tmp5 = Double.valueOf(editNumober.getText().toString()) * 1.00;
					tmp6 = Double.valueOf(editNumober.getText().toString()) * 0.000036127299378342234;
					tmp7 = Double.valueOf(editNumober.getText().toString()) * 0.06242797372531442;
					tmp8 = Double.valueOf(editNumober.getText().toString()) * 0.008345408984384267;
					tmp9 = Double.valueOf(editNumober.getText().toString()) * 0.3505071024305707;
					tmp10 = Double.valueOf(editNumober.getText().toString()) * 0.000578036777567881;
					tmp11 = Double.valueOf(editNumober.getText().toString()) * 0.13352650629336402;
					tmp12 = Double.valueOf(editNumober.getText().toString()) * 0.001;
				}
				else
					if (Type_Unit_Spin.toString().equals("gr/gal"))
					{
						// Small factors can round away most digits at six places; 1 gr/gal times
						// 0.00000954382541136461 rounds to 0.000010 and shows as "0.00001".
						tmp1 = Double.valueOf(editNumober.getText().toString()) * 0.00026417212400564850;
						tmp2 = Double.valueOf(editNumober.getText().toString()) * 0.00026417212400564850;
						tmp3 = Double.valueOf(editNumober.getText().toString()) * 0.264172124005648430;
						tmp4 = Double.valueOf(editNumober.getText().toString()) * 1.00;
						tmp5 = Double.valueOf(editNumober.getText().toString()) * 0.264172124005648430;
						tmp6 = Double.valueOf(editNumober.getText().toString()) * 0.00000954382541136461;
						tmp7 = Double.valueOf(editNumober.getText().toString()) * 0.016491730416385124;
						tmp8 = Double.valueOf(editNumober.getText().toString()) * 0.0022046244171006132;
						tmp9 = Double.valueOf(editNumober.getText().toString()) * 0.09259420572814925;
						tmp10 = Double.valueOf(editNumober.getText().toString()) * 0.0001527012032834877;
						tmp11 = Double.valueOf(editNumober.getText().toString()) * 0.03527398077857156;
						tmp12 = Double.valueOf(editNumober.getText().toString()) * 0.00026417212400564850;
					}
					else
						if (Type_Unit_Spin.toString().equals("kg/m\u00B3"))
						{
							tmp1 = Double.valueOf(editNumober.getText().toString()) * 0.001;
							tmp2 = Double.valueOf(editNumober.getText().toString()) * 0.001;
							tmp3 = Double.valueOf(editNumober.getText().toString()) * 1.00;
							tmp4 = Double.valueOf(editNumober.getText().toString()) * 3.785410757338720300;
							tmp5 = Double.valueOf(editNumober.getText().toString()) * 1.00;
							tmp6 = Double.valueOf(editNumober.getText().toString()) * 0.000036127299378342234;
							tmp7 = Double.valueOf(editNumober.getText().toString()) * 0.06242797372531442;
							tmp8 = Double.valueOf(editNumober.getText().toString()) * 0.008345408984384267;
							tmp9 = Double.valueOf(editNumober.getText().toString()) * 0.3505071024305707;
							tmp10 = Double.valueOf(editNumober.getText().toString()) * 0.000578036777567881;
							tmp11 = Double.valueOf(editNumober.getText().toString()) * 0.13352650629336402;
							tmp12 = Double.valueOf(editNumober.getText().toString()) * 0.001;
						}
						else
							if (Type_Unit_Spin.toString().equals("lb/in\u00B3"))
							{
								tmp1 = Double.valueOf(editNumober.getText().toString()) * 27.679899057151356;
								tmp2 = Double.valueOf(editNumober.getText().toString()) * 27.679899057151356;
								tmp3 = Double.valueOf(editNumober.getText().toString()) * 27679.899057151357;
								tmp4 = Double.valueOf(editNumober.getText().toString()) * 104779.78765299064;
								tmp5 = Double.valueOf(editNumober.getText().toString()) * 27679.899057151357;
								tmp6 = Double.valueOf(editNumober.getText().toString()) * 1.00;
								tmp7 = Double.valueOf(editNumober.getText().toString()) * 1728.0000110592;
								tmp8 = Double.valueOf(editNumober.getText().toString()) * 231.00007827840054;
								tmp9 = Double.valueOf(editNumober.getText().toString()) * 9702.001214092808;
								tmp10 = Double.valueOf(editNumober.getText().toString()) * 15.9999996544;
								tmp11 = Double.valueOf(editNumober.getText().toString()) * 3696.000215654401;
								tmp12 = Double.valueOf(editNumober.getText().toString()) * 27.679899057151356;
							}
							else
								if (Type_Unit_Spin.toString().equals("lb/ft\u00B3"))
								{
									// These factors carry about seven significant digits, fewer
									// than the other rows, so results from lb/ft³ may differ in
									// the last shown places from converting the other way.
									tmp1 = Double.valueOf(editNumober.getText().toString()) * 0.01601846;
									tmp2 = Double.valueOf(editNumober.getText().toString()) * 0.01601846;
									tmp3 = Double.valueOf(editNumober.getText().toString()) * 16.01846000;
									tmp4 = Double.valueOf(editNumober.getText().toString()) * 60.6364508;
									tmp5 = Double.valueOf(editNumober.getText().toString()) * 16.01846000;
									tmp6 = Double.valueOf(editNumober.getText().toString()) * 0.0005787037;
									tmp7 = Double.valueOf(editNumober.getText().toString()) * 1.00;
									tmp8 = Double.valueOf(editNumober.getText().toString()) * 0.1336806000;
									tmp9 = Double.valueOf(editNumober.getText().toString()) * 5.614584000;
									tmp10 = Double.valueOf(editNumober.getText().toString()) * 0.009259259;
									tmp11 = Double.valueOf(editNumober.getText().toString()) * 2.138889;
									tmp12 = Double.valueOf(editNumober.getText().toString()) * 0.01601846;
								}
								else
									if (Type_Unit_Spin.toString().equals("lb/gal"))
									{
										// Worked example: 1 lb/gal times 119.8263622395471 gives
										// the gr/lit row, shown as "119.826362", and times
										// 41.9999910233796 gives the lb/bbl row, shown as
										// "41.999991".
										tmp1 = Double.valueOf(editNumober.getText().toString()) * 0.11982636223954710;
										tmp2 = Double.valueOf(editNumober.getText().toString()) * 0.11982636223954710;
										tmp3 = Double.valueOf(editNumober.getText().toString()) * 119.8263622395471;
										tmp4 = Double.valueOf(editNumober.getText().toString()) * 453.5920006343478;
										tmp5 = Double.valueOf(editNumober.getText().toString()) * 119.8263622395471;
										tmp6 = Double.valueOf(editNumober.getText().toString()) * 0.004329002862045801;
										tmp7 = Double.valueOf(editNumober.getText().toString()) * 7.480516993490453;
										tmp8 = Double.valueOf(editNumober.getText().toString()) * 1.000000000;
										tmp9 = Double.valueOf(editNumober.getText().toString()) * 41.999991023379600;
										tmp10 = Double.valueOf(editNumober.getText().toString()) * 0.069264044296629430;
										tmp11 = Double.valueOf(editNumober.getText().toString()) * 15.999995511689802;
										tmp12 = Double.valueOf(editNumober.getText().toString()) * 0.119826362239547100;
									}
									else
										if (Type_Unit_Spin.toString().equals("lb/bbl"))
										{
											tmp1 = Double.valueOf(editNumober.getText().toString()) * 0.00285300923452209500;
											tmp2 = Double.valueOf(editNumober.getText().toString()) * 0.00285300923452209500;
											tmp3 = Double.valueOf(editNumober.getText().toString()) * 2.853009234522094800;
											tmp4 = Double.valueOf(editNumober.getText().toString()) * 10.799811847146646;
											tmp5 = Double.valueOf(editNumober.getText().toString()) * 2.853009234522094800;
											tmp6 = Double.valueOf(editNumober.getText().toString()) * 0.00010307151874475473;
											tmp7 = Double.valueOf(editNumober.getText().toString()) * 0.17810758553082473;
											tmp8 = Double.valueOf(editNumober.getText().toString()) * 0.02380952889831197;
											tmp9 = Double.valueOf(editNumober.getText().toString()) * 1.000000000;
											tmp10 = Double.valueOf(editNumober.getText().toString()) * 0.0016491442642945589;
											tmp11 = Double.valueOf(editNumober.getText().toString()) * 0.38095235550844014;
											tmp12 = Double.valueOf(editNumober.getText().toString()) * 0.00285300923452209500;
										}
										else
											if (Type_Unit_Spin.toString().equals("oz/in\u00B3"))
											{
												tmp1 = Double.valueOf(editNumober.getText().toString()) * 1.7299937284398246;
												tmp2 = Double.valueOf(editNumober.getText().toString()) * 1.7299937284398246;
												tmp3 = Double.valueOf(editNumober.getText().toString()) * 1729.9937284398245;
												tmp4 = Double.valueOf(editNumober.getText().toString()) * 6548.736869764632;
												tmp5 = Double.valueOf(editNumober.getText().toString()) * 1729.9937284398245;
												tmp6 = Double.valueOf(editNumober.getText().toString()) * 0.06250000135000003;
												tmp7 = Double.valueOf(editNumober.getText().toString()) * 108.00000302400008;
												tmp8 = Double.valueOf(editNumober.getText().toString()) * 14.437505204250145;
												tmp9 = Double.valueOf(editNumober.getText().toString()) * 606.3750889785024;
												tmp10 = Double.valueOf(editNumober.getText().toString()) * 1.00;
												tmp11 = Double.valueOf(editNumober.getText().toString()) * 231.0000184680005;
												tmp12 = Double.valueOf(editNumober.getText().toString()) * 1.7299937284398246;
											}
											else
												if (Type_Unit_Spin.toString().equals("oz/gal"))
												{
													tmp1 = Double.valueOf(editNumober.getText().toString()) * 0.007489149740823392;
													tmp2 = Double.valueOf(editNumober.getText().toString()) * 0.007489149740823392;
													tmp3 = Double.valueOf(editNumober.getText().toString()) * 7.489149740823391;
													tmp4 = Double.valueOf(editNumober.getText().toString()) * 28.349507992233352;
													tmp5 = Double.valueOf(editNumober.getText().toString()) * 7.489149740823391;
													tmp6 = Double.valueOf(editNumober.getText().toString()) * 0.0002705627547759608;
													tmp7 = Double.valueOf(editNumober.getText().toString()) * 0.46753244324506793;
													tmp8 = Double.valueOf(editNumober.getText().toString()) * 0.06250001753246663;
													tmp9 = Double.valueOf(editNumober.getText().toString()) * 2.6250001753246663;
													tmp10 = Double.valueOf(editNumober.getText().toString()) * 0.004329003982908885;
													tmp11 = Double.valueOf(editNumober.getText().toString()) * 1.00;
													tmp12 = Double.valueOf(editNumober.getText().toString()) * 0.007489149740823392;
												}
												else
													if (Type_Unit_Spin.toString().equals("SG (liquid)"))
													{
														// Specific gravity is converted with the same
														// factors as gr/cm³, so an SG of 1.2 shows 1.2
														// gr/cm³ and 1200 kg/m³.
														tmp1 = Double.valueOf(editNumober.getText().toString()) * 1.00;
														tmp2 = Double.valueOf(editNumober.getText().toString()) * 1.00;
														tmp3 = Double.valueOf(editNumober.getText().toString()) * 1000.00;
														tmp4 = Double.valueOf(editNumober.getText().toString()) * 3785.41075733872;
														tmp5 = Double.valueOf(editNumober.getText().toString()) * 1000.00;
														tmp6 = Double.valueOf(editNumober.getText().toString()) * 0.0361272993783422340;
														tmp7 = Double.valueOf(editNumober.getText().toString()) * 62.42797372531441;
														tmp8 = Double.valueOf(editNumober.getText().toString()) * 8.345408984384266;
														tmp9 = Double.valueOf(editNumober.getText().toString()) * 350.5071024305707;
														tmp10 = Double.valueOf(editNumober.getText().toString()) * 0.5780367775678811;
														tmp11 = Double.valueOf(editNumober.getText().toString()) * 133.526506293364;
														tmp12 = Double.valueOf(editNumober.getText().toString()) * 1.00;
													}

		// The loop runs once per label, twelve times, and index l selects tmp(l+1); adding a unit
		// to Density_Array needs a matching branch here, or that row's map gets a title and no
		// value.
		for (int l=0;l<items.size();l++) {

			HashMap<String, String> map = new HashMap<String, String>();
			if (l==0){
				map.put(KEY_TITLE, items.get(l));
				// String.format receives the already formatted number as its format string and
				// returns it unchanged, because digits, the separator and a minus sign hold no
				// format specifiers.
				map.put(KEY_ADD, String.format(df.format(tmp1)));
				items2.add(String.format(df.format(tmp1)));
			} else if(l==1){
				map.put(KEY_TITLE, items.get(l));
				map.put(KEY_ADD, String.format(df.format(tmp2)));
				items2.add(String.format(df.format(tmp2)));
			} else if(l==2){
				map.put(KEY_TITLE, items.get(l));
				map.put(KEY_ADD, String.format(df.format(tmp3)));
				items2.add(String.format(df.format(tmp3)));
			} else if(l==3){
				map.put(KEY_TITLE, items.get(l));
				map.put(KEY_ADD, String.format(df.format(tmp4)));
				items2.add(String.format(df.format(tmp4)));
			} else if(l==4){
				map.put(KEY_TITLE, items.get(l));
				map.put(KEY_ADD, String.format(df.format(tmp5)));
				items2.add(String.format(df.format(tmp5)));
			} else if(l==5){
				map.put(KEY_TITLE, items.get(l));
				map.put(KEY_ADD, String.format(df.format(tmp6)));
				items2.add(String.format(df.format(tmp6)));
			} else if(l==6){
				map.put(KEY_TITLE, items.get(l));
				map.put(KEY_ADD, String.format(df.format(tmp7)));
				items2.add(String.format(df.format(tmp7)));
			} else if(l==7){
				map.put(KEY_TITLE, items.get(l));
				map.put(KEY_ADD, String.format(df.format(tmp8)));
				items2.add(String.format(df.format(tmp8)));
			} else if(l==8){
				map.put(KEY_TITLE, items.get(l));
				map.put(KEY_ADD, String.format(df.format(tmp9)));	
				items2.add(String.format(df.format(tmp9)));
			} else if(l==9){
				map.put(KEY_TITLE, items.get(l));
				map.put(KEY_ADD, String.format(df.format(tmp10)));
				items2.add(String.format(df.format(tmp10)));
			} else if(l==10){
				map.put(KEY_TITLE, items.get(l));
				map.put(KEY_ADD, String.format(df.format(tmp11)));
				items2.add(String.format(df.format(tmp11)));
			} else if(l==11){
				map.put(KEY_TITLE, items.get(l));
				map.put(KEY_ADD, String.format(df.format(tmp12)));
				items2.add(String.format(df.format(tmp12)));

			}
			// Each map is appended in loop order, keeping mainlist, items and items2 aligned by
			// position.
			mainlist.add(map);

		}

		mainListView = getActivity().findViewById(R.id.list);

		list = getActivity().findViewById(R.id.list);
		// A new adapter over the refilled mainlist is set each time, which makes the ListView
		// redraw all rows with the new values.
		LazyAdapter5 adapter = new LazyAdapter5(getActivity(), mainlist);

		list.setAdapter(adapter);	

	}     



}
