/*
 * Converts a typed power value into twelve power units, shows the results as a list and lets a
 * result be shared. Views are looked up in the host activity once it exists. The spinner stores
 * the source unit name. Each unit selection or text change with a usable number calls
 * convertFunction, which multiplies the parsed input by one set of factors and hands a fresh list
 * of row maps to a new LazyAdapter5. convertFunction also fills two parallel string lists of unit
 * names and formatted values, which the row click handler reads by position to build a plain-text
 * share.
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
 * Lint's NewApi check is suppressed for the whole class, so calls that need a newer platform level
 * than the minimum are not flagged anywhere in it.
 */
@SuppressLint("NewApi")
public class Power_Fragment extends Fragment  {
	
	/**
	 * Map keys for each result row: KEY_TITLE holds the target unit name and KEY_ADD its formatted
	 * value, and these maps are what LazyAdapter5 is given.
	 */
	static final String KEY_TITLE = "title";	
	static final String KEY_P = "Body";
	static final String KEY_ADD = "Name";
	ListView list;
	 /**
	  * Unit names in Power_Array order, rebuilt on each conversion; items2 holds the formatted
	  * value at the same index, so position i of the list, items and items2 all describe one row.
	  */
	 ArrayList<String> items;
	 ArrayList<String> items2;
	 /**
	  * Name of the source unit last picked in the spinner, null until the first selection;
	  * convertFunction branches on it and the share text uses it as the "from" unit.
	  */
	 String Type_Unit_Spin;
	/**
	 * Target unit names in display order. Row l of the result uses tmp(l+1), so every branch in
	 * convertFunction must assign its factors in this same order.
	 */
	private String[] Power_Array;
	private String Temp_name;
	TempDatabaseAdapter db;
	 /**
	  * Converted values for the current input; tmp1 to tmp12 feed rows 0 to 11. Being fields, they
	  * keep their last values between calls.
	  */
	 private double  tmp1,tmp2,tmp3,tmp4,tmp5,tmp6,tmp7,tmp8,tmp9,tmp10,tmp11,tmp12,tmp13,tmp14;
	private ListView mainListView;
	private ArrayAdapter<String> listAdapter;
	private Spinner spinner1,spinner_but;
	/**
	 * Row maps shown in the list; cleared and refilled in place, with a new adapter set over it
	 * after each change.
	 */
	ArrayList<HashMap<String, String>> mainlist = new ArrayList<HashMap<String, String>>();
	private EditText editNumober;

	
	String value;
	/**
	 * Inflates power_fragment without attaching it to the container; the views inside are looked
	 * up later through the activity in onActivityCreated.
	 */
	@Override
	 public View onCreateView(
	  LayoutInflater inflater, ViewGroup container,
	  Bundle savedInstanceState) {
	         View rootView = inflater.inflate(
	           R.layout.power_fragment, container, false);
	        
	 return rootView;	 
	 }

	/**
	 * Wires the views once the host activity exists. Every view is found with
	 * getActivity().findViewById, so these ids must resolve in the activity's view hierarchy when
	 * this runs.
	 */
	@Override
	 public void onActivityCreated(Bundle savedInstanceState)
	 {
	  super.onActivityCreated(savedInstanceState);
	  
	  
	  
	  // Its text is read by both listeners and parsed again by convertFunction on every
	  // conversion.
	  editNumober = getActivity().findViewById(R.id.number_input);
	  
	  
	  
	  
	  
	  
	  // Loads a banner into the adView of the activity layout with a default request that carries
	  // no extra options.
	  AdView mAdView = getActivity().findViewById(R.id.adView);
	  AdRequest adRequest = new AdRequest.Builder().build();
	  mAdView.loadAd(adRequest);
	  
	  

	  // Assigned here, before any listener can fire, because convertFunction copies it into items.
	  Power_Array = new String[]{
		    	 "hp", "hp (metric)", "ton (refrig.)", "Btu/min", "Btu/hr", "kW", "Cal/sec", "Cal/min", "Watt","Joule/sec", "ft.lbf /sec", "ft.lbf/min",
		        };
	  // Every result starts at zero before the first conversion.
	  tmp1=0;	  tmp2=0;	  tmp3=0;	  tmp4=0;	  tmp5=0;		  tmp6=0;	  tmp7=0;	  tmp8=0;	  tmp9=0;	  tmp10=0;	  tmp11=0;	  tmp12=0;	  tmp13=0;	  tmp14=0;
		
	  // Picking a unit hides the keyboard, records the unit name and reconverts the current input,
	  // so changing the unit updates the list without retyping.
	  spinner1 = getActivity().findViewById(R.id.spinner1);
	  spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {	   
		
		  double tmp;
		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {
			
			
			   // The keyboard is hidden through the window token of the spinner that raised the
			   // event.
			   Context context = parent.getContext();
			   InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
			   imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
			
			// The selected item's text is the name compared against the branches in
			// convertFunction, so spinner entries must match those strings exactly, including the
			// space in "ft.lbf /sec".
			Power_Fragment.this.Type_Unit_Spin = parent.getItemAtPosition(position).toString();
			
			
		
			// Empty text and the partial entries ".", "-" and "-." are skipped because they would
			// not parse as a number; the list is then left as it is.
			if (Power_Fragment.this.editNumober.length()>0 && !Power_Fragment.this.editNumober.getText().toString().equals(".")&& !Power_Fragment.this.editNumober.getText().toString().equals("-")&& !Power_Fragment.this.editNumober.getText().toString().equals("-.")){
			convertFunction();} 
			
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}

	  });
	  
	  // Reconverts on every edit, so results track typing character by character; onTextChanged
	  // reads the field's full text rather than the changed range.
	  editNumober.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				 if(s.length() > 0) {
					 
					 // incomplete numbers such as "." or "-" only clear the result list
					 if(!Power_Fragment.this.editNumober.getText().toString().equals(".")&& !Power_Fragment.this.editNumober.getText().toString().equals("-")&& !Power_Fragment.this.editNumober.getText().toString().equals("-.")){
						 convertFunction();}
						 
						 else{
							 // The old rows are dropped by clearing mainlist and setting a new
							 // LazyAdapter5 over the now empty list.
							 mainlist.clear();

							 mainListView = Power_Fragment.this.getActivity().findViewById(R.id.list); 
							 
							ListView list = Power_Fragment.this.getActivity().findViewById(R.id.list);
							 LazyAdapter5 adapter = new LazyAdapter5(Power_Fragment.this.getActivity(), mainlist);
							 
							    list.setAdapter(adapter);
							 
						 }
					 
					 
					}	
				   else
					   {
					   
					   // Deleting all input empties the list in the same way as the partial-number
					   // case above.
					   mainlist.clear();

					   mainListView = Power_Fragment.this.getActivity().findViewById(R.id.list); 
					   
					    list = Power_Fragment.this.getActivity().findViewById(R.id.list);
					   LazyAdapter5 adapter = new LazyAdapter5(Power_Fragment.this.getActivity(), mainlist);
					   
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
	 
	  
	  
	  
	    
		// Tapping a result row shares that conversion as plain text through the system chooser.
		list=getActivity().findViewById(R.id.list);
		
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				

	            // ACTION_SEND typed text/plain, with the app name as subject.
	            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
	            sharingIntent.setType("text/plain");
	            
	            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, Power_Fragment.this.getResources().getString(R.string.app_name));
	            // The text mixes live and stored state: the current input and unit, plus the value
	            // and name at the tapped position from the last conversion. For input 2 in kW,
	            // tapping the Watt row shares the app name, a newline, then "2 kW Equal 2000
	            // Watt".
	            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
	            		Power_Fragment.this.getResources().getString(R.string.app_name) + "\n" + Power_Fragment.this.editNumober.getText().toString()+" "+Power_Fragment.this.Type_Unit_Spin+" Equal "+Power_Fragment.this.items2.get(position)+" "+ Power_Fragment.this.items.get(position));       
	            // createChooser asks the user to pick the receiving app each time, titled "Share
	            // via :".
	            startActivity(Intent.createChooser(sharingIntent, "Share via :"));
				
			}
		});
	 
		 
		 
		 
	 }
	
	 /**
	  * Sets the host activity's action bar title, so the activity must have an action bar.
	  */
	 public void setTitle(CharSequence title) {
		    getActivity().getActionBar().setTitle(title);
		 }
	 
	
	 
				/**
				 * Rebuilds all twelve result rows from the current input and the unit in
				 * Type_Unit_Spin. The text must parse as a double, which both callers check before calling.
				 */
				public void convertFunction()
	
{
		// Restored text fires the text watcher before the spinner reports its unit. The
		// spinner's first selection converts then.
		if (Type_Unit_Spin == null) return;
		
		// New lists are made on every call, then items is filled with all twelve names from
		// Power_Array.
		items = new ArrayList<String>();
		items2 = new ArrayList<String>();
		
		items.clear();
		items2.clear();
		items.addAll(Arrays.asList(Power_Array));
	 // Cleared so each call leaves exactly twelve rows instead of appending to earlier ones.
	 mainlist.clear();
	 
	 // Up to six fraction digits, trailing zeros dropped and no grouping; rounding is
	 // DecimalFormat's default HALF_EVEN and symbols follow the default locale. 2.682044076980566
	 // becomes "2.682044" and 2000.0 becomes "2000".
	 DecimalFormat df = new DecimalFormat ( "#.######" ) ;
	
	 
	 
		// Each branch handles one source unit and sets tmp1 to tmp12 to the input times the worth
		// of one source unit in each target unit, in Power_Array order; the factor at the source
		// unit's own position is 1. The input text is parsed again for each product. A name
		// matching no branch leaves the tmp fields as they were.
		if (Type_Unit_Spin.toString().equals("hp")) {


			tmp1=1*Double.valueOf(editNumober.getText().toString());
			tmp2=1.0139*Double.valueOf(editNumober.getText().toString());
			tmp3=0.2120393*Double.valueOf(editNumober.getText().toString());
			tmp4=42.39055*Double.valueOf(editNumober.getText().toString());
			tmp5=2544.433*Double.valueOf(editNumober.getText().toString());
			tmp6=0.7456999*Double.valueOf(editNumober.getText().toString());
			tmp7=178.23*Double.valueOf(editNumober.getText().toString());
			tmp8=10693.8*Double.valueOf(editNumober.getText().toString());
			tmp9=745.6999*Double.valueOf(editNumober.getText().toString());
			tmp10=745.7*Double.valueOf(editNumober.getText().toString());
			// One hp counts as 550 ft.lbf/sec and 33000 ft.lbf/min here, so input 2 gives 1100 and
			// 66000 in those rows.
			tmp11=550*Double.valueOf(editNumober.getText().toString());
			tmp12=33000*Double.valueOf(editNumober.getText().toString());
			
			
		} else if (Type_Unit_Spin.toString().equals("hp (metric)")) {

			// The hp row is the reverse of the hp branch's metric factor: 1 / 1.0139 is about
			// 0.98629.
			tmp1=0.9862905611993292*Double.valueOf(editNumober.getText().toString());
			tmp2=1*Double.valueOf(editNumober.getText().toString());
			tmp3=0.20913236019331294*Double.valueOf(editNumober.getText().toString());
			tmp4=41.80939934904823*Double.valueOf(editNumober.getText().toString());
			tmp5=2509.550251504093*Double.valueOf(editNumober.getText().toString());
			tmp6=0.7354767728572837*Double.valueOf(editNumober.getText().toString());
			tmp7=175.78656672255644*Double.valueOf(editNumober.getText().toString());
			tmp8=10547.194003353387*Double.valueOf(editNumober.getText().toString());
			tmp9=735.4767728572837*Double.valueOf(editNumober.getText().toString());
			tmp10=735.4768714863399*Double.valueOf(editNumober.getText().toString());
			tmp11=542.4598086596311*Double.valueOf(editNumober.getText().toString());
			tmp12=32547.58851957787*Double.valueOf(editNumober.getText().toString());
			
			
		} else if (Type_Unit_Spin.toString().equals("ton (refrig.)")) {

			tmp1=4.716106872641062*Double.valueOf(editNumober.getText().toString());
			tmp2=4.781660758170774*Double.valueOf(editNumober.getText().toString());
			tmp3=1*Double.valueOf(editNumober.getText().toString());
			tmp4=199.9183641900346*Double.valueOf(editNumober.getText().toString());
			tmp5=11999.817958274716*Double.valueOf(editNumober.getText().toString());
			tmp6=3.5168004233177528*Double.valueOf(editNumober.getText().toString());
			tmp7=840.5517279108166*Double.valueOf(editNumober.getText().toString());
			tmp8=50433.10367464899*Double.valueOf(editNumober.getText().toString());
			tmp9=3516.800423317753*Double.valueOf(editNumober.getText().toString());
			tmp10=3516.800894928441*Double.valueOf(editNumober.getText().toString());
			tmp11=2593.8587799525844*Double.valueOf(editNumober.getText().toString());
			tmp12=155631.52679715506*Double.valueOf(editNumober.getText().toString());


			
		} else if (Type_Unit_Spin.toString().equals("Btu/min")) {

			tmp1=0.023590163373676445*Double.valueOf(editNumober.getText().toString());
			tmp2=0.023918066644570548*Double.valueOf(editNumober.getText().toString());
			tmp3=0.005002041728639992*Double.valueOf(editNumober.getText().toString());
			tmp4=1*Double.valueOf(editNumober.getText().toString());
			tmp5=60.02359016337368*Double.valueOf(editNumober.getText().toString());
			tmp6=0.017591182468734187*Double.valueOf(editNumober.getText().toString());
			tmp7=4.204474818090353*Double.valueOf(editNumober.getText().toString());
			tmp8=252.26848908542115*Double.valueOf(editNumober.getText().toString());
			tmp9=17.591182468734186*Double.valueOf(editNumober.getText().toString());
			tmp10=17.591184827750528*Double.valueOf(editNumober.getText().toString());
			tmp11=12.974589855522046*Double.valueOf(editNumober.getText().toString());
			tmp12=778.4753913313227*Double.valueOf(editNumober.getText().toString());
			
			
		} else if (Type_Unit_Spin.toString().equals("Btu/hr")) {

			tmp1=0.0003930148681454768*Double.valueOf(editNumober.getText().toString());
			tmp2=0.00039847777481269897*Double.valueOf(editNumober.getText().toString());
			tmp3=8.33345975311592E-5*Double.valueOf(editNumober.getText().toString());
			tmp4=0.01666011641886424*Double.valueOf(editNumober.getText().toString());
			tmp5=1*Double.valueOf(editNumober.getText().toString());
			tmp6=0.0002930711478745952*Double.valueOf(editNumober.getText().toString());
			tmp7=0.07004703994956833*Double.valueOf(editNumober.getText().toString());
			tmp8=4.2028223969741*Double.valueOf(editNumober.getText().toString());
			tmp9=0.2930711478745952*Double.valueOf(editNumober.getText().toString());
			tmp10=0.2930711871760821*Double.valueOf(editNumober.getText().toString());
			tmp11=0.21615817748001226*Double.valueOf(editNumober.getText().toString());
			tmp12=12.969490648800734*Double.valueOf(editNumober.getText().toString());
			
			
		} else if (Type_Unit_Spin.toString().equals("kW")) {

			tmp1=1.341022038490283*Double.valueOf(editNumober.getText().toString());
			tmp2=1.3596622448252977*Double.valueOf(editNumober.getText().toString());
			tmp3=0.2843493743260526*Double.valueOf(editNumober.getText().toString());
			tmp4=56.84666177372426*Double.valueOf(editNumober.getText().toString());
			tmp5=3412.140728461946*Double.valueOf(editNumober.getText().toString());
			tmp6=1*Double.valueOf(editNumober.getText().toString());
			tmp7=239.01035792012308*Double.valueOf(editNumober.getText().toString());
			tmp8=14340.621475207385*Double.valueOf(editNumober.getText().toString());
			// One kW is 1000 Watt: input 2 puts 2000 in the Watt row, and tmp1 becomes 2 ×
			// 1.341022038490283 = 2.682044076980566, shown as "2.682044".
			tmp9=1000*Double.valueOf(editNumober.getText().toString());
			tmp10=1000.0001341022039*Double.valueOf(editNumober.getText().toString());
			tmp11=737.5621211696556*Double.valueOf(editNumober.getText().toString());
			tmp12=44253.72727017933*Double.valueOf(editNumober.getText().toString());


			
		} else if (Type_Unit_Spin.toString().equals("Cal/sec")) {

			tmp1=0.005610727711384167*Double.valueOf(editNumober.getText().toString());
			tmp2=0.005688716826572407*Double.valueOf(editNumober.getText().toString());
			tmp3=0.0011896947764125007*Double.valueOf(editNumober.getText().toString());
			tmp4=0.2378418335858161*Double.valueOf(editNumober.getText().toString());
			tmp5=14.27612074286035*Double.valueOf(editNumober.getText().toString());
			tmp6=0.004183919093306402*Double.valueOf(editNumober.getText().toString());
			tmp7=1*Double.valueOf(editNumober.getText().toString());
			// A calorie per second is 60 per minute, so input 1.5 gives 90 in the Cal/min row.
			tmp8=60*Double.valueOf(editNumober.getText().toString());
			tmp9=4.183919093306402*Double.valueOf(editNumober.getText().toString());
			tmp10=4.1839196543791735*Double.valueOf(editNumober.getText().toString());
			tmp11=3.085900241261292*Double.valueOf(editNumober.getText().toString());
			tmp12=185.1540144756775*Double.valueOf(editNumober.getText().toString());
			
			
		} else if (Type_Unit_Spin.toString().equals("Cal/min")) {

			tmp1=9.351212852306945E-5*Double.valueOf(editNumober.getText().toString());
			tmp2=9.481194710954011E-5*Double.valueOf(editNumober.getText().toString());
			tmp3=1.9828246273541677E-5*Double.valueOf(editNumober.getText().toString());
			tmp4=0.003964030559763601*Double.valueOf(editNumober.getText().toString());
			tmp5=0.23793534571433916*Double.valueOf(editNumober.getText().toString());
			tmp6=6.973198488844004E-5*Double.valueOf(editNumober.getText().toString());
			tmp7=0.016666666666666666*Double.valueOf(editNumober.getText().toString());
			tmp8=1*Double.valueOf(editNumober.getText().toString());
			tmp9=0.06973198488844003*Double.valueOf(editNumober.getText().toString());
			tmp10=0.06973199423965289*Double.valueOf(editNumober.getText().toString());
			tmp11=0.0514316706876882*Double.valueOf(editNumober.getText().toString());
			tmp12=3.085900241261292*Double.valueOf(editNumober.getText().toString());
			
			
		} else if (Type_Unit_Spin.toString().equals("Watt")) {

			tmp1=0.0013410220384902829*Double.valueOf(editNumober.getText().toString());
			tmp2=0.0013596622448252978*Double.valueOf(editNumober.getText().toString());
			tmp3=0.0002843493743260526*Double.valueOf(editNumober.getText().toString());
			tmp4=0.05684666177372426*Double.valueOf(editNumober.getText().toString());
			tmp5=3.412140728461946*Double.valueOf(editNumober.getText().toString());
			tmp6=0.001*Double.valueOf(editNumober.getText().toString());
			tmp7=0.2390103579201231*Double.valueOf(editNumober.getText().toString());
			tmp8=14.340621475207385*Double.valueOf(editNumober.getText().toString());
			tmp9=1*Double.valueOf(editNumober.getText().toString());
			tmp10=1.000000134102204*Double.valueOf(editNumober.getText().toString());
			tmp11=0.7375621211696556*Double.valueOf(editNumober.getText().toString());
			tmp12=44.25372727017933*Double.valueOf(editNumober.getText().toString());
			
			
		} else if (Type_Unit_Spin.toString().equals("Joule/sec")) {

			tmp1=0.001341021858656296*Double.valueOf(editNumober.getText().toString());
			tmp2=0.0013596620624916186*Double.valueOf(editNumober.getText().toString());
			tmp3=0.00028434933619417996*Double.valueOf(editNumober.getText().toString());
			tmp4=0.056846654150462646*Double.valueOf(editNumober.getText().toString());
			tmp5=3.412140270886415*Double.valueOf(editNumober.getText().toString());
			tmp6=0.000999999865897814*Double.valueOf(editNumober.getText().toString());
			tmp7=0.2390103258683116*Double.valueOf(editNumober.getText().toString());
			tmp8=14.340619552098698*Double.valueOf(editNumober.getText().toString());
			tmp9=0.999999865897814*Double.valueOf(editNumober.getText().toString());
			tmp10=1*Double.valueOf(editNumober.getText().toString());
			tmp11=0.7375620222609628*Double.valueOf(editNumober.getText().toString());
			tmp12=44.253721335657765*Double.valueOf(editNumober.getText().toString());
			
			
		} else if (Type_Unit_Spin.toString().equals("ft.lbf /sec")) {

			tmp1=0.0018181818181818182*Double.valueOf(editNumober.getText().toString());
			tmp2=0.0018434545454545455*Double.valueOf(editNumober.getText().toString());
			tmp3=0.00038552599999999997*Double.valueOf(editNumober.getText().toString());
			tmp4=0.07707372727272727*Double.valueOf(editNumober.getText().toString());
			tmp5=4.626241818181819*Double.valueOf(editNumober.getText().toString());
			tmp6=0.001355818*Double.valueOf(editNumober.getText().toString());
			tmp7=0.32405454545454543*Double.valueOf(editNumober.getText().toString());
			tmp8=19.443272727272728*Double.valueOf(editNumober.getText().toString());
			tmp9=1.355818*Double.valueOf(editNumober.getText().toString());
			tmp10=1.3558181818181818*Double.valueOf(editNumober.getText().toString());
			tmp11=1*Double.valueOf(editNumober.getText().toString());
			// Same 60-to-1 step between the two ft.lbf rows, seen from the per-second side.
			tmp12=60*Double.valueOf(editNumober.getText().toString());
			
			
		} else if (Type_Unit_Spin.toString().equals("ft.lbf/min")) {

			tmp1=3.0303030303030302E-5*Double.valueOf(editNumober.getText().toString());
			tmp2=3.072424242424242E-5*Double.valueOf(editNumober.getText().toString());
			tmp3=6.425433333333333E-6*Double.valueOf(editNumober.getText().toString());
			tmp4=0.0012845621212121212*Double.valueOf(editNumober.getText().toString());
			tmp5=0.0771040303030303*Double.valueOf(editNumober.getText().toString());
			tmp6=2.2596966666666667E-5*Double.valueOf(editNumober.getText().toString());
			tmp7=0.005400909090909091*Double.valueOf(editNumober.getText().toString());
			tmp8=0.32405454545454543*Double.valueOf(editNumober.getText().toString());
			tmp9=0.022596966666666666*Double.valueOf(editNumober.getText().toString());
			tmp10=0.0225969696969697*Double.valueOf(editNumober.getText().toString());
			tmp11=0.016666666666666666*Double.valueOf(editNumober.getText().toString());
			tmp12=1*Double.valueOf(editNumober.getText().toString());
			
			
		}
	 
	 
	 
	 
		// Builds one map per unit name; index l selects tmp(l+1), and items2 gets the same
		// formatted string, keeping it index-aligned with items and with the list rows.
		for (int l=0; l<items.size(); l++){
			HashMap<String, String> map = new HashMap<String, String>();

			
			if(l==0){map.put(KEY_TITLE, items.get(l));
			 map.put(KEY_ADD, String.format(df.format (tmp1)));
			 items2.add(String.format(df.format (tmp1)));}
			 else if(l==1){map.put(KEY_TITLE, items.get(l));
			 map.put(KEY_ADD, String.format(df.format (tmp2)));
			 items2.add(String.format(df.format (tmp2)));}
				else if(l==2){map.put(KEY_TITLE, items.get(l));
			 map.put(KEY_ADD, String.format(df.format (tmp3)));
			 items2.add(String.format(df.format (tmp3)));}
				else if(l==3){map.put(KEY_TITLE, items.get(l));
				 map.put(KEY_ADD, String.format(df.format (tmp4)));
				 items2.add(String.format(df.format (tmp4)));}
				else if(l==4){map.put(KEY_TITLE, items.get(l));
				 map.put(KEY_ADD, String.format(df.format (tmp5)));
				 items2.add(String.format(df.format (tmp5)));}
				else if(l==5){map.put(KEY_TITLE, items.get(l));
				 map.put(KEY_ADD, String.format(df.format (tmp6)));
				 items2.add(String.format(df.format (tmp6)));}
				else if(l==6){map.put(KEY_TITLE, items.get(l));
				 map.put(KEY_ADD, String.format(df.format (tmp7)));
				 items2.add(String.format(df.format (tmp7)));}
				else if(l==7){map.put(KEY_TITLE, items.get(l));
				 map.put(KEY_ADD, String.format(df.format (tmp8)));
				 items2.add(String.format(df.format (tmp8)));}
				else if(l==8){map.put(KEY_TITLE, items.get(l));
				 map.put(KEY_ADD, String.format(df.format (tmp9)));
				 items2.add(String.format(df.format (tmp9)));}
				else if(l==9){map.put(KEY_TITLE, items.get(l));
				 map.put(KEY_ADD, String.format(df.format (tmp10)));
				 items2.add(String.format(df.format (tmp10)));}
				else if(l==10){map.put(KEY_TITLE, items.get(l));
				 map.put(KEY_ADD, String.format(df.format (tmp11)));
				 items2.add(String.format(df.format (tmp11)));}
				else if(l==11){map.put(KEY_TITLE, items.get(l));
				 map.put(KEY_ADD, String.format(df.format (tmp12)));
				 items2.add(String.format(df.format (tmp12)));}
			
			
			// Each index adds one map, so mainlist ends with one row per unit name, in Power_Array
			// order.
			mainlist.add(map);
			
		}
		mainListView = getActivity().findViewById(R.id.list); 
		 list = getActivity().findViewById(R.id.list);
  // A new LazyAdapter5 over mainlist replaces the list's adapter on each conversion, so the
  // rebuilt rows are what the list shows.
  LazyAdapter5 adapter = new LazyAdapter5(getActivity(), mainlist);
  
    list.setAdapter(adapter);
  
	 
	 
	 
}
}
