/*
 * Converts a flow rate typed into a text field from the unit chosen in a spinner into fourteen
 * units, shows the results in a list, and lets a list row be shared as text. onActivityCreated
 * wires three listeners. The spinner records the unit name and converts again. The text watcher
 * converts on each edit, or empties the list when the text is blank or only "-", "." or "-.". A
 * tap on a row builds a share message. convertFunction is the common path: it multiplies the input
 * by the selected unit's factors into tmp1–tmp14, formats each result, and writes rows to mainlist
 * and text to items and items2 in the order of the unit array. The share handler depends on all
 * three lists using the same indexes as the rows on screen.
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
 * Suppresses lint's API-level warnings for the whole class, so calls above the project's minimum
 * API level are not flagged here.
 */
@SuppressLint("NewApi")
public class Volumetric_Flowrate_Fragment extends Fragment {
	
   private  String[] Volumetric_Flowrate_Array;
   
   /**
    * Its selected item's text becomes Type_Unit_Spin, which convertFunction compares against the
    * fixed unit strings.
    */
   private  Spinner spinner1;
   TempDatabaseAdapter db;
   private EditText editNumober;
   /**
    * Holds one map per result row. The list object is reused: it is cleared and refilled, and each
    * new LazyAdapter5 is given this same list.
    */
   ArrayList<HashMap<String, String>> mainlist =new ArrayList<HashMap<String, String>>();
   private ListView mainListView;
   private ArrayAdapter<String> listAdapter;
   private  Spinner spinner_but;
   ListView list;	
   /**
    * Unit names in array order. Stays null until the first conversion; the share handler reads it
    * by row position.
    */
   ArrayList<String> items = null;
   /**
    * Formatted results, filled at the same indexes as items, so items2.get(i) is the value shown
    * for items.get(i).
    */
   ArrayList<String> items2 = null;
   String value;
   /**
    * Null until the spinner first reports a selection. While it is null, convertFunction returns
    * without doing anything.
    */
   String Type_Unit_Spin;
   private String Temp_name;
   /**
    * tmp1..tmp14 hold the last converted values. tmpK goes with Volumetric_Flowrate_Array[K-1], so
    * tmp1 is ft³/sec and tmp14 is lit/day. A branch only writes them when Type_Unit_Spin matches
    * one of the compared strings; otherwise they keep their earlier values.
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
   private double tmp10;
   private double tmp11;
   private double tmp12;
   private double tmp13;
   private double tmp14;
   
   
   
 
/**
 * Map key for a row's formatted value. KEY_TITLE is the map key for its unit name; both are put
 * into every map given to LazyAdapter5.
 */
static final String KEY_ADD = "Name";
static final String KEY_P = "Body";
static final String KEY_TITLE = "title";
	
		
	         @Override
	        public View onCreateView(LayoutInflater inflater, ViewGroup container,
		             Bundle savedInstanceState) {
		         // attachToRoot is false because the framework adds the returned view to the
		         // container itself.
		         View rootView = inflater.inflate(R.layout.volumetric_flowrate_fragment, container, false);
		         return rootView;
		     }   
			
	        @Override
		     public void onActivityCreated(Bundle savedInstanceState) {
		         super.onActivityCreated(savedInstanceState);
		         // Views are looked up through the activity rather than the fragment's root view.
		         // This works because by onActivityCreated the fragment's layout is already
		         // attached to the activity's view hierarchy.
		         editNumober = getActivity().findViewById(R.id.number_input);
				      	      
				 
					AdView mAdView = getActivity().findViewById(R.id.adView);
					AdRequest adRequest = new AdRequest.Builder().build();
				    // Requests a banner ad for the adView in the layout. This does not depend on
				    // the converter state.
				    mAdView.loadAd(adRequest);
					
					
					// The order of this array is a contract. convertFunction's index chain matches
					// position l to tmp(l+1), and the share text indexes items by row. Inserting
					// or reordering a unit without changing both would label values with the wrong
					// unit.
					Volumetric_Flowrate_Array  = new String[] {"ft³/sec","ft³/min",
					"ft³/hr","bbl/hr","bbl/day","gal/min","gal/day","m³/sec","m³/min","m³/hr","lit/sec",
					"lit/min",
					"lit/hr","lit/day"};
	                 
					
					 // Resets every result to 0 each time the activity is created, before any
					 // listener can run convertFunction.
					 tmp1=0;
					 tmp2=0;
					 tmp3 = 0;
					 tmp4 = 0;
					 tmp5 = 0;
					 tmp6 = 0;
					 tmp7 = 0;
					 tmp8 = 0;
					 tmp9 = 0;
					 tmp10= 0;
					 tmp11 = 0;
					 tmp12 = 0;
					 tmp13 = 0;
					 tmp14 = 0;
					 	
					
					spinner1 = getActivity().findViewById(R.id.spinner1);    
					
					
					    // The spinner fires onItemSelected for its first selection as well as for
					    // user changes. That first call is when text restored before a unit was
					    // known finally gets converted.
					    spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					        double tmp;
							@Override
							public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
							
								 Context context = parent.getContext();
								 // Hides the soft keyboard from the spinner's window when a unit
								 // is picked.
								 InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
								 imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
								 
					
								  // Stores the item's text as-is. It must exactly equal one of the
								  // strings compared in convertFunction, for example "ft³/min"
								  // with the superscript three, or no branch runs.
								  Type_Unit_Spin =(parent.getItemAtPosition(position).toString());
							
					
								  // Only convert when the input is a complete number
								  if(editNumober.length()>0 && 
										  !editNumober.getText().toString().equals(".") &&
										  !editNumober.getText().toString().equals("-") &&
										  !editNumober.getText().toString().equals("-.")) {
									  
									  convertFunction();
					         	
					
					         	}}

							@Override
							public void onNothingSelected(AdapterView<?> parent) {
								
							}
					     
					        
					     });   
					    
					    
					    editNumober.addTextChangedListener(new TextWatcher() {
					 	   
					 	   // Runs on every change to the input, typing or deleting. This keeps the
					 	   // list in step with the text without needing a button.
					 	   public void onTextChanged(CharSequence s, int start, int before, int count) {
					 		   
					 		   
					 		   if(s.length()>0 )
					 	       {
					 	    	  
					 	    	  
					 		   // "-", "." and "-." are prefixes of a number that Double.valueOf
					 		   // cannot parse yet. They are treated like empty text: the list is
					 		   // cleared and nothing is converted.
					 		   if (!editNumober.getText().toString().equals(".") && 
					 				  !editNumober.getText().toString().equals("-") &&
					 				  !editNumober.getText().toString().equals("-.")	) {	
					 		   
					 		   
					 			   convertFunction();
					
					 		   }else {
					 			   
					 		     	// Clearing mainlist and binding a fresh adapter to the now
					 		     	// empty list removes the old rows from the screen. Only
					 		     	// clearing the data, with no new adapter, would not refresh
					 		     	// the view here.
					 		     	mainlist.clear();
					  	       		
					  		       			  		       		
					  	           
					  	    		mainListView = getActivity().findViewById( R.id.list );
					  	    		
					  	    		ListView list = getActivity().findViewById(R.id.list);
						     	      LazyAdapter5 adapter =new LazyAdapter5(getActivity(), mainlist);
						     	      list.setAdapter(adapter);
					 			   
					 		   }
					 		   
					 		   
					 	       }else{
					 		    	

				  	       		// Empty text, for example after deleting the last digit, also
				  	       		// clears the rows. items and items2 keep their last contents, but
				  	       		// with no rows left there is nothing to tap.
				  	       		mainlist.clear();
				  	       		
				  		       			  		       		
				  	           
				  	    		mainListView = getActivity().findViewById( R.id.list );
				  	    		
							    list = getActivity().findViewById(R.id.list);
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
								
							}});     
					     
					
					         list = getActivity().findViewById(R.id.list);
					     	 // Tapping a row shares that row's result as plain text through the
					     	 // system chooser.
					     	 list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					     		 
					     		@Override
								public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
					     			
					     				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
							    		sharingIntent.setType("text/plain");
							    		sharingIntent.putExtra(Intent.EXTRA_SUBJECT,getResources().getString(R.string.app_name));
							    		// The message is the app name on one line, then "<input>
							    		// <source unit> Equal <value> <unit>". For input 2 in
							    		// ft³/min and the ft³/hr row, that is "2 ft³/min Equal 120
							    		// ft³/hr". The input text is read at tap time, so the
							    		// row's value and that text stay matched because each edit
							    		// redoes the conversion.
							    		sharingIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name)+"\n"+editNumober.getText().toString()+" "+Type_Unit_Spin+" Equal "+items2.get(position) +" "+items.get(position));
							    		startActivity(Intent.createChooser(sharingIntent, "Share via :"));

					     		}
					     			});
					     	
		     }
	        
	        /**
	         * Sets the title shown in the host activity's action bar.
	         */
	        public void setTitle(CharSequence title) {
	    		getActivity().getActionBar().setTitle(title);
	    	}
	  

// Converts the entered value from the selected unit into every unit and shows the results
public void convertFunction(){
	 // Restored text fires the text watcher before the spinner reports its unit. The
	 // spinner's first selection converts then.
	 if (Type_Unit_Spin == null) return;
	

	 // The callers convert only after rejecting empty, ".", "-" and "-." text. Type_Unit_Spin is
	 // set only in onItemSelected; until then the check above returns. Both
	 // lists are rebuilt from scratch on every call.
	 items = new ArrayList<String>();
	 items2 = new ArrayList<String>();
	 items.clear();
	 items2.clear();
	 // Copies the 14 unit names in array order, so index l here is the unit the l-th result row is
	 // labelled with.
	 items.addAll(Arrays.asList(Volumetric_Flowrate_Array));

	 // Without this clear, each call would append another 14 rows after the previous ones.
	 mainlist.clear();
	 
	 // Shows at most six fraction digits and drops trailing zeros. For example 120.0 is shown as
	 // "120", 1/60.0 as "0.016667", and anything below 0.0000005 as "0".
	 DecimalFormat df = new DecimalFormat("#.######");
	 
		 	// Each branch multiplies the parsed input by one factor per target unit. The factor at
		 	// the selected unit's own index is 1, or (1/60.0)*60 for lit/min, so the source unit's
		 	// row repeats the input. The text is parsed again on every line, but it gives the same
		 	// value each time. Example: input 2 here gives tmp2 = 120 and tmp8 = 0.0566337, shown
		 	// as "0.056634".
		 	if (Type_Unit_Spin.toString().equals("ft³/sec")){
				 
				 tmp1=1 * Double.valueOf(editNumober.getText().toString());
				 tmp2=60 * Double.valueOf(editNumober.getText().toString());
				 tmp3 = 3600 * Double.valueOf(editNumober.getText().toString());
				 tmp4 = 641.1874 * Double.valueOf(editNumober.getText().toString());
				 tmp5 = 15388.5 * Double.valueOf(editNumober.getText().toString());
				 tmp6 = 448.8312 * Double.valueOf(editNumober.getText().toString());
				 tmp7 = 646316.9 * Double.valueOf(editNumober.getText().toString());
				 tmp8 = 0.02831685 * Double.valueOf(editNumober.getText().toString());
				 tmp9 = 1.699011 * Double.valueOf(editNumober.getText().toString());
				 tmp10= 101.9407 * Double.valueOf(editNumober.getText().toString());
				 tmp11 = 28.31685 * Double.valueOf(editNumober.getText().toString());
				 tmp12 = 1699.011 * Double.valueOf(editNumober.getText().toString());
				 tmp13 = 101940.7 * Double.valueOf(editNumober.getText().toString());
				 tmp14 = 2446576.8 * Double.valueOf(editNumober.getText().toString());
				 
				 					
			  }else if (Type_Unit_Spin.toString().equals("ft³/min")) {
				  
				  // Here the ft³/sec factors are divided by 60 or written out already divided.
				  // Example: input 60 gives tmp1 = 1 and tmp3 = 3600.
				  tmp1=(1/60.0) * Double.valueOf(editNumober.getText().toString());
				  tmp2=1*Double.valueOf(editNumober.getText().toString());
				  tmp3 = 1*60.0 * Double.valueOf(editNumober.getText().toString());
				  tmp4 = 641.1874/60 * Double.valueOf(editNumober.getText().toString());
				  tmp5 = 256.475 * Double.valueOf(editNumober.getText().toString());
				  tmp6 = 448.8312/60.0 * Double.valueOf(editNumober.getText().toString());
				  tmp7 = 646316.9/60.0 * Double.valueOf(editNumober.getText().toString());
				  tmp8 = 0.02831685/60.0 * Double.valueOf(editNumober.getText().toString());
				  tmp9 = 1*0.02831685 * Double.valueOf(editNumober.getText().toString());
				  tmp10 = 1.6990116666666668 * Double.valueOf(editNumober.getText().toString());
				  tmp11 = 0.47194749999999996 * Double.valueOf(editNumober.getText().toString());
				  tmp12 = 1*28.31685 * Double.valueOf(editNumober.getText().toString());
				  tmp13 = 1699.0116666666665 * Double.valueOf(editNumober.getText().toString());
				  tmp14 = 40776.28 * Double.valueOf(editNumober.getText().toString());
				  
				 
				  
			  }else if (Type_Unit_Spin.toString().equals("ft³/hr")) {
				  
				  tmp1=(1/3600.0) * Double.valueOf(editNumober.getText().toString());
				  tmp2=(1/60.0)*Double.valueOf(editNumober.getText().toString());
				  tmp3 = 1 * Double.valueOf(editNumober.getText().toString());
				  tmp4 = 0.17810761111111112*Double.valueOf(editNumober.getText().toString());
				  tmp5 = 4.274583333333333*Double.valueOf(editNumober.getText().toString());
				  tmp6 = 0.12467533333333335*  Double.valueOf(editNumober.getText().toString());
				  tmp7 = 179.53247222222222*  Double.valueOf(editNumober.getText().toString());
				  tmp8 = (0.02831685/3600.0) * Double.valueOf(editNumober.getText().toString());
				  tmp9 = 0.0004719475 * Double.valueOf(editNumober.getText().toString());
				  tmp10 = 0.028316861111111112 * Double.valueOf(editNumober.getText().toString());
				  tmp11 = 0.007865791666666667 * Double.valueOf(editNumober.getText().toString());
				  tmp12 = 0.47194749999999996*Double.valueOf(editNumober.getText().toString());
				  tmp13 = 28.31686111111111*Double.valueOf(editNumober.getText().toString());
				  tmp14= 679.6046666666666*Double.valueOf(editNumober.getText().toString());
			  }else if (Type_Unit_Spin.toString().equals("bbl/hr")) {
				  
				  // Uses the reciprocal of the ft³/sec branch's bbl/hr factor, then multiplies by
				  // 60 and 3600 for the per-minute and per-hour rows. An input of 641.1874 gives
				  // tmp1 = 1 and tmp3 = 3600.
				  tmp1 = 1/641.1874 *Double.valueOf(editNumober.getText().toString());
				  tmp2= (1/641.1874)*60 *Double.valueOf(editNumober.getText().toString());
				  tmp3 = (1/641.1874)* 3600 *Double.valueOf(editNumober.getText().toString());
				  tmp4= 1*Double.valueOf(editNumober.getText().toString());
				  tmp5= 24.000003743055462*Double.valueOf(editNumober.getText().toString());
				  tmp6= 0.7000000311921288*Double.valueOf(editNumober.getText().toString());
				  tmp7= 1008.0000012476852*Double.valueOf(editNumober.getText().toString());
				  // 22643.31661184065 is the same constant the m³/sec branch uses as its bbl/hr
				  // factor. Here it is inverted, then scaled by 60 and 3600 for the m³/min and
				  // m³/hr rows.
				  tmp8 = (1/22643.31661184065)*Double.valueOf(editNumober.getText().toString());
				  tmp9 = (1/22643.31661184065)*(60)*Double.valueOf(editNumober.getText().toString());
				  tmp10 = (1/22643.31661184065)*(60*60)*Double.valueOf(editNumober.getText().toString());
				  tmp11 = 0.04416314169617182*Double.valueOf(editNumober.getText().toString());
				  tmp12 = 2.6497885017703093*Double.valueOf(editNumober.getText().toString());
				  tmp13 = 158.98737249047625*Double.valueOf(editNumober.getText().toString());
				  tmp14 = 3815.6969397714297*Double.valueOf(editNumober.getText().toString());
			  }else if (Type_Unit_Spin.toString().equals("bbl/day")) {
				  
				  tmp1= (1/15388.5)*Double.valueOf(editNumober.getText().toString());
				  tmp2= (1/15388.5)*60*Double.valueOf(editNumober.getText().toString());
				  tmp3= (1/15388.5)*60*60*Double.valueOf(editNumober.getText().toString());
				  tmp4= 0.0416666601683075*Double.valueOf(editNumober.getText().toString());
				  tmp5= 1*Double.valueOf(editNumober.getText().toString());
				  tmp6= 0.029166663417487085*Double.valueOf(editNumober.getText().toString());
				  tmp7= 41.99999350164084*Double.valueOf(editNumober.getText().toString());
				  // 543439.6834393656 is the m³/sec branch's bbl/day factor, used here as a
				  // reciprocal in the same way.
				  tmp8 = (1/543439.6834393656)*Double.valueOf(editNumober.getText().toString());
				  tmp9 = (1/543439.6834393656)*(60)*Double.valueOf(editNumober.getText().toString());
				  tmp10 = (1/543439.6834393656)*(60*60)*Double.valueOf(editNumober.getText().toString());
				  tmp11 = 0.0018401306170192026*Double.valueOf(editNumober.getText().toString());
				  tmp12 = 0.11040783702115216*Double.valueOf(editNumober.getText().toString());
				  tmp13 = 6.624472820612795*Double.valueOf(editNumober.getText().toString());
				  tmp14 = 158.98734769470707*Double.valueOf(editNumober.getText().toString());
			  }else if (Type_Unit_Spin.toString().equals("gal/min")) {
				  
				  tmp1= (1/448.8312)*Double.valueOf(editNumober.getText().toString());
				  tmp2= (1/448.83120)*60*Double.valueOf(editNumober.getText().toString());
				  tmp3= (1/448.83120)*60*60*Double.valueOf(editNumober.getText().toString());
				  tmp4= 1.4285713649140255*Double.valueOf(editNumober.getText().toString());
				  tmp5=(34.285718105158466)*Double.valueOf(editNumober.getText().toString());
				  tmp6= 1*Double.valueOf(editNumober.getText().toString());
				  tmp7= 1439.999937615745*Double.valueOf(editNumober.getText().toString());
				  // 15850.322334581708 is the m³/sec branch's gal/min factor, used here as a
				  // reciprocal.
				  tmp8 = (1/15850.322334581708)*Double.valueOf(editNumober.getText().toString());
				  tmp9 = (1/15850.322334581708)*(60)*Double.valueOf(editNumober.getText().toString());
				  tmp10 = (1/15850.322334581708)*(60*60)*Double.valueOf(editNumober.getText().toString());
				  tmp11 = 0.06309019961179169*Double.valueOf(editNumober.getText().toString());
				  tmp12 = 3.7854119767075014*Double.valueOf(editNumober.getText().toString());
				  tmp13 = 227.12480772281427*Double.valueOf(editNumober.getText().toString());
				  tmp14= 5450.995385347542*Double.valueOf(editNumober.getText().toString());
			  }else if (Type_Unit_Spin.toString().equals("gal/day")) {
				  
				  tmp1= 1.5472286118466034e-06*Double.valueOf(editNumober.getText().toString());
				  tmp2= 9.28337167107962e-05*Double.valueOf(editNumober.getText().toString());
				  tmp3= 0.005570023002647772*Double.valueOf(editNumober.getText().toString());
				  tmp4= 0.0009920634908355329*Double.valueOf(editNumober.getText().toString());
				  tmp5= 0.023809527493401456*Double.valueOf(editNumober.getText().toString());
				  tmp6= 0.0006944444745294453*Double.valueOf(editNumober.getText().toString());
				  tmp7= 1*Double.valueOf(editNumober.getText().toString());
				  tmp8 = 4.381264051736849e-08*Double.valueOf(editNumober.getText().toString());
				  tmp9 = 2.6287584310421096e-06*Double.valueOf(editNumober.getText().toString());
				  tmp10 = 0.00015772556775167106*Double.valueOf(editNumober.getText().toString());
				  tmp11 = 4.381264051736849e-05*Double.valueOf(editNumober.getText().toString());
				  tmp12 = 0.0026287584310421093*Double.valueOf(editNumober.getText().toString());
				  tmp13 = 0.15772556775167104*Double.valueOf(editNumober.getText().toString());
				  tmp14= 3.785413626040105*Double.valueOf(editNumober.getText().toString());
			  }else if (Type_Unit_Spin.toString().equals("m³/sec")) {
				  
				  tmp1= (35.31466247128476)*Double.valueOf(editNumober.getText().toString());
				  tmp2= (35.31466247128476)*60*Double.valueOf(editNumober.getText().toString());
				  tmp3= (35.31466247128476)*60*60*Double.valueOf(editNumober.getText().toString());
				  tmp4= 22643.31661184065*Double.valueOf(editNumober.getText().toString());
				  tmp5= 543439.6834393656*Double.valueOf(editNumober.getText().toString());
				  tmp6= 15850.322334581708*Double.valueOf(editNumober.getText().toString());
				  tmp7= 2.2824463172987107E07*Double.valueOf(editNumober.getText().toString());
				  tmp8 = (1)*Double.valueOf(editNumober.getText().toString());
				  tmp9 = (1)*(60)*Double.valueOf(editNumober.getText().toString());
				  tmp10 = 3600.001412586499*Double.valueOf(editNumober.getText().toString());
				  tmp11 = 999.9999999999999*Double.valueOf(editNumober.getText().toString());
				  // 60*1000 is int arithmetic (60000) before it is widened to double. An input of
				  // 1 gives tmp9 = 60 and tmp12 = 60000.
				  tmp12 = (1)*(60*1000)*Double.valueOf(editNumober.getText().toString());
				  tmp13 = 3.6000014125864985E06*Double.valueOf(editNumober.getText().toString());
				  tmp14= 8.640003390207596E07*Double.valueOf(editNumober.getText().toString());
			  }else if (Type_Unit_Spin.toString().equals("m³/min")) {
				  
				  tmp1= 0.5885777078547461*Double.valueOf(editNumober.getText().toString());
				  tmp2= 35.31466247128476*Double.valueOf(editNumober.getText().toString());
				  tmp3= 2118.879748277086*Double.valueOf(editNumober.getText().toString());
				  tmp4= 377.38861019734424*Double.valueOf(editNumober.getText().toString());
				  tmp5= 9057.32805732276*Double.valueOf(editNumober.getText().toString());
				  tmp6= 264.1720389096951*Double.valueOf(editNumober.getText().toString());
				  tmp7= 380407.71954978514*Double.valueOf(editNumober.getText().toString());
				  // Example: input 60 gives tmp8 = 1 and tmp9 = 60.
				  tmp8 = (1/60.0)*Double.valueOf(editNumober.getText().toString());
				  tmp9 = (1)*Double.valueOf(editNumober.getText().toString());
				  tmp10 = 60.00002354310832*Double.valueOf(editNumober.getText().toString());
				  tmp11 = 16.666666666666664*Double.valueOf(editNumober.getText().toString());
				  tmp12 = (1)*(1000)*Double.valueOf(editNumober.getText().toString());
				  tmp13 = 60000.02354310831*Double.valueOf(editNumober.getText().toString());
				  tmp14= 1.4400005650345993E06*Double.valueOf(editNumober.getText().toString());
				  
			  }else if (Type_Unit_Spin.toString().equals("m³/hr")) {
				  
				  tmp1= 0.009809624615094853*Double.valueOf(editNumober.getText().toString());
				  tmp2= 0.5885774769056912*Double.valueOf(editNumober.getText().toString());
				  tmp3= 35.31464861434147*Double.valueOf(editNumober.getText().toString());	
				  tmp4= 6.2898077019286704*Double.valueOf(editNumober.getText().toString());
				  tmp5= 150.95540838938715*Double.valueOf(editNumober.getText().toString());
				  tmp6= 4.4028655875425615*Double.valueOf(editNumober.getText().toString());
				  tmp7= 6340.126171391799*Double.valueOf(editNumober.getText().toString());
				  tmp8 = 0.0002777776687819487*Double.valueOf(editNumober.getText().toString());
				  tmp9 = 0.01666666012691692*Double.valueOf(editNumober.getText().toString());
				  tmp10 = (1)*Double.valueOf(editNumober.getText().toString());
				  tmp11 = 0.2777776687819487*Double.valueOf(editNumober.getText().toString());
				  tmp12 = 16.666660126916923*Double.valueOf(editNumober.getText().toString());
				  tmp13 = 999.9999999999999*Double.valueOf(editNumober.getText().toString());
				  tmp14 = 23999.999999999996*Double.valueOf(editNumober.getText().toString());
				  
			  }else if (Type_Unit_Spin.toString().equals("lit/sec")) {
				  
				  tmp1= (0.035314662471284765)*Double.valueOf(editNumober.getText().toString());
				  tmp2= (0.035314662471284765)*60*Double.valueOf(editNumober.getText().toString());
				  tmp3= (0.035314662471284765)*60*60*Double.valueOf(editNumober.getText().toString());	
				  tmp4= 22.643316611840657*Double.valueOf(editNumober.getText().toString());
				  tmp5= 543.4396834393656*Double.valueOf(editNumober.getText().toString());
				  tmp6= 15.850322334581708*Double.valueOf(editNumober.getText().toString());
				  tmp7= 22824.46317298711*Double.valueOf(editNumober.getText().toString());
				  // An input of 1000 gives tmp8 = 1, tmp9 = 60 and tmp12 = 60000.
				  tmp8 = (1/1000.0)*Double.valueOf(editNumober.getText().toString());
				  tmp9 = 0.060000000000000005*Double.valueOf(editNumober.getText().toString());
				  tmp10 = (3.6000014125864994)*Double.valueOf(editNumober.getText().toString());
				  tmp11 = (1)*Double.valueOf(editNumober.getText().toString());
				  tmp12 = (60)*Double.valueOf(editNumober.getText().toString());
				  tmp13 = 3600.001412586499*Double.valueOf(editNumober.getText().toString());
				  tmp14 = 86400.03390207597*Double.valueOf(editNumober.getText().toString());
				  
			  }else if (Type_Unit_Spin.toString().equals("lit/min")) {
				  
				  tmp1= (0.0005885777078547461)*Double.valueOf(editNumober.getText().toString());
				  tmp2= (0.035314662471284765)*Double.valueOf(editNumober.getText().toString());
				  tmp3= (0.035314662471284765)*60*Double.valueOf(editNumober.getText().toString());	
				  tmp4= 0.37738861019734427*Double.valueOf(editNumober.getText().toString());
				  tmp5= 9.05732805732276*Double.valueOf(editNumober.getText().toString());
				  tmp6= 0.26417203890969515*Double.valueOf(editNumober.getText().toString());
				  tmp7= 380.40771954978516*Double.valueOf(editNumober.getText().toString());
				  // An input of 60000 gives tmp8 = 1, tmp9 = 60 and tmp11 = 1000.
				  tmp8 = (1/60000.0)*Double.valueOf(editNumober.getText().toString());
				  tmp9 = (1/1000.0)*Double.valueOf(editNumober.getText().toString());
				  tmp10 = (3.6000014125864994/60.0)*Double.valueOf(editNumober.getText().toString());
				  tmp11 = (1/60.0)*Double.valueOf(editNumober.getText().toString());
				  tmp12 = (1/60.0)*60*Double.valueOf(editNumober.getText().toString());
				  tmp13 = 60.00002354310831*Double.valueOf(editNumober.getText().toString());
				  tmp14= 1440.0005650345995*Double.valueOf(editNumober.getText().toString());
				  
			  }else if (Type_Unit_Spin.toString().equals("lit/hr")) {
				  
				  tmp1= 9.809624615094854e-06*Double.valueOf(editNumober.getText().toString());
				  tmp2= 0.0005885774769056912*Double.valueOf(editNumober.getText().toString());
				  tmp3= 0.03531464861434148*Double.valueOf(editNumober.getText().toString());	
				  tmp4= 0.006289807701928671*Double.valueOf(editNumober.getText().toString());
				  tmp5= 0.15095540838938717*Double.valueOf(editNumober.getText().toString());
				  tmp6= 0.004402865587542562*Double.valueOf(editNumober.getText().toString());
				  tmp7= 6.3401261713918*Double.valueOf(editNumober.getText().toString());
				  tmp8 = 2.7777766878194874e-07*Double.valueOf(editNumober.getText().toString());
				  tmp9 = 1.6666660126916925e-05*Double.valueOf(editNumober.getText().toString());
				  tmp10 = (1/1000.0)*Double.valueOf(editNumober.getText().toString());
				  tmp11 = 0.0002777776687819487*Double.valueOf(editNumober.getText().toString());
				  tmp12 = 0.016666660126916925*Double.valueOf(editNumober.getText().toString());
				  tmp13 = (1)*Double.valueOf(editNumober.getText().toString());
				  // Integer factor 24, so an input of 1 gives tmp14 = 24.
				  tmp14= (24)*Double.valueOf(editNumober.getText().toString());
				  
			  }else if (Type_Unit_Spin.toString().equals("lit/day")) {
				  
				  tmp1= 4.087343589622856e-07*Double.valueOf(editNumober.getText().toString());
				  tmp2= 2.4524061537737136e-05*Double.valueOf(editNumober.getText().toString());
				  tmp3= 0.0014714436922642282*Double.valueOf(editNumober.getText().toString());	
				  tmp4= 0.0002620753209136946*Double.valueOf(editNumober.getText().toString());
				  tmp5= 0.0062898086828911326*Double.valueOf(editNumober.getText().toString());
				  tmp6= 0.00018345273281427342*Double.valueOf(editNumober.getText().toString());
				  tmp7= 0.26417192380799165*Double.valueOf(editNumober.getText().toString());
				  tmp8 = 1.1574069532581197e-08*Double.valueOf(editNumober.getText().toString());
				  tmp9 = 6.944441719548719e-07*Double.valueOf(editNumober.getText().toString());
				  tmp10 = 4.166666666666667e-05*Double.valueOf(editNumober.getText().toString());
				  tmp11 = 1.1574069532581197e-05*Double.valueOf(editNumober.getText().toString());
				  tmp12 = 0.0006944441719548718*Double.valueOf(editNumober.getText().toString());
				  tmp13 = 0.04166666666666667*Double.valueOf(editNumober.getText().toString());
				  // The lit/day row repeats the input, and the m³/hr row, tmp10, is the input
				  // times 1/24000.
				  tmp14 = (1)*Double.valueOf(editNumober.getText().toString());
				  
			  }
		
		
		 		
				 
				 // Builds one row per unit name. The if/else chain maps index l to tmp(l+1), so it
				 // covers exactly the 14 names in the array. String.format gets a string with no
				 // format specifiers from DecimalFormat and returns it unchanged. The same text
				 // goes into the row map and into items2, which keeps the share text equal to what
				 // is displayed.
				 for (int l=0; l <items.size();l++) { 
						
					 HashMap<String, String> map = new HashMap<String, String>();
						

					 
					 if(l==0) {
						   
				         map.put(KEY_TITLE,items.get(l));
						 map.put(KEY_ADD, String.format(df.format(tmp1)));
					  	 items2.add(String.format(df.format(tmp1)));
						
					}else if (l==1) {
						  
						    map.put(KEY_TITLE,items.get(l));
					        map.put(KEY_ADD, String.format(df.format(tmp2)));
							items2.add(String.format(df.format(tmp2)));
						
					
					 }else if (l==2) {
							 		
						 map.put(KEY_TITLE,items.get(l));
						 map.put(KEY_ADD, String.format(df.format(tmp3)));
					     items2.add(String.format(df.format(tmp3)));
					     
					 }else if (l==3) {
					        
						 map.put(KEY_TITLE,items.get(l));
						 map.put(KEY_ADD, String.format(df.format(tmp4)));
					     items2.add(String.format(df.format(tmp4)));
					     
					 }else if (l==4) {
					         
						 map.put(KEY_TITLE,items.get(l));
						 map.put(KEY_ADD, String.format(df.format(tmp5)));
					     items2.add(String.format(df.format(tmp5)));
					     
					 }else if (l==5) {
					         
						 map.put(KEY_TITLE,items.get(l));
						 map.put(KEY_ADD, String.format(df.format(tmp6)));
					     items2.add(String.format(df.format(tmp6)));
					     
					 }else if (l==6) {
					         
						 map.put(KEY_TITLE,items.get(l));
						 map.put(KEY_ADD, String.format(df.format(tmp7)));
					     items2.add(String.format(df.format(tmp7)));
					     
					 }else if (l==7) {
					         
						 map.put(KEY_TITLE,items.get(l));
						 map.put(KEY_ADD, String.format(df.format(tmp8)));
					     items2.add(String.format(df.format(tmp8)));
					     
					 }
					 else if (l==8) {
					         
						 map.put(KEY_TITLE,items.get(l));
						 map.put(KEY_ADD, String.format(df.format(tmp9)));
					     items2.add(String.format(df.format(tmp9)));
					     
					 }
					 else if (l==9) {
					         
						 map.put(KEY_TITLE,items.get(l));
						 map.put(KEY_ADD, String.format(df.format(tmp10)));
					     items2.add(String.format(df.format(tmp10)));
					     
					 }else if (l==10) {
					         
						 map.put(KEY_TITLE,items.get(l));
						 map.put(KEY_ADD, String.format(df.format(tmp11)));
					     items2.add(String.format(df.format(tmp11)));
					     
					 }else if (l==11) {
					         
						 map.put(KEY_TITLE,items.get(l));
						 map.put(KEY_ADD, String.format(df.format(tmp12)));
					     items2.add(String.format(df.format(tmp12)));
					     
					 }
					 else if (l==12) {
					         
						 map.put(KEY_TITLE,items.get(l));
						 map.put(KEY_ADD, String.format(df.format(tmp13)));
					     items2.add(String.format(df.format(tmp13)));
					     
					 }
					 else if (l==13) {
					         
						 map.put(KEY_TITLE,items.get(l));
						 map.put(KEY_ADD, String.format(df.format(tmp14)));
					     items2.add(String.format(df.format(tmp14)));
					     
					 }
					 
						
						// The map is added even for an index with no matching branch, so every
						// name in items gets a row.
						mainlist.add(map);
					
						
					}
			
			// A new adapter is built over mainlist on every call instead of notifying the old one.
			// Both fields are pointed at the same list view.
			mainListView = getActivity().findViewById( R.id.list );
		 	
			list = getActivity().findViewById(R.id.list);
	    	LazyAdapter5 adapter =new LazyAdapter5(getActivity(), mainlist);
	    	list.setAdapter(adapter);
	    	
	   
		
 }
}
