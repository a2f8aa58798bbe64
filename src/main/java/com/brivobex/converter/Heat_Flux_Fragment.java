/*
 * Converts a heat flux value typed into a text field from the unit chosen in a spinner into five
 * heat flux units, and shows one row per unit in a list; tapping a row shares that result as plain
 * text. The spinner listener records the source unit label and the text watcher reacts to each
 * edit, and both pass parseable input to convertFunction. convertFunction multiplies the parsed
 * input by one factor per target unit into tmp1 to tmp5, formats the results and rebuilds
 * mainlist, items and items2 together. Those three lists share positions, so the row click handler
 * reads the same index from items and items2. onActivityCreated looks up the views and wires every
 * handler, so it must run before any of them can fire.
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
public class Heat_Flux_Fragment extends Fragment {
	
	
    /**
     * Target unit labels in display order, where position i receives tmp(i+1); convertFunction
     * compares the spinner's label against these same literals, so a label changed here must also
     * change there.
     */
    private String[] Heat_Flux_Array;
    private Spinner spinner1 ;
    private EditText editNumober ;
    /**
     * tmp1 to tmp5 hold the five converted results for the current input, one per label position.
     */
    private double tmp1,tmp2,tmp3,tmp4,tmp5,tmp6,tmp7,tmp8,tmp9,tmp10,tmp11,tmp12,tmp13,tmp14;
    private ListView mainListView;
    private ArrayAdapter<String> listAdapter;
    private String Temp_name;
    TempDatabaseAdapter db;
    private Spinner spinner_but;
    /**
     * Label of the spinner's current unit; it stays null until the first selection callback, which
     * convertFunction checks before parsing.
     */
    String Type_Unit_Spin;
    static final String KEY_P = "Body"; 
    /**
     * Map keys each list row carries: KEY_TITLE holds the unit label and KEY_ADD holds the
     * formatted number.
     */
    static final String KEY_TITLE = "title";
    static final String KEY_ADD = "Name"; 
    /**
     * Row data given to LazyAdapter5; it is refilled on each conversion and emptied when the text
     * is blank or only a sign or point.
     */
    ArrayList<HashMap<String, String>> mainlist= new ArrayList<HashMap<String, String>>();
    String value;
    /**
     * items holds the unit labels and items2 the formatted results, at the same positions as
     * mainlist; both are replaced on each conversion and read by the share handler.
     */
    ArrayList<String> items; 
    ArrayList<String> items2;
    ListView list;
	
	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Only inflates the layout; the views are looked up later in onActivityCreated through the
		// activity.
		View rootView = inflater.inflate(R.layout.heat_flux_fragment, container, false);
		
				
		return rootView; 
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);


		
		// Views are found through the activity, so the fragment's layout must already be attached
		// to it.
		editNumober=getActivity().findViewById(R.id.number_input);
		
		AdView mAdView = getActivity().findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		Heat_Flux_Array = new String[] {"Btu/hr.ft\u00b2","cal/sec.cm\u00b2","watt/cm\u00b2","kcal/hr.m\u00b2","watt/m\u00b2",};
		
	    // Results start at zero; convertFunction overwrites tmp1 to tmp5 only when the unit label
	    // matches one of its branches.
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
		

	    	    
	    spinner1=getActivity().findViewById(R.id.spinner1);
			

			spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, final View view,
						int position, long id) {
					Context context = parent.getContext();
					InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
				    imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
					Type_Unit_Spin=parent.getItemAtPosition(position).toString();
					// Converts only when the text can parse; an empty field or a lone ".", "-" or
					// "-." would make Double.valueOf throw.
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
				// An empty field clears the list instead of converting.
				if(s.length()>0)
				{
			    // A partial number cannot be parsed yet, so the rows are cleared; typing "-" then
			    // "5" first empties the list, then "-5" converts.
			    if(editNumober.getText().toString().equals(".") || editNumober.getText().toString().equals("-") || editNumober.getText().toString().equals("-.") )
			    {
			    	mainlist.clear();
					mainListView = getActivity().findViewById( R.id.list );
					ListView list = getActivity().findViewById(R.id.list); 
					// A new adapter over the now empty mainlist redraws the list with no rows.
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
						 // With "2" in the field and Btu/hr.ft² selected, tapping the fifth row
						 // shares the app name, then "2 Btu/hr.ft² Equal 6.309182 watt/m²".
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
	 * as a double. The text and spinner listeners filter out "", ".", "-" and "-." first, since
	 * Double.valueOf rejects each of these.
	 */
	public void convertFunction()
	{
		// Restored text fires the text watcher before the spinner reports its unit. The
		// spinner's first selection converts then.
		if (Type_Unit_Spin == null) return;
		int l;
		// New lists are made on each call, so the share handler sees only the labels and values of
		// this conversion.
		items = new ArrayList<String>();
		items2 = new ArrayList<String>();
		items.clear();
		items2.clear();
		items.addAll(Arrays.asList(Heat_Flux_Array));
		mainlist.clear(); 
		// Shows up to six decimals with trailing zeros dropped and half-even rounding; 1 watt/m²
		// gives 0.0000238846 cal/sec.cm², which shows as "0.000024", and values under 0.0000005
		// show as "0".
		DecimalFormat df = new DecimalFormat("#.######");
		
		// Convert the input from the selected unit into every listed unit
		if(Type_Unit_Spin.toString().equals("Btu/hr.ft\u00b2"))
		{
			// Each branch uses factor 1 for its own unit; here an input of 2 gives tmp5 = 2 ×
			// 3.154591 = 6.309182 watt/m².
			tmp1=(Double.valueOf(editNumober.getText().toString())*1);			
			tmp2=(Double.valueOf(editNumober.getText().toString())*0.00007534611);
			tmp3=(Double.valueOf(editNumober.getText().toString())*0.0003154591);
			tmp4=(Double.valueOf(editNumober.getText().toString())*2.71246);
			tmp5=(Double.valueOf(editNumober.getText().toString())*3.154591);
			}
		else if(Type_Unit_Spin.toString().equals("cal/sec.cm\u00b2"))
		{
			// An input of 1 cal/sec.cm² gives tmp5 = 41868.000882859116, which shows as
			// "41868.000883".
			tmp1=(Double.valueOf(editNumober.getText().toString())*13272.085314026166);			
			tmp2=(Double.valueOf(editNumober.getText().toString())*1.0);
			tmp3=(Double.valueOf(editNumober.getText().toString())*4.186800088285912);
			tmp4=(Double.valueOf(editNumober.getText().toString())*36000.000530883415);
			tmp5=(Double.valueOf(editNumober.getText().toString())*41868.000882859116);
		}
		else if (Type_Unit_Spin.toString().equals("watt/cm\u00b2"))
		{
			tmp1=(Double.valueOf(editNumober.getText().toString())*3169.983050100631);						
			tmp2=(Double.valueOf(editNumober.getText().toString())*0.23884589159101766);
			tmp3=(Double.valueOf(editNumober.getText().toString())*1.0);
			tmp4=(Double.valueOf(editNumober.getText().toString())*8598.452224075958);
			tmp5=(Double.valueOf(editNumober.getText().toString())*10000.0);
		}
		else if(Type_Unit_Spin.toString().equals("kcal/hr.m\u00b2"))
		{
			tmp1=(Double.valueOf(editNumober.getText().toString())*0.3686690310640525);						
			tmp2=(Double.valueOf(editNumober.getText().toString())*0.00002777777736814552);
			tmp3=(Double.valueOf(editNumober.getText().toString())*0.00011630000073733807);
			tmp4=(Double.valueOf(editNumober.getText().toString())*1.0);
			tmp5=(Double.valueOf(editNumober.getText().toString())*1.1630000073733806);
		}
		else if (Type_Unit_Spin.toString().equals("watt/m\u00b2"))
		{
			// An input of 100 watt/m² gives tmp3 = 100 × 0.0001 = 0.01 watt/cm².
			tmp1=(Double.valueOf(editNumober.getText().toString())*0.3169983050100631);						
			tmp2=(Double.valueOf(editNumober.getText().toString())*0.000023884589159101768);
			tmp3=(Double.valueOf(editNumober.getText().toString())*0.0001);
			tmp4=(Double.valueOf(editNumober.getText().toString())*0.8598452224075959);
			tmp5=(Double.valueOf(editNumober.getText().toString())*1.0);
		}	
		
		
		// Index l selects tmp(l+1), so the order of Heat_Flux_Array and of tmp1 to tmp5 must stay
		// aligned; a sixth label would get a row with a title and no value.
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
			  
			  // The map is added on every pass, so mainlist ends with one row per label.
			  mainlist.add(map);
			  
			}   
		
		
		mainListView = getActivity().findViewById( R.id.list );
		list = getActivity().findViewById(R.id.list); 
		// A new adapter is set on each conversion instead of notifying the old one.
		LazyAdapter5 adapter = new LazyAdapter5(getActivity(), mainlist);
		list.setAdapter(adapter);
		
	}

}
