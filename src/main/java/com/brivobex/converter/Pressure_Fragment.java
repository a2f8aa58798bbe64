/*
 * Pressure converter screen: the user types a number, picks its unit in spinner1, and a list shows
 * that amount in each of the twelve units of Pressure_Array. onActivityCreated wires a banner ad,
 * the spinner listener, a text watcher on the input and a click listener on the list. Both the
 * spinner and the watcher call convertFunction, which reads the input text and Type_Unit_Spin and
 * refills items, items2 and mainlist before setting a new LazyAdapter5 on the list. Tapping a row
 * shares a line of text built from the input, Type_Unit_Spin and the items and items2 entries at
 * that row's position, so those lists must match the rows on screen.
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
 * Tells lint not to flag calls above the app's minimum API level anywhere in this class.
 */
@SuppressLint("NewApi")
public class Pressure_Fragment extends Fragment{

	private ListView mainListView;
	private ArrayAdapter<String> listAdapter;
	private EditText editNumober;
	/**
	 * tmp1 to tmp12 hold the input converted into the unit at the same index of Pressure_Array, so
	 * tmp1 is index 0 ("psi") and tmp12 is index 11 ("Pa"). They are fields so the row loop in
	 * convertFunction can read what the unit branch wrote.
	 */
	private double tmp1,tmp2 ,tmp3,tmp4,tmp5,tmp6,tmp7,tmp8,tmp9,tmp10,tmp11,tmp12,tmp13,tmp14;
    
	private Spinner spinner1;
	private Spinner spinner_but;
	/**
	 * The order of this array fixes the row order and must line up with tmp1..tmp12; its labels
	 * are also the strings convertFunction compares against Type_Unit_Spin.
	 */
	private String Pressure_Array[] ;
	static final String KEY_P = "Body";
	/**
	 * In each row map, KEY_TITLE holds the unit name and KEY_ADD the formatted converted value;
	 * these maps are what LazyAdapter5 receives.
	 */
	static final String KEY_ADD = "Name";
	static final String KEY_TITLE = "title";
	String value;
	/**
	 * Label of the unit last chosen in spinner1; it stays null until the spinner reports its first
	 * selection, which convertFunction checks for.
	 */
	String Type_Unit_Spin;
	TempDatabaseAdapter db ;
	private String Temp_name;
	ListView list;
	/**
	 * One map per result row; the same list object is cleared and refilled on every rebuild, never
	 * replaced.
	 */
	ArrayList<HashMap<String, String>> mainlist = new ArrayList<HashMap<String, String>>();
	/**
	 * items holds the unit names and items2 the formatted values, both in row order; the share
	 * click reads them by position.
	 */
	ArrayList<String> items;
	ArrayList<String> items2;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The third argument false inflates without attaching; the framework adds the returned
		// view to the container itself.
		View rootView = inflater.inflate(
				R.layout.pressure_fragment, container, false);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Loads a banner ad with a default request into the adView found in the activity.
		AdView mAdView2=this.getActivity().findViewById(R.id.adView);
		AdRequest adRequest2 = new AdRequest.Builder().build();
		mAdView2.loadAd(adRequest2);

		editNumober = this.getActivity().findViewById(R.id.number_input);
		
		Pressure_Array = new String[]{"psi","in Hg","mm Hg","ft H2O","in H2O","torr","atm","bar","mbar","kg/cm\u00b2","kPa","Pa"};

	
		// Starts every converted value at zero for the new view.
		tmp1 =0; tmp2 =0; tmp3 =0; tmp4=0; tmp5=0; tmp6 =0; tmp7 =0; tmp8 =0; tmp9=0; tmp10=0; tmp11 =0; tmp12 =0; tmp13=0; tmp14=0;
		
		spinner1   = this.getActivity().findViewById(R.id.spinner1);
		// Each unit pick hides the soft keyboard, records the unit label and, when the input holds
		// a complete number, recomputes the rows.
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		double tmp;
		  
	        public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
	        	InputMethodManager imm = (InputMethodManager)parent.getContext().getSystemService(
	        		Context.INPUT_METHOD_SERVICE);
	        	imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
	           // The label is taken from the spinner's adapter, so its text must exactly match one
	           // of the branches in convertFunction for a conversion to happen.
	           Type_Unit_Spin=parent.getItemAtPosition(pos).toString();
	           // With empty input nothing is converted; the text watcher has already emptied the
	           // list in that case.
	           if(editNumober.length() > 0)
	          {
	        	   // Incomplete numbers cannot be parsed yet
	        	   if(editNumober.getText().toString().equals(".") || editNumober.getText().toString().equals("-") || editNumober.getText().toString().equals("-.") )
	        	   {
	        		   // These partial forms would make Double.valueOf throw, so the unit is
	        		   // stored but the rows are left as the watcher last set them.
	        		   return;
	        	   } 
	        	   convertFunction(); 
	        	 
	          }
	        }

	        public void onNothingSelected(AdapterView<?> parent) {
	          // Do nothing.
	        }
	}); 
	
		// Every edit of the input either empties the result list or rebuilds it. For example,
		// typing "-" empties it, and continuing to "-5" converts -5 in the current unit.
		editNumober.addTextChangedListener(new TextWatcher() {

			  public void onTextChanged(CharSequence s, int start, int before, int count) {
				  
				  if(s.length() > 0)
				    {
					  // The same three partial forms the spinner listener skips; here the list is
					  // emptied and a new adapter over the now-empty mainlist is set so the old
					  // rows disappear.
					  if(editNumober.getText().toString().equals(".") || editNumober.getText().toString().equals("-") || editNumober.getText().toString().equals("-.") )
					  {
						  mainlist.clear();
							mainListView = getActivity().findViewById(R.id.list);
							ListView lst = getActivity().findViewById(R.id.list);
							LazyAdapter5 adapter = new LazyAdapter5(getActivity(), mainlist);
							lst.setAdapter(adapter);
					  }else {
					   // Any other non-empty text goes to convertFunction, which returns early if
					   // no unit has been chosen yet.
					   convertFunction();
					
					 
					}}else
				    {
					
					   // Empty input also clears mainlist and sets a fresh adapter, so no rows
					   // from the previous number remain.
					   mainlist.clear();
						mainListView = getActivity().findViewById(R.id.list);
						list = getActivity().findViewById(R.id.list);
						LazyAdapter5 adapter = new LazyAdapter5(getActivity(), mainlist);
						list.setAdapter(adapter);
				   }
					
				  
				}

				// Both remaining TextWatcher callbacks must be implemented but do nothing; all
				// work happens in onTextChanged.
				public void beforeTextChanged(CharSequence s, int start, int count,
				              int after) {

				  }

				 public void afterTextChanged(Editable s) {

	
				   }
				  });
		
		// Row taps share a plain-text line through the system chooser.
		list = getActivity().findViewById(R.id.list);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View container, int position,
					long id) {
				
				 Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			        sharingIntent.setType("text/plain");
			        sharingIntent.putExtra(Intent.EXTRA_SUBJECT,getResources().getString(R.string.app_name));
			        // With input "2", unit "bar" and row 0 tapped, this builds the app name, a
			        // line break, then "2 bar Equal 29.007549 psi", since items2 holds 2 ×
			        // 14.503774389728312 after six-decimal formatting and items holds "psi".
			        sharingIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + "\n" 
				        		+ editNumober.getText().toString() + " " + Type_Unit_Spin + " Equal "+  items2.get(position)+ " " +  items.get(position)  );
				        startActivity(Intent.createChooser(sharingIntent,"Share via :"));
				     
				}
		});
	}

	public void setTitle(CharSequence title) {
		// Sets the title on the hosting activity's action bar rather than on anything owned by the
		// fragment.
		this.getActivity().getActionBar().setTitle(title);
	}

	/**
	 * Rebuilds the result rows from the current input text and the unit in Type_Unit_Spin. Callers
	 * rule out empty text and the partial forms ".", "-" and "-.", but any other text must parse
	 * with Double.valueOf or the call throws NumberFormatException.
	 */
	public void convertFunction() {
		   // Restored text fires the text watcher before the spinner reports its unit. The
		   // spinner's first selection converts then.
		   if (Type_Unit_Spin == null) return;
		
		   // Fresh lists are built on every call, so the share listener always reads the values
		   // from the latest conversion.
		   items = new ArrayList<String>();
		   items2 = new ArrayList<String>();
		   items.clear();
		   items2.clear();
		   // items now holds all twelve unit names in Pressure_Array order.
		   items.addAll(Arrays.asList(Pressure_Array));
		  
			// tmp1..tmp12 hold the input expressed in each unit of Pressure_Array, in order
			if(Type_Unit_Spin.toString().equals("psi")) {
				// Factors from psi: for an input of 10, tmp8 (bar) becomes 0.6894757 and tmp12
				// (Pa) becomes 68947.57.
				tmp1 = 1.0 * Double.valueOf(editNumober.getText().toString()) ; tmp2 =2.0417720 * Double.valueOf(editNumober.getText().toString()) ; tmp3 =51.71508 * Double.valueOf(editNumober.getText().toString()) ; tmp4=2.308966 * Double.valueOf(editNumober.getText().toString()) ; tmp5=27.707590 * Double.valueOf(editNumober.getText().toString()) ; tmp6 =51.715080 * Double.valueOf(editNumober.getText().toString()) ; tmp7 =0.06804596 * Double.valueOf(editNumober.getText().toString()) ; tmp8 =0.06894757 * Double.valueOf(editNumober.getText().toString()) ; tmp9=68.94757 * Double.valueOf(editNumober.getText().toString()) ; tmp10=0.07030696 * Double.valueOf(editNumober.getText().toString()) ; tmp11 =6.894757 * Double.valueOf(editNumober.getText().toString()) ; tmp12 =6894.757 * Double.valueOf(editNumober.getText().toString()) ; 
				
			} else if(Type_Unit_Spin.toString().equals("in Hg")) {
				tmp1 = 0.4897706501999244 * Double.valueOf(editNumober.getText().toString()) ; tmp2 =1.0 * Double.valueOf(editNumober.getText().toString()) ; tmp3 =25.328528356741106 * Double.valueOf(editNumober.getText().toString()) ; tmp4=1.1308637791095186 * Double.valueOf(editNumober.getText().toString()) ; tmp5=13.570364369772923 * Double.valueOf(editNumober.getText().toString()) ; tmp6 =25.328528356741106 * Double.valueOf(editNumober.getText().toString()) ; tmp7 =0.03332691407267805 * Double.valueOf(editNumober.getText().toString()) ; tmp8 =0.0337684961886048 * Double.valueOf(editNumober.getText().toString()) ; tmp9=33.7684961886048 * Double.valueOf(editNumober.getText().toString()) ; tmp10=0.03443428551278008 * Double.valueOf(editNumober.getText().toString()) ; tmp11 =3.37684961886048 * Double.valueOf(editNumober.getText().toString()) ; tmp12 =3376.84961886048 * Double.valueOf(editNumober.getText().toString()) ; 
				
			} else if(Type_Unit_Spin.toString().equals("mm Hg")) {
				// "mm Hg" and "torr" use identical factor rows, and within each row tmp3 and tmp6
				// are equal, so those two outputs always match.
				tmp1 =0.019336719579666123 * Double.valueOf(editNumober.getText().toString()) ; tmp2 =0.03948117260961406 * Double.valueOf(editNumober.getText().toString()) ; tmp3 =1.0 * Double.valueOf(editNumober.getText().toString()) ; tmp4=0.04464782806098337 * Double.valueOf(editNumober.getText().toString()) ; tmp5=0.5357738980583613 * Double.valueOf(editNumober.getText().toString()) ; tmp6 =1.0 * Double.valueOf(editNumober.getText().toString()) ; tmp7 =0.001315785647049178 * Double.valueOf(editNumober.getText().toString()) ; tmp8 =0.0013332198267894007 * Double.valueOf(editNumober.getText().toString()) ; tmp9=1.3332198267894007 * Double.valueOf(editNumober.getText().toString()) ; tmp10=0.0013595059700188031 * Double.valueOf(editNumober.getText().toString()) ; tmp11 =0.13332198267894008 * Double.valueOf(editNumober.getText().toString()) ; tmp12 =133.32198267894006 * Double.valueOf(editNumober.getText().toString()) ; 
				
			} else if(Type_Unit_Spin.toString().equals("ft H2O")) {
				tmp1 =0.4330942941559122 * Double.valueOf(editNumober.getText().toString()) ; tmp2 =0.8842798031673053 * Double.valueOf(editNumober.getText().toString()) ; tmp3 =22.397506069816533 * Double.valueOf(editNumober.getText().toString()) ; tmp4=1.0 * Double.valueOf(editNumober.getText().toString()) ; tmp5=11.999999133811412 * Double.valueOf(editNumober.getText().toString())  ; tmp6 =22.397506069816533 * Double.valueOf(editNumober.getText().toString()) ; tmp7 =0.02947031701636144 * Double.valueOf(editNumober.getText().toString()) ; tmp8 =0.02986079916291535 * Double.valueOf(editNumober.getText().toString()) ; tmp9=29.86079916291535 * Double.valueOf(editNumober.getText().toString()) ; tmp10=0.030449543215447957 * Double.valueOf(editNumober.getText().toString()) ; tmp11 =2.9860799162915352 * Double.valueOf(editNumober.getText().toString()) ; tmp12 =2986.079916291535 * Double.valueOf(editNumober.getText().toString()) ; 
				
			} else if(Type_Unit_Spin.toString().equals("in H2O")) {
				tmp1 =0.0360911937848077 * Double.valueOf(editNumober.getText().toString()) ; tmp2 =0.07368998891639439 * Double.valueOf(editNumober.getText().toString()) ; tmp3 =1.8664589738768331 * Double.valueOf(editNumober.getText().toString()) ; tmp4=0.08333333934853229 * Double.valueOf(editNumober.getText().toString()) ; tmp5=1.0 * Double.valueOf(editNumober.getText().toString()) ; tmp6 =1.8664589738768331 * Double.valueOf(editNumober.getText().toString()) ; tmp7 =0.0024558599286332735 * Double.valueOf(editNumober.getText().toString()) ; tmp8 =0.0024884001098615938 * Double.valueOf(editNumober.getText().toString()) ; tmp9=2.488400109861594 * Double.valueOf(editNumober.getText().toString()) ; tmp10=0.002537462117780724 * Double.valueOf(editNumober.getText().toString()) ; tmp11 =0.2488400109861594 * Double.valueOf(editNumober.getText().toString()) ; tmp12 =248.84001098615937 * Double.valueOf(editNumober.getText().toString()) ; 
				
			}else if(Type_Unit_Spin.toString().equals("torr")) {
				tmp1 =0.019336719579666123 * Double.valueOf(editNumober.getText().toString()) ; tmp2 =0.03948117260961406 * Double.valueOf(editNumober.getText().toString()) ; tmp3 =1.0 * Double.valueOf(editNumober.getText().toString()) ; tmp4=0.04464782806098337 * Double.valueOf(editNumober.getText().toString()) ; tmp5=0.5357738980583613 * Double.valueOf(editNumober.getText().toString()) ; tmp6 =1.0 * Double.valueOf(editNumober.getText().toString()) ; tmp7 =0.001315785647049178 * Double.valueOf(editNumober.getText().toString()) ; tmp8 =0.0013332198267894007 * Double.valueOf(editNumober.getText().toString()) ; tmp9=1.3332198267894007 * Double.valueOf(editNumober.getText().toString()) ; tmp10=0.0013595059700188031 * Double.valueOf(editNumober.getText().toString()) ; tmp11 =0.13332198267894008 * Double.valueOf(editNumober.getText().toString()) ; tmp12 =133.32198267894006 * Double.valueOf(editNumober.getText().toString()) ; 
				
			} else if(Type_Unit_Spin.toString().equals("atm")) {
				// From atm, an input of 1 gives tmp12 = 101325.0015136828, which the "#.######"
				// pattern below shows as "101325.001514".
				tmp1 = 14.69594961993335 * Double.valueOf(editNumober.getText().toString())  ; tmp2 =30.005778447390554 * Double.valueOf(editNumober.getText().toString()) ; tmp3 =760.0022102708228 * Double.valueOf(editNumober.getText().toString()) ; tmp4=33.93244801013903 * Double.valueOf(editNumober.getText().toString()) ; tmp5=407.1893467297691 * Double.valueOf(editNumober.getText().toString()) ; tmp6 =760.0022102708228 * Double.valueOf(editNumober.getText().toString()) ; tmp7 =1.0 * Double.valueOf(editNumober.getText().toString()) ; tmp8 =1.013250015136828 * Double.valueOf(editNumober.getText().toString()) ; tmp9=1013.2500151368281 * Double.valueOf(editNumober.getText().toString()) ; tmp10=1.0332275420906694 * Double.valueOf(editNumober.getText().toString()) ; tmp11 =101.3250015136828 * Double.valueOf(editNumober.getText().toString()) ; tmp12 =101325.0015136828 * Double.valueOf(editNumober.getText().toString()) ; 
				
			} else if(Type_Unit_Spin.toString().equals("bar")) {
				tmp1 =14.503774389728312 * Double.valueOf(editNumober.getText().toString()) ; tmp2 =29.613400443264354 * Double.valueOf(editNumober.getText().toString()) ; tmp3 =750.0638528667508 * Double.valueOf(editNumober.getText().toString()) ; tmp4=33.488721937553414 * Double.valueOf(editNumober.getText().toString()) ; tmp5=401.86463424309227 * Double.valueOf(editNumober.getText().toString()) ; tmp6 =750.0638528667508 * Double.valueOf(editNumober.getText().toString()) ; tmp7 =0.9869232519724771 * Double.valueOf(editNumober.getText().toString()) ; tmp8 =1.0 * Double.valueOf(editNumober.getText().toString()) ; tmp9=1000.0 * Double.valueOf(editNumober.getText().toString()) ; tmp10=1.0197162858676527 * Double.valueOf(editNumober.getText().toString()) ; tmp11 =100.0 * Double.valueOf(editNumober.getText().toString()) ; tmp12=100000.0 * Double.valueOf(editNumober.getText().toString()) ;
				
			}else if(Type_Unit_Spin.toString().equals("mbar")) {
				tmp1 =0.014503774389728311 * Double.valueOf(editNumober.getText().toString()) ; tmp2 =0.029613400443264354 * Double.valueOf(editNumober.getText().toString()) ; tmp3 =0.7500638528667508 * Double.valueOf(editNumober.getText().toString()) ; tmp4=0.033488721937553416 * Double.valueOf(editNumober.getText().toString()) ; tmp5=0.40186463424309227 * Double.valueOf(editNumober.getText().toString()) ; tmp6 =0.7500638528667508 * Double.valueOf(editNumober.getText().toString()) ; tmp7 =0.0009869232519724772 * Double.valueOf(editNumober.getText().toString()) ; tmp8 =0.001 * Double.valueOf(editNumober.getText().toString()) ; tmp9=1.0 * Double.valueOf(editNumober.getText().toString()) ; tmp10=0.0010197162858676528 * Double.valueOf(editNumober.getText().toString()) ; tmp11 =0.1 * Double.valueOf(editNumober.getText().toString()) ; tmp12=100.0 * Double.valueOf(editNumober.getText().toString()) ;
				
			}else if(Type_Unit_Spin.toString().equals("kg/cm\u00b2")) {
				tmp1 =14.223342895212650 * Double.valueOf(editNumober.getText().toString()) ; tmp2 =29.040823269844120 * Double.valueOf(editNumober.getText().toString()) ; tmp3 =735.5613156933538 * Double.valueOf(editNumober.getText().toString()) ; tmp4=32.841215151387570 * Double.valueOf(editNumober.getText().toString()) ; tmp5=394.09455336996507 * Double.valueOf(editNumober.getText().toString()) ; tmp6 =735.56131569335380 * Double.valueOf(editNumober.getText().toString()) ; tmp7 =0.9678410217139242 * Double.valueOf(editNumober.getText().toString()) ; tmp8 =0.9806649299016769 * Double.valueOf(editNumober.getText().toString()) ; tmp9=980.6649299016768 * Double.valueOf(editNumober.getText().toString()) ; tmp10=1.0 * Double.valueOf(editNumober.getText().toString()) ; tmp11 =98.06649299016769 * Double.valueOf(editNumober.getText().toString()) ; tmp12=98066.49299016768 * Double.valueOf(editNumober.getText().toString()) ;
				
			}else if(Type_Unit_Spin.toString().equals("kPa")) {
				// The kPa-to-Pa factor is 999.9999999999999 rather than 1000, but after rounding
				// to six decimals an input of 1 still displays as "1000".
				tmp1 =0.1450377438972831 * Double.valueOf(editNumober.getText().toString()) ; tmp2 =0.2961340044326435 * Double.valueOf(editNumober.getText().toString()) ; tmp3 =7.5006385286675075 * Double.valueOf(editNumober.getText().toString()) ; tmp4=0.3348872193755342 * Double.valueOf(editNumober.getText().toString()) ; tmp5=4.018646342430922 * Double.valueOf(editNumober.getText().toString()) ; tmp6 =7.5006385286675075 * Double.valueOf(editNumober.getText().toString()) ; tmp7 =0.00986923251972477 * Double.valueOf(editNumober.getText().toString()) ; tmp8 =0.01 * Double.valueOf(editNumober.getText().toString()) ; tmp9=10.0 * Double.valueOf(editNumober.getText().toString()) ; tmp10=0.010197162858676528 * Double.valueOf(editNumober.getText().toString()) ; tmp11 =1.0 * Double.valueOf(editNumober.getText().toString()) ; tmp12=999.9999999999999 * Double.valueOf(editNumober.getText().toString()) ;
				
			}else if(Type_Unit_Spin.toString().equals("Pa")) {
				// From Pa the factors are small; for inputs of 1 the atm value
				// 0.00000986923251972477 formats as "0.00001", and anything under 0.0000005 shows
				// as "0".
				tmp1 =0.00014503774389728312 * Double.valueOf(editNumober.getText().toString()) ; tmp2 =0.0002961340044326435 * Double.valueOf(editNumober.getText().toString()) ; tmp3 =0.007500638528667509 * Double.valueOf(editNumober.getText().toString()) ; tmp4=0.0003348872193755342 * Double.valueOf(editNumober.getText().toString()) ; tmp5=0.004018646342430923 * Double.valueOf(editNumober.getText().toString()) ; tmp6 =0.007500638528667509 * Double.valueOf(editNumober.getText().toString()) ; tmp7 =0.00000986923251972477 * Double.valueOf(editNumober.getText().toString()) ; tmp8 =0.00001 * Double.valueOf(editNumober.getText().toString()) ; tmp9=0.01 * Double.valueOf(editNumober.getText().toString()) ; tmp10=0.000010197162858676529 * Double.valueOf(editNumober.getText().toString()) ; tmp11 =0.001 * Double.valueOf(editNumober.getText().toString()) ; tmp12=1.0 * Double.valueOf(editNumober.getText().toString()) ;
			}
	
		// Up to six fraction digits, trailing zeros dropped, no grouping, rounding half-even; for
		// example, 0.06894757 becomes "0.068948". The formatter uses the default locale's symbols,
		// so the decimal separator can be a comma.
		DecimalFormat df = new DecimalFormat("#.######");

		// mainlist is shared with the adapter set last time, so it is emptied before the new rows
		// are added.
		mainlist.clear();
		// Row i takes tmp(i+1); the twelve-entry array means every index from 0 to 11 hits a
		// branch.
		for(int i = 0; i < items.size(); i++)
		{
			HashMap<String, String> map = new HashMap<String, String>();
			if(i==0)
			{
				map.put(KEY_TITLE, (items.get(i)));
				map.put(KEY_ADD, String.format(df.format(tmp1)));
				// items2 gets the same string as the row, keeping it aligned by position with
				// items for the share text.
				items2.add(String.format(df.format(tmp1)));
			
			}
			else if(i==1)
			{
				map.put(KEY_TITLE, (items.get(i)));
				map.put(KEY_ADD, String.format(df.format(tmp2)));
				items2.add(String.format(df.format(tmp2)));
			
			}
			else if(i==2)
			{
				map.put(KEY_TITLE, (items.get(i)));
				map.put(KEY_ADD, String.format(df.format(tmp3)));
				items2.add(String.format(df.format(tmp3)));
				
			}
			else if(i==3)
			{
				map.put(KEY_TITLE, (items.get(i)));
				map.put(KEY_ADD,  String.format(df.format(tmp4)));
				items2.add(String.format(df.format(tmp4)));
				
			}else if(i==4)
			{
				map.put(KEY_TITLE, (items.get(i)));
				map.put(KEY_ADD, String.format(df.format(tmp5)));
				items2.add(String.format(df.format(tmp5)));
			}
			else if(i==5)
			{
				map.put(KEY_TITLE, (items.get(i)));
				map.put(KEY_ADD, String.format(df.format(tmp6)));
				items2.add(String.format(df.format(tmp6)));
			}
			else if(i==6)
			{
				map.put(KEY_TITLE, (items.get(i)));
				map.put(KEY_ADD,  String.format(df.format(tmp7)));
				items2.add(String.format(df.format(tmp7)));
			}
			else if(i==7)
			{
				map.put(KEY_TITLE, (items.get(i)));
				map.put(KEY_ADD, String.format(df.format(tmp8)));
				items2.add(String.format(df.format(tmp8)));
			}
			else if(i==8)
			{
				map.put(KEY_TITLE, (items.get(i)));
				map.put(KEY_ADD, String.format(df.format(tmp9)));
				items2.add(String.format(df.format(tmp9)));
			}
			else if(i==9)
			{
				map.put(KEY_TITLE, (items.get(i)));
				map.put(KEY_ADD, String.format(df.format(tmp10)));
				items2.add(String.format(df.format(tmp10)));
			}
			else if(i==10)
			{
				map.put(KEY_TITLE, (items.get(i)));
				map.put(KEY_ADD, String.format(df.format(tmp11)));
				items2.add(String.format(df.format(tmp11)));
			}
			else if(i==11)
			{
				map.put(KEY_TITLE, (items.get(i)));
				map.put(KEY_ADD, String.format(df.format(tmp12)));
				items2.add(String.format(df.format(tmp12)));
			}
			// Each iteration adds exactly one map, so mainlist ends with twelve rows in
			// Pressure_Array order.
			mainlist.add(map);
		}
		mainListView = getActivity().findViewById(R.id.list);
		list = getActivity().findViewById(R.id.list);
		// A new adapter is created on each rebuild rather than notifying the old one, and the list
		// is pointed at it.
		LazyAdapter5 adapter = new LazyAdapter5(getActivity(), mainlist);
		list.setAdapter(adapter);
	}


	
}
