/*
 * Converts one entered molar flow rate into eight units at once and lets the user share any one
 * result row. Views are looked up in the host activity once it is created. The spinner stores the
 * chosen source unit in Type_Unit_Spin, and the text watcher reacts to every edit. Both call
 * convertFunction once the text is a parseable number. convertFunction multiplies the input by the
 * eight factors for that unit and fills items (labels), items2 (formatted values) and mainlist
 * (row maps) in the same order before attaching a fresh LazyAdapter5. A row tap reads items and
 * items2 at the tapped position to build a share message.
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
public class Molar_Flowrate_Fragment extends Fragment  {
	private EditText editNumober;
	/**
	 * KEY_TITLE and KEY_ADD are the map keys under which each row stores its unit label and its
	 * formatted value.
	 */
	static final String KEY_TITLE = "title";
	static final String KEY_ADD = "Name";
	static final String KEY_P = "Body";
	 TempDatabaseAdapter  db;
	 private ArrayAdapter<String> listAdapter ;
	String Type_Unit_Spin;
	private Spinner spinner_but;
	/**
	 * Unit labels in display order: position N-1 pairs with field tmpN in every conversion branch
	 * and in the row loop.
	 */
	private String[] Molar_Flowrate_Array;
	/**
	 * tmp1 to tmp8 hold the last computed value for each target unit and persist between
	 * conversions.
	 */
	private double tmp7;
	private double tmp8;
	private double tmp6;
	private double tmp5;
	private double tmp4;
	private double tmp3;
	private double tmp2;
	private double tmp1;
	private Spinner spinner1;
	private ListView mainListView ;
	ListView list ;
	
	private String Temp_name;
	String value ;
	ArrayList<String> items ;
	 ArrayList<String> items2 ;
	 
	 /**
	  * Row maps handed to LazyAdapter5; cleared and refilled in place on every conversion or
	  * reset.
	  */
	 ArrayList<HashMap<String, String>> mainlist = new ArrayList<HashMap<String, String>>();
		
		
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// Returns the inflated layout only; all wiring happens in onActivityCreated, once the
			// activity's views exist.
			View rootView = inflater.inflate(
					R.layout.molar_flowrate_fragment, container, false);
			
			return rootView;
			
		}
		
		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);

			// Every view here is looked up through the activity rather than rootView, so the ids
			// must be unique in the activity's current layout.
			editNumober = getActivity().findViewById(R.id.number_input);

			AdView mAdView = getActivity().findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
			
			// Reordering or renaming these labels requires the same change to the factor columns
			// and the equals checks in convertFunction.
			Molar_Flowrate_Array = new String[] { "MMscf/hr", "MMscf/day", "Mscf/hr", "Mscf/day", "lb-mol/hr",  "lb-mol/day" ,  "g-mol/hr" , "g-mol/day" };
			// Zeroing the fields means a label that matches no branch would show zeros rather than
			// stale numbers before the first conversion.
			tmp1=0;
    		tmp2=0;
    		tmp3=0;
    		tmp4=0;
    		tmp5=0;
    		tmp6=0;
    		tmp7=0;
    		tmp8=0;

			spinner1 = getActivity().findViewById(R.id.spinner1);
			spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				double tmp;
                
				
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					Context context = parent.getContext();
					InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
					Type_Unit_Spin = parent.getItemAtPosition(position).toString();
					
					if(editNumober.length()>0){
						// ".", "-" and "-." are the partial numbers a user can type that
						// Double.valueOf cannot parse; they are skipped here to avoid a
						// NumberFormatException.
						if(editNumober.getText().toString().equals(".") || editNumober.getText().toString().equals("-") || editNumober.getText().toString().equals("-.") ){
							
						}else{
							 convertFunction();
						}
						
					}
				}
				
				@Override
				public void onNothingSelected(AdapterView<?> parent) {
					
				}
				});
			

			
			
			editNumober.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int  start,
						int before, int count) {
					// Each keystroke rebuilds the list: a parseable number converts, while empty
					// or partial input clears mainlist and attaches an empty adapter so old
					// results disappear.
					if (s.length() > 0) {
						if(editNumober.getText().toString().equals(".") || editNumober.getText().toString().equals("-") || editNumober.getText().toString().equals("-.") ){
							mainlist.clear();
							 mainListView = getActivity().findViewById(R.id.list);
				 			 ListView list =getActivity().findViewById(R.id.list);
				 			 LazyAdapter5 adapter =new LazyAdapter5(getActivity(), mainlist);
				 			 list.setAdapter(adapter);
							
						}else {
							convertFunction();
						}
					
					
   
					}else {
						mainlist.clear();
						 mainListView = getActivity().findViewById(R.id.list);
			 			list =getActivity().findViewById(R.id.list);
			 		    LazyAdapter5 adapter =new LazyAdapter5(getActivity(), mainlist);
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
			
			
			list=getActivity().findViewById(R.id.list);
		
			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,
						long id) {
					
					Intent sharingIntent = new Intent(Intent.ACTION_SEND);   
					sharingIntent.setType("text/plain");
					sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
					// Message reads "<input> <source unit> Equal <value> <target unit>"; position
					// indexes items2 and items alike because both lists were filled in the same
					// loop order.
					sharingIntent.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.app_name)+"\n"+editNumober.getText().toString()+" "+Type_Unit_Spin+" Equal "+items2.get(position)+" "+ items.get(position));
					startActivity(Intent.createChooser(sharingIntent, "Share via :"));
					
				}
			});
		}
	
		

		  /**
		   * Sets the activity's action bar title.
		   */
		  public void setTitle(CharSequence title) {
		        getActivity().getActionBar().setTitle(title);
		    }

	/**
	 * Rebuilds the unit names, the formatted values and the row maps, then attaches a new adapter
	 * to R.id.list. Callers must ensure the input parses as a double.
	 */
	public void convertFunction()
	{
		// Restored text fires the text watcher before the spinner reports its unit. The
		// spinner's first selection converts then.
		if (Type_Unit_Spin == null) return;
		// Both lists are recreated on each call, so the share handler always sees the labels and
		// values of the latest conversion.
		items = new ArrayList<String>();   
		items2 = new ArrayList<String>(); 
		items.clear();
		items2.clear();
		items.addAll(Arrays.asList(Molar_Flowrate_Array));
		mainlist.clear();
		// Prints up to six fractional digits and drops trailing zeros, for example 48.0 becomes
		// "48" and 0.000757335 becomes "0.000757".
		DecimalFormat df = new DecimalFormat("#.######");
		// Picks one row of eight factors by exact label match; the factor for the selected unit
		// itself is 1.0. Example: 2 lb-mol/hr gives tmp6 = 24.0 * 2 = 48 lb-mol/day and tmp7 =
		// 453.5924 * 2 = 907.1848 g-mol/hr.
		if(Type_Unit_Spin.toString().equals("MMscf/hr")){
			 // Every factor multiplies a freshly parsed copy of the text, so the same input is
			 // parsed eight times per branch.
			 tmp1 = 1.0 *Double.valueOf(editNumober.getText().toString());
			 tmp2 = 23.999997359160737 *Double.valueOf(editNumober.getText().toString());
			 tmp3 = 999.9999999999999 *Double.valueOf(editNumober.getText().toString());
			 tmp4 = 23999.994718321483   *Double.valueOf(editNumober.getText().toString());
		     tmp5 =  2640.83925871642 *Double.valueOf(editNumober.getText().toString());
		     tmp6 =  63380.14220919408    *Double.valueOf(editNumober.getText().toString());
		     tmp7 =    1197864.6173754018   *Double.valueOf(editNumober.getText().toString());
		     tmp8 =  28748757.15502386 *Double.valueOf(editNumober.getText().toString());
			}else if(Type_Unit_Spin.toString().equals("MMscf/day")){
			 tmp1 = 0.04166667125145756 *Double.valueOf(editNumober.getText().toString());
			 tmp2 = 1.0 *Double.valueOf(editNumober.getText().toString());
			 tmp3 =  41.66667125145755 *Double.valueOf(editNumober.getText().toString());
			 tmp4 =999.9998899650188   *Double.valueOf(editNumober.getText().toString());
		     tmp5 =   110.03498122087994*Double.valueOf(editNumober.getText().toString());
		     tmp6 =  2640.8395493011185    *Double.valueOf(editNumober.getText().toString());
		     tmp7 =    49911.031215933865    *Double.valueOf(editNumober.getText().toString());
		     tmp8 =    1197865.0132663676 *Double.valueOf(editNumober.getText().toString());
		    }else if(Type_Unit_Spin.toString().equals("Mscf/hr")){
			 tmp1 = 0.001 *Double.valueOf(editNumober.getText().toString());
			 tmp2 = 0.02399999735916074*Double.valueOf(editNumober.getText().toString());
			 tmp3 = 1.0 *Double.valueOf(editNumober.getText().toString());
			 tmp4 = 23.99999471832148   *Double.valueOf(editNumober.getText().toString());
		     tmp5 =  2.64083925871642*Double.valueOf(editNumober.getText().toString());
		     tmp6 =  63.380142209194084    *Double.valueOf(editNumober.getText().toString());
		     tmp7 =   1197.8646173754018    *Double.valueOf(editNumober.getText().toString());
		     tmp8 =  28748.757155023864*Double.valueOf(editNumober.getText().toString());
			}else if(Type_Unit_Spin.toString().equals("Mscf/day")){
			 tmp1 = 4.166667583624945e-05 *Double.valueOf(editNumober.getText().toString());
			 tmp2 = 0.0010000001100349933 *Double.valueOf(editNumober.getText().toString());
			 tmp3 = 0.041666675836249445 *Double.valueOf(editNumober.getText().toString());
			 tmp4 =  1.0  *Double.valueOf(editNumober.getText().toString());
		     tmp5 =   0.11003499332857836  *Double.valueOf(editNumober.getText().toString());
		     tmp6 =  2.6408398398858806  *Double.valueOf(editNumober.getText().toString());
		     tmp7 =   49.91103670789384   *Double.valueOf(editNumober.getText().toString());
		     tmp8 =   1197.8651450734362 *Double.valueOf(editNumober.getText().toString());
			}else if(Type_Unit_Spin.toString().equals("lb-mol/hr")){
			 tmp1 = 0.0003786675 *Double.valueOf(editNumober.getText().toString());
			 tmp2 = 0.009088019 *Double.valueOf(editNumober.getText().toString());
			 tmp3 = 0.3786675 *Double.valueOf(editNumober.getText().toString());
			 tmp4 = 9.088018 *Double.valueOf(editNumober.getText().toString());
		     tmp5 =  1.0 *Double.valueOf(editNumober.getText().toString());
		     tmp6 = 24.0 *Double.valueOf(editNumober.getText().toString());
		     tmp7 =453.5924 *Double.valueOf(editNumober.getText().toString());
		     tmp8 =10886.22 *Double.valueOf(editNumober.getText().toString());
		    }else if(Type_Unit_Spin.toString().equals("lb-mol/day")){
			 // The day-based rows equal the matching hour-based factors divided by 24, as in
			 // 0.0003786675 / 24 = 1.57778125e-05.
			 tmp1 = 1.57778125e-05 *Double.valueOf(editNumober.getText().toString());
			 tmp2 = 0.0003786674583333333 *Double.valueOf(editNumober.getText().toString());
			 tmp3 = 0.0157778125 *Double.valueOf(editNumober.getText().toString());
			 tmp4 = 0.37866741666666665 *Double.valueOf(editNumober.getText().toString());
		     tmp5 =  0.041666666666666664 *Double.valueOf(editNumober.getText().toString());
		     tmp6 = 1.0 *Double.valueOf(editNumober.getText().toString());
		     tmp7 = 18.899683333333332 *Double.valueOf(editNumober.getText().toString());
		     tmp8 = 453.5925 *Double.valueOf(editNumober.getText().toString());
			}else if(Type_Unit_Spin.toString().equals("g-mol/hr")){
			 tmp1 = 8.348188814451037e-07 *Double.valueOf(editNumober.getText().toString());
			 tmp2 = 2.003565095006001e-05 *Double.valueOf(editNumober.getText().toString());
			 tmp3 = 0.0008348188814451035 *Double.valueOf(editNumober.getText().toString());
			 tmp4 = 0.020035648745437534 *Double.valueOf(editNumober.getText().toString());
		     tmp5 =  0.0022046224760379584 *Double.valueOf(editNumober.getText().toString());
		     tmp6 = 0.052910939424911 *Double.valueOf(editNumober.getText().toString());
		     tmp7 = 1.0 *Double.valueOf(editNumober.getText().toString());
		     tmp8 = 24.00000529109394 *Double.valueOf(editNumober.getText().toString());
			}else if(Type_Unit_Spin.toString().equals("g-mol/day")){
			 tmp1 = 3.4784112391629056e-08 *Double.valueOf(editNumober.getText().toString());
			 tmp2 = 8.348186055398476e-07 *Double.valueOf(editNumober.getText().toString());
			 tmp3 = 3.478411239162905e-05 *Double.valueOf(editNumober.getText().toString());
			 tmp4 = 0.000834818513680598 *Double.valueOf(editNumober.getText().toString());
		     tmp5 =  9.185924958341831e-05 *Double.valueOf(editNumober.getText().toString());
		     tmp6 = 0.0022046219900020395 *Double.valueOf(editNumober.getText().toString());
		     tmp7 = 0.04166665748074171 *Double.valueOf(editNumober.getText().toString());
		     tmp8 = 1.0 *Double.valueOf(editNumober.getText().toString());
			}
	    
		// Iterates over all eight labels; index l pairs label l with tmp(l+1), so each map and
		// items2 entry line up with the label at the same position.
		for (int l = 0; l < items.size(); l++) {
			HashMap<String, String> map = new HashMap<String, String>();
			if(l==0){
				map.put(KEY_TITLE, items.get(l));
				map.put(KEY_ADD, String.format(df.format(tmp1)));
				items2.add(String.format(df.format(tmp1)));
			}else if(l==1){
				map.put(KEY_TITLE, items.get(l));
				map.put(KEY_ADD,String.format(df.format(tmp2)));
				items2.add(String.format(df.format(tmp2)));
			}else if(l==2){
				map.put(KEY_TITLE, items.get(l));
				map.put(KEY_ADD, String.format(df.format(tmp3)));
				items2.add(String.format(df.format(tmp3)));
			}else if(l==3){
		    	map.put(KEY_TITLE, items.get(l));
				map.put(KEY_ADD,String.format(df.format(tmp4)));
				items2.add(String.format(df.format(tmp4)));
			}else if(l==4){
				map.put(KEY_TITLE, items.get(l));
				map.put(KEY_ADD, String.format(df.format(tmp5)));
				items2.add(String.format(df.format(tmp5)));
			}else if(l==5){
				map.put(KEY_TITLE, items.get(l));
				map.put(KEY_ADD, String.format(df.format(tmp6)));
				items2.add(String.format(df.format(tmp6)));
			}else if(l==6){
				map.put(KEY_TITLE, items.get(l));
				map.put(KEY_ADD, String.format(df.format(tmp7)));
				items2.add(String.format(df.format(tmp7)));
			}else if(l==7){
				map.put(KEY_TITLE, items.get(l));
				map.put(KEY_ADD,String.format(df.format(tmp8)));
				items2.add(String.format(df.format(tmp8)));
			}
			// The map is added even when l matches no branch, so mainlist always has one entry per
			// label.
			mainlist.add(map);
		}
		
		mainListView = getActivity().findViewById(R.id.list);
		
		list =getActivity().findViewById(R.id.list);
       
        // A new adapter is attached instead of notifying the old one, so the list always reflects
        // the current contents of mainlist.
        LazyAdapter5 adapter =new LazyAdapter5(getActivity(), mainlist);
        list.setAdapter(adapter);
	}
}
