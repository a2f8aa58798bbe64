/*
 * Converts a heat transfer coefficient typed into a text field from the unit chosen in a spinner
 * into five coefficient units, and lists one row per unit; tapping a row shares that result as
 * plain text. The spinner listener stores the source label in Type_Unit_Spin and the text watcher
 * reacts to every edit, and both send parseable text to convertFunction. That method scales the
 * input by a per-unit factor into tmp1 to tmp5, formats each value and refills mainlist, items and
 * items2 in matching order, so the click handler can pair items and items2 by row index.
 * onActivityCreated finds the views and attaches all handlers, so it must run first.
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
public class Heat_Transfer_Coefficient_Fragment extends Fragment {
	
	
    /**
     * Unit labels in row order, where position i shows tmp(i+1); the branch conditions in
     * convertFunction repeat these exact strings.
     */
    private String[] Heat_Transfer_Coefficient_Array;
    private Spinner spinner1 ;
    private EditText editNumober ;
    /**
     * tmp1 to tmp5 receive the five converted results, one per label position.
     */
    private double tmp1,tmp2,tmp3,tmp4,tmp5,tmp6,tmp7,tmp8,tmp9,tmp10,tmp11,tmp12,tmp13,tmp14;
    private ListView mainListView;
    private ArrayAdapter<String> listAdapter;
    private String Temp_name;
    TempDatabaseAdapter db;
     private Spinner spinner_but;
    /**
     * Current source unit label; it is null before the spinner's first selection, and
     * convertFunction returns early in that case.
     */
    String Type_Unit_Spin;
    static final String KEY_P = "Body"; 
    /**
     * Keys for each row map: KEY_TITLE is the unit label and KEY_ADD is the formatted result.
     */
    static final String KEY_TITLE = "title";
    static final String KEY_ADD = "Name"; 
    /**
     * Backing rows for LazyAdapter5; they are rebuilt on each conversion and cleared for blank or
     * sign-only text.
     */
    ArrayList<HashMap<String, String>> mainlist= new ArrayList<HashMap<String, String>>();
    String value;
    /**
     * Labels and formatted values in the same order as mainlist rows; both are rebuilt in
     * convertFunction and indexed by the share handler.
     */
    ArrayList<String> items; 
    ArrayList<String> items2;
    ListView list;
	
	
	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.heat_transfer_coefficient_fragment, container, false);
				
		return rootView; 
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		
		// Views are looked up through the activity, which must already contain this fragment's
		// layout.
		editNumober=getActivity().findViewById(R.id.number_input);
		
		AdView mAdView = getActivity().findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		// The concatenations give "watt/cm².C" and "watt/m².C" with no spaces, unlike the other
		// labels; these are the exact strings convertFunction tests.
		Heat_Transfer_Coefficient_Array = new String[] {"Btu/hr.ft\u00b2 . F","cal/sec.cm\u00b2 . C","watt/cm\u00b2"+".C","kcal/hr.m\u00b2 . C","watt/m\u00b2"+".C",};
		
	    tmp1=0;
	    tmp2=0;
	    tmp3=0;
	    tmp4=0;
	    tmp5=0;
	    tmp6=0;
	    tmp7=0;
	    tmp8=0;
	    tmp9=0;
	    tmp10=0;
	    tmp11=0;
	    tmp12=0;
	    tmp13=0;
	    tmp14=0;
	    
	    // The spinner reports its first selection after this listener is attached, which sets
	    // Type_Unit_Spin for the first conversion.
	    spinner1=getActivity().findViewById(R.id.spinner1);
			

			spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, final View view,
						int position, long id) {
					Context context = parent.getContext();
					InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
				    imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
					Type_Unit_Spin=parent.getItemAtPosition(position).toString();
					// Skips conversion for empty text or a lone ".", "-" or "-.", none of which
					// Double.valueOf accepts.
					if(editNumober.length()>0  && !editNumober.getText().toString().equals(".") && !editNumober.getText().toString().equals("-") 
							&& !editNumober.getText().toString().equals("-.") )
					{
					convertFunction();
					}	
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {

				}

			});
			
			editNumober.addTextChangedListener(new TextWatcher(){

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Clearing on empty text keeps results from an earlier number off the screen.
				if(s.length()>0)
				{
			    // Partial numbers clear the rows; typing "." then "5" shows nothing, then ".5"
			    // converts.
			    if(editNumober.getText().toString().equals(".") || editNumober.getText().toString().equals("-") || editNumober.getText().toString().equals("-.") )
			    {
			    	mainlist.clear();
					mainListView = getActivity().findViewById( R.id.list );
					ListView list = getActivity().findViewById(R.id.list); 
					LazyAdapter5 adapter = new LazyAdapter5(getActivity(), mainlist);
					list.setAdapter(adapter);
			    }
				else
				{
				convertFunction();
				}
			   }
				else
				{
					mainlist.clear();
					mainListView = getActivity().findViewById( R.id.list );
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

			
			
			list=getActivity().findViewById(R.id.list);
			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

		          @Override
		          public void onItemClick(AdapterView<?> parent, View view,
		                        int position, long id) {
		        	  final Intent sharingIntent = new Intent(Intent.ACTION_SEND);
						 sharingIntent.setType("text/plain");
						 sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
						 // With "2" in the field and Btu/hr.ft² . F selected, the fifth row shares
						 // "2 Btu/hr.ft² . F Equal 11.356528 watt/m².C" below the app name.
						 sharingIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name)+"\n"+editNumober.getText().toString()+" "+Type_Unit_Spin+" Equal "+items2.get(position)+" "+items.get(position));
						 startActivity(Intent.createChooser(sharingIntent,"Share via :"));
		          }

		        });
			

	}
	
	
	public void setTitle(CharSequence title) {
		getActivity().getActionBar().setTitle(title);
	}
	

	
	/**
	 * Precondition: the input parses
	 * as a double. The callers filter out "", ".", "-" and "-." first, since Double.valueOf
	 * rejects each of them.
	 */
	public void convertFunction()
	{
		// Restored text fires the text watcher before the spinner reports its unit. The
		// spinner's first selection converts then.
		if (Type_Unit_Spin == null) return;
		int l;
		// New lists on each call keep the share handler's labels and values in step with the rows
		// just shown.
		items = new ArrayList<String>();
		items2 = new ArrayList<String>();
		items.clear();
		items2.clear();
		items.addAll(Arrays.asList(Heat_Transfer_Coefficient_Array));
		mainlist.clear(); 
		// Up to six decimals, trailing zeros dropped, half-even rounding; 1 kcal/hr.m² . C gives
		// 0.0000277778 cal/sec.cm² . C, which shows as "0.000028".
		DecimalFormat df = new DecimalFormat("#.######");
		
		// Convert the input from the selected unit into every listed unit
		if(Type_Unit_Spin.toString().equals("Btu/hr.ft\u00b2 . F"))
		{
			// Each branch uses 1 for its own unit; an input of 2 gives tmp5 = 2 × 5.678264 =
			// 11.356528.
			tmp1=(Double.valueOf(editNumober.getText().toString())*1);			
			tmp2=(Double.valueOf(editNumober.getText().toString())*0.000135623);
			tmp3=(Double.valueOf(editNumober.getText().toString())*0.0005678264);
			tmp4=(Double.valueOf(editNumober.getText().toString())*4.882428);
			tmp5=(Double.valueOf(editNumober.getText().toString())*5.678264);
		}
		else if(Type_Unit_Spin.toString().equals("cal/sec.cm\u00b2 . C"))
		{
			tmp1=(Double.valueOf(editNumober.getText().toString())*7373.380621281051);			
			tmp2=(Double.valueOf(editNumober.getText().toString())*1.0);
			tmp3=(Double.valueOf(editNumober.getText().toString())*4.186800174011783);
			// An input of 1 cal/sec.cm² . C gives tmp4 = 36000, which shows as "36000" with no
			// decimals.
			tmp4=(Double.valueOf(editNumober.getText().toString())*36000.0);
			tmp5=(Double.valueOf(editNumober.getText().toString())*41868.00174011783);
		}
		else if (Type_Unit_Spin.toString().equals("watt/cm\u00b2.C"))
		{
			tmp1=(Double.valueOf(editNumober.getText().toString())*1761.1016324707691);						
			tmp2=(Double.valueOf(editNumober.getText().toString())*0.23884588670058313);
			tmp3=(Double.valueOf(editNumober.getText().toString())*1.000);
			tmp4=(Double.valueOf(editNumober.getText().toString())*8598.451921220993);
			tmp5=(Double.valueOf(editNumober.getText().toString())*10000.0);
		}
		else if(Type_Unit_Spin.toString().equals("kcal/hr.m\u00b2 . C"))
		{
			tmp1=(Double.valueOf(editNumober.getText().toString())*0.20481612836891808);						
			tmp2=(Double.valueOf(editNumober.getText().toString())*0.00002777777777777778);
			tmp3=(Double.valueOf(editNumober.getText().toString())*0.00011630000483366063);
			tmp4=(Double.valueOf(editNumober.getText().toString())*1.0);
			tmp5=(Double.valueOf(editNumober.getText().toString())*1.1630000483366063);
		}
		else if (Type_Unit_Spin.toString().equals("watt/m\u00b2.C"))
		{
			// An input of 10000 watt/m².C gives tmp3 = 1 watt/cm².C.
			tmp1=(Double.valueOf(editNumober.getText().toString())*0.1761101632470769);						
			tmp2=(Double.valueOf(editNumober.getText().toString())*0.00002388458867005831);
			tmp3=(Double.valueOf(editNumober.getText().toString())*0.0001);
			tmp4=(Double.valueOf(editNumober.getText().toString())*0.8598451921220992);
			tmp5=(Double.valueOf(editNumober.getText().toString())*1.0);
		}	
		
		
		// Row l takes tmp(l+1), so the label order and the tmp order must match; a sixth label
		// would produce a row with a title and no value.
		for (l = 0; l < items.size(); l++) {
			  HashMap<String, String> map = new HashMap<String, String>();
			  if(l==0)
			  {
			  map.put(KEY_TITLE, items.get(l));
			  map.put(KEY_ADD, String.format(df.format(tmp1)));
			  items2.add(String.format(df.format(tmp1)));
			  }
			  else if(l==1)
			  {
			  map.put(KEY_TITLE, items.get(l));
			  map.put(KEY_ADD, String.format(df.format(tmp2)));
			  items2.add(String.format(df.format(tmp2)));  
			  }
			  else if(l==2)
			  {
			  map.put(KEY_TITLE, items.get(l));
			  map.put(KEY_ADD, String.format(df.format(tmp3)));
			  items2.add(String.format(df.format(tmp3)));  
			  }
			  else if(l==3)
			  {
			  map.put(KEY_TITLE, items.get(l));
			  map.put(KEY_ADD, String.format(df.format(tmp4)));
			  items2.add(String.format(df.format(tmp4)));
			  }
			  else if(l==4)
			  {
			  map.put(KEY_TITLE, items.get(l));
			  map.put(KEY_ADD, String.format(df.format(tmp5)));
			  items2.add(String.format(df.format(tmp5)));
			  }
			  
			  // One map is added per label, so mainlist has as many rows as
			  // Heat_Transfer_Coefficient_Array has entries.
			  mainlist.add(map);
			  
			}   
		
		
		mainListView = getActivity().findViewById( R.id.list );
		list = getActivity().findViewById(R.id.list); 
		// A fresh adapter is attached each time rather than notifying the existing one.
		LazyAdapter5 adapter = new LazyAdapter5(getActivity(), mainlist);
		list.setAdapter(adapter);
		
	}

}
