/*
 * Converts a number typed into a text field from one digital storage unit, picked in a spinner,
 * into ten units from yottabyte down to bit, and shows each result as a list row. Three listeners
 * (the base radio group, the unit spinner and the text watcher) call convertFunction whenever the
 * text is non-empty and not ".", "-" or "-."; for those inputs the text watcher empties the list
 * instead. convertFunction reads state the listeners leave in fields: unit_value picks the base,
 * Type_Unit_Spin the source unit, and the field's text the amount. It fills mainlist for display
 * and items/items2 for sharing. Tapping a row sends a plain-text share intent built from the input
 * and that row's value and unit.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Conversion state passes between listener callbacks through instance fields rather than
 * arguments, so the order in which the listeners fire decides what convertFunction sees.
 */
@SuppressLint("NewApi") public class  Digital_Storage_Fragment extends Fragment {
	/**
	 * The input field; every conversion parses its current text with Double.valueOf, so it is the
	 * only source of the entered amount.
	 */
	private EditText editNumober;
	String value;
	private ListView mainListView;
	private ArrayAdapter<String> listAdapter;
	
	/**
	 * Unit names in display order, largest first; index i matches result tmp(i+1) and list row i.
	 */
	private String Digital_Storage_Array[];
	/**
	 * items holds the unit names and items2 the formatted values for the same rows; the item click
	 * listener reads both by row position.
	 */
	ArrayList<String> items,items2;
	/**
	 * Rows backing LazyAdapter5; each map carries the unit name under KEY_TITLE and the formatted
	 * value under KEY_ADD, and is cleared and refilled on every conversion.
	 */
	ArrayList<HashMap<String, String>> mainlist=new ArrayList<HashMap<String, String>>();	
	static final String KEY_TITLE = "title";
	static final String KEY_ADD = "Name";
	static final String KEY_P = "Body";
	/**
	 * tmp1..tmp10 hold one conversion's results in Digital_Storage_Array order; every branch of
	 * convertFunction writes all ten.
	 */
	private double tmp1,tmp2,tmp3,tmp4,tmp5,tmp6,tmp7,tmp8,tmp9,tmp10,tmp11,tmp12,tmp13,tmp14;
	private String Temp_name;
	/**
	 * 0 until a radio button is checked, then 1 for decimal or 2 for binary; convertFunction turns
	 * it into base.
	 */
	private int unit_value;
	/**
	 * Text of the selected spinner item; convertFunction compares it against exact unit strings,
	 * so spinner entries must match them character for character for any branch to run.
	 */
	String Type_Unit_Spin;
	TempDatabaseAdapter db;
	private Spinner spinner1,spinner_but;
	private RadioGroup radioBaseGroup;
	ListView list;
	/**
	 * Factor between adjacent byte units; kept as an int so base/base is integer division giving
	 * exactly 1.
	 */
	private int base;
	/**
	 * Only inflates the layout; views are found later through getActivity() once the layout is
	 * attached to the activity.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.digital_storage_fragment, container, false);
		return rootView;
	}
	/**
	 * Wires the ad, radio group, spinner, text field and list; all lookups go through the
	 * activity, so this must run before any listener can call convertFunction.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);		
		editNumober = getActivity().findViewById(R.id.number_input);
		AdView mAdView = getActivity().findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    // This is the default base until a radio button sets unit_value. While unit_value stays 0,
	    // convertFunction leaves base unchanged, so conversions start out binary.
	    this.base=1024;
	    Digital_Storage_Array= new String[] {"yottabyte(YB)","zettabyte(ZB)","exabyte(EB)","petabyte(PB)","terabyte(TB)","gigabyte(GB)","megabyte(MB)","kilobyte(KB)","byte(B)","bit(b)"};
		// Results start at zero so nothing stale shows before the first conversion.
		tmp1=0;;tmp2=0;tmp3=0;tmp4=0;tmp5=0;tmp6=0;tmp7=0;tmp8=0;tmp9=0;tmp10=0;tmp11=0; tmp12=0; tmp13=0; tmp14=0;  
	    radioBaseGroup = getActivity().findViewById(R.id.radioSex);
		// Matches the checked button by its label text; a label other than the two shown leaves
		// unit_value unchanged. Converting at once lets the list follow a base switch without
		// editing the text.
		radioBaseGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				RadioButton radioBaseButton = group.findViewById(checkedId);
				// checkedId is -1 when the group's selection is cleared, and the lookup can then
				// return null, so both are checked before reading the label.
				if (null != radioBaseButton && checkedId > -1) 
				{					
					if(radioBaseButton.getText().toString().equals("Decimal(1000)"))
					{
						unit_value=1;
						if(editNumober.length()>0 && !editNumober.getText().toString().equals(".")&&!editNumober.getText().toString().equals("-")&&!editNumober.getText().toString().equals("-."))
						{
							convertFunction();
						}
					}else if(radioBaseButton.getText().toString().equals("Binary(1024)"))
					{
						unit_value=2;
						if(editNumober.length()>0 && !editNumober.getText().toString().equals(".")&&!editNumober.getText().toString().equals("-")&&!editNumober.getText().toString().equals("-."))
						{
							convertFunction();
						}
					}
					
				}
			}
		});		
	    spinner1=getActivity().findViewById(R.id.spinner1);
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			double tmp;
			
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {			    
				Context mcontext = parent.getContext();
				InputMethodManager imm = (InputMethodManager)mcontext.getSystemService(Context.INPUT_METHOD_SERVICE);
			    // Hides the soft keyboard on each selection so the result list is not covered.
			    imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
			    // Stored before converting because convertFunction reads the unit from this field,
			    // not from the spinner.
			    Digital_Storage_Fragment.this.Type_Unit_Spin=parent.getItemAtPosition(position).toString();
			    
				/*************Its function for check empty variable using length and call convertFunction ********/
					if(editNumober.length()>0 && !editNumober.getText().toString().equals(".")&&!editNumober.getText().toString().equals("-")&&!editNumober.getText().toString().equals("-."))
					{
						convertFunction();
					}
			}
			public void onNothingSelected(AdapterView<?> parent) {
			  // Do nothing.
			}
		  });
		/************************************************************Edittext Any Words Checking***********/
		  editNumober.addTextChangedListener(new TextWatcher() {
			    public void afterTextChanged(Editable s) {
			    }
			    public void beforeTextChanged(CharSequence s, int start,
			      int count, int after) {
			    }
			    public void onTextChanged(CharSequence s, int start,
		                int before, int count) {
					if(s.length()>0)
					{
						if(!editNumober.getText().toString().equals(".")&&!editNumober.getText().toString().equals("-")&&!editNumober.getText().toString().equals("-."))
						{					
							convertFunction();						
						}else
						{
							// Lone ".", "-" or "-." cannot be parsed as a number, so the list is
							// emptied by binding a fresh adapter over the cleared mainlist.
							mainlist.clear();
							mainListView =getActivity().findViewById(R.id.list);
							ListView list=getActivity().findViewById(R.id.list);
							LazyAdapter5 adapter=new LazyAdapter5(getActivity(), mainlist);        
							list.setAdapter(adapter);
						}
					}
					else
					{
						// An empty field also empties the list the same way, so no result remains
						// for a number that is gone.
						mainlist.clear();
						mainListView =getActivity().findViewById(R.id.list);
						list=getActivity().findViewById(R.id.list);
						LazyAdapter5 adapter=new LazyAdapter5(getActivity(), mainlist);        
						list.setAdapter(adapter);
					}
			    }
			   });
		  
			  /*************************************List View Item Click Listener******************************************/
			  list=getActivity().findViewById(R.id.list);	
			  // position indexes items and items2, filled in the same order as the rows. For
			  // example input 1, source gigabyte(GB), base 1024, tapping row 6 shares the app
			  // name, a newline, then "1 gigabyte(GB) Equal 1024 megabyte(MB)".
			  list.setOnItemClickListener(new AdapterView.OnItemClickListener() {		  
			      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
						sharingIntent.setType("text/plain");
						sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
						sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, ""+getResources().getString(R.string.app_name)+"\n"+editNumober.getText().toString()+" "+Type_Unit_Spin+" Equal "+items2.get(position)+" "+items.get(position));
						startActivity(Intent.createChooser(sharingIntent, "Share via :"));
			      }
			    });
	}
	/**
	 * Sets the host activity's action bar title, so that activity must have an action bar.
	 */
	public void setTitle(CharSequence title) {
		getActivity().getActionBar().setTitle(title);
	}
	
	/*************************************Universal unit Converter Method************************************************/
	
	public void convertFunction()
	{
			// Restored text fires the text watcher before the spinner reports its unit. The
			// spinner's first selection converts then.
			if (Type_Unit_Spin == null) return;
		
			// Fresh lists each call mean the share listener always reads the latest conversion's
			// names and values.
			items=new ArrayList<String>();
			items2=new ArrayList<String>();
			items.clear();
			items2.clear();
			items.addAll(Arrays.asList(Digital_Storage_Array));
			mainlist.clear();
			DecimalFormat df = new DecimalFormat("#.######");
			// Any other unit_value (0 before a radio choice) keeps the current base, which starts
			// at 1024.
			if(unit_value==1)
			{
				base=1000;
			}else if(unit_value==2)
			{
				base=1024;
			}
			// Each branch puts the entered value at its own unit's index, multiplies by base for
			// each smaller unit and divides by base for each larger one.
			if(Type_Unit_Spin.toString().equals("yottabyte(YB)"))
			{
				
				// tmp1..tmp10 follow the order of Digital_Storage_Array, largest unit first.
				// base/base is integer division and equals 1, so tmp1 is the entered value in its
				// own unit. For example, with base=1024 and input 1, tmp2 is 1024 zettabytes.
				tmp1 = base/base*(Double.valueOf(editNumober.getText().toString()));tmp2 = base*(Double.valueOf(editNumober.getText().toString()));
				tmp3 = tmp2*base;
				tmp4 = tmp3*base;
				tmp5 = tmp4*base;
				tmp6 = tmp5*base;
				tmp7 = tmp6*base;
				tmp8 = tmp7*base;
				tmp9 = tmp8*base;
				// The last step uses 8 rather than base because it goes from bytes to bits.
				tmp10 = tmp9*8;
			}
			else if(Type_Unit_Spin.toString().equals("zettabyte(ZB)"))
			{
				// Units larger than the source are reached by dividing by base once per step. For
				// example, 1 ZB with base=1000 gives tmp1 = 0.001 YB.
				tmp1 = (Double.valueOf(editNumober.getText().toString()))/base;tmp2 = base/base*(Double.valueOf(editNumober.getText().toString()));
				tmp3 = tmp2*base;
				tmp4 = tmp3*base;
				tmp5 = tmp4*base;
				tmp6 = tmp5*base;
				tmp7 = tmp6*base;
				tmp8 = tmp7*base;
				tmp9 = tmp8*base;
				tmp10 = tmp9*8;
			}
			else if(Type_Unit_Spin.toString().equals("exabyte(EB)"))
			{
				// For example 1 EB with base=1000 gives tmp3 = 1, tmp2 = 0.001 ZB, tmp1 = 0.000001
				// YB and tmp4 = 1000 PB.
				tmp1 = ((Double.valueOf(editNumober.getText().toString()))/base)/base;tmp2 = (Double.valueOf(editNumober.getText().toString()))/base;
				tmp3 = base/base*(Double.valueOf(editNumober.getText().toString()));tmp4 = tmp3*base;
				tmp5 = tmp4*base;
				tmp6 = tmp5*base;
				tmp7 = tmp6*base;
				tmp8 = tmp7*base;
				tmp9 = tmp8*base;
				tmp10 = tmp9*8;
			}
			else if(Type_Unit_Spin.toString().equals("petabyte(PB)"))
			{
				tmp1 = (((Double.valueOf(editNumober.getText().toString()))/base)/base)/base;
				tmp2 = ((Double.valueOf(editNumober.getText().toString()))/base)/base;
				tmp3 = (Double.valueOf(editNumober.getText().toString()))/base;
				tmp4 = base/base*(Double.valueOf(editNumober.getText().toString()));
				tmp5 = tmp4*base;
				tmp6 = tmp5*base;
				tmp7 = tmp6*base;
				tmp8 = tmp7*base;
				tmp9 = tmp8*base;
				tmp10 = tmp9*8;
			}
			else if(Type_Unit_Spin.toString().equals("terabyte(TB)"))
			{
				// For example 1 TB with base=1024 gives tmp6 = 1024 GB, tmp9 = 1099511627776 bytes
				// and tmp10 = 8796093022208 bits.
				tmp1 = ((((Double.valueOf(editNumober.getText().toString()))/base)/base)/base)/base;
				tmp2 = (((Double.valueOf(editNumober.getText().toString()))/base)/base)/base;
				tmp3 = ((Double.valueOf(editNumober.getText().toString()))/base)/base;
				tmp4 = (Double.valueOf(editNumober.getText().toString()))/base;
				tmp5 = base/base*(Double.valueOf(editNumober.getText().toString()));
				tmp6 = tmp5*base;
				tmp7 = tmp6*base;
				tmp8 = tmp7*base;
				tmp9 = tmp8*base;
				tmp10 = tmp9*8;
			}
			else if(Type_Unit_Spin.toString().equals("gigabyte(GB)"))
			{
				// Each step up divides by base once more. For example, 1 GB with base=1000 gives
				// tmp5 = 0.001 TB and tmp1 = 0.000000000000001 YB, which displays as "0".
				tmp1 = (((((Double.valueOf(editNumober.getText().toString()))/base)/base)/base)/base)/base;
				tmp2 = ((((Double.valueOf(editNumober.getText().toString()))/base)/base)/base)/base;
				tmp3 = (((Double.valueOf(editNumober.getText().toString()))/base)/base)/base;
				tmp4 = ((Double.valueOf(editNumober.getText().toString()))/base)/base;
				tmp5 = (Double.valueOf(editNumober.getText().toString()))/base;
				tmp6 = base/base*(Double.valueOf(editNumober.getText().toString()));
				tmp7 = tmp6*base;
				tmp8 = tmp7*base;
				tmp9 = tmp8*base;
				tmp10 = tmp9*8;
			}
			else if(Type_Unit_Spin.toString().equals("megabyte(MB)"))
			{
				tmp1 = ((((((Double.valueOf(editNumober.getText().toString()))/base)/base)/base)/base)/base)/base;
				tmp2 = (((((Double.valueOf(editNumober.getText().toString()))/base)/base)/base)/base)/base;
				tmp3 = ((((Double.valueOf(editNumober.getText().toString()))/base)/base)/base)/base;
				tmp4 = (((Double.valueOf(editNumober.getText().toString()))/base)/base)/base;
				tmp5 = ((Double.valueOf(editNumober.getText().toString()))/base)/base;
				tmp6 = (Double.valueOf(editNumober.getText().toString()))/base;
				tmp7 = base/base*(Double.valueOf(editNumober.getText().toString()));
				tmp8 = tmp7*base;
				tmp9 = tmp8*base;
				tmp10 = tmp9*8;
			}
			else if(Type_Unit_Spin.toString().equals("kilobyte(KB)"))
			{
				tmp1 = (((((((Double.valueOf(editNumober.getText().toString()))/base)/base)/base)/base)/base)/base)/base;
				tmp2 = ((((((Double.valueOf(editNumober.getText().toString()))/base)/base)/base)/base)/base)/base;
				tmp3 = (((((Double.valueOf(editNumober.getText().toString()))/base)/base)/base)/base)/base;
				tmp4 = ((((Double.valueOf(editNumober.getText().toString()))/base)/base)/base)/base;
				tmp5 = (((Double.valueOf(editNumober.getText().toString()))/base)/base)/base;
				tmp6 = ((Double.valueOf(editNumober.getText().toString()))/base)/base;
				tmp7 = (Double.valueOf(editNumober.getText().toString()))/base;
				tmp8 = base/base*(Double.valueOf(editNumober.getText().toString()));
				tmp9 = tmp8*base;
				tmp10 = tmp9*8;
			}
			else if(Type_Unit_Spin.toString().equals("byte(B)"))
			{
				// For example 2048 B with base=1024 gives tmp8 = 2 KB, tmp7 = 0.001953125 MB and
				// tmp10 = 16384 bits.
				tmp1 = ((((((((Double.valueOf(editNumober.getText().toString()))/base)/base)/base)/base)/base)/base)/base)/base;
				tmp2 = (((((((Double.valueOf(editNumober.getText().toString()))/base)/base)/base)/base)/base)/base)/base;
				tmp3 = ((((((Double.valueOf(editNumober.getText().toString()))/base)/base)/base)/base)/base)/base;
				tmp4 = (((((Double.valueOf(editNumober.getText().toString()))/base)/base)/base)/base)/base;
				tmp5 = ((((Double.valueOf(editNumober.getText().toString()))/base)/base)/base)/base;
				tmp6 = (((Double.valueOf(editNumober.getText().toString()))/base)/base)/base;
				tmp7 = ((Double.valueOf(editNumober.getText().toString()))/base)/base;
				tmp8 = (Double.valueOf(editNumober.getText().toString()))/base;
				tmp9 = base/base*(Double.valueOf(editNumober.getText().toString()));
				// Bits come straight from the input times 8, which equals tmp9*8 because tmp9 is
				// the input itself.
				tmp10 = 8*(Double.valueOf(editNumober.getText().toString()));
			}
			else if(Type_Unit_Spin.toString().equals("bit(b)"))
			{
				// The bit source is first divided by 8 to get bytes, then by base per step up. For
				// example, 8 bits with base=1024 gives tmp9 = 1 byte and tmp8 = 0.0009765625 KB.
				tmp1 = ((((((((Double.valueOf(editNumober.getText().toString()))/base)/base)/base)/base)/base)/base)/base)/base/8;
				tmp2 = (((((((Double.valueOf(editNumober.getText().toString()))/base)/base)/base)/base)/base)/base)/base/8;
				tmp3 = ((((((Double.valueOf(editNumober.getText().toString()))/base)/base)/base)/base)/base)/base/8;
				tmp4 = (((((Double.valueOf(editNumober.getText().toString()))/base)/base)/base)/base)/base/8;
				tmp5 = ((((Double.valueOf(editNumober.getText().toString()))/base)/base)/base)/base/8;
				tmp6 = (((Double.valueOf(editNumober.getText().toString()))/base)/base)/base/8;
				tmp7 = ((Double.valueOf(editNumober.getText().toString()))/base)/base/8;
				tmp8 = (Double.valueOf(editNumober.getText().toString()))/base/8;
				tmp9 = (Double.valueOf(editNumober.getText().toString()))/8;
				// The source unit is bits, so the bit row shows the entered amount unchanged.
				tmp10 = (Double.valueOf(editNumober.getText().toString()));
			}
			
			// Row l takes the result tmp(l+1); its map and its items2 entry get the same formatted
			// string, so the shared text matches the shown value.
			for(int l=0;l<items.size();l++)
			{
				HashMap<String, String> map = new HashMap<String, String>();
				if(l==0)
				{
					// DecimalFormat "#.######" rounds to at most six decimals, drops trailing
					// zeros and adds no grouping, so 0.0009765625 shows as "0.000977" and
					// 8796093022208 shows in full. The decimal separator follows the default
					// locale. String.format with no arguments returns the text unchanged, as it
					// holds no % sign.
					map.put(KEY_TITLE,items.get(l));map.put(KEY_ADD,String.format(df.format(tmp1)));
					items2.add(String.format(df.format(tmp1)));
				}else if(l==1)
				{
					map.put(KEY_TITLE,items.get(l));map.put(KEY_ADD,String.format(df.format(tmp2)));
					items2.add(String.format(df.format(tmp2)));
				}else if(l==2)
				{
					map.put(KEY_TITLE,items.get(l));map.put(KEY_ADD,String.format(df.format(tmp3)));
					items2.add(String.format(df.format(tmp3)));
				}else if(l==3)
				{
					map.put(KEY_TITLE,items.get(l));map.put(KEY_ADD,String.format(df.format(tmp4)));
					items2.add(String.format(df.format(tmp4)));
				}else if(l==4)
				{
					map.put(KEY_TITLE,items.get(l));map.put(KEY_ADD,String.format(df.format(tmp5)));
					items2.add(String.format(df.format(tmp5)));
				}else if(l==5)
				{
					map.put(KEY_TITLE,items.get(l));map.put(KEY_ADD,String.format(df.format(tmp6)));
					items2.add(String.format(df.format(tmp6)));
				}else if(l==6)
				{
					map.put(KEY_TITLE,items.get(l));map.put(KEY_ADD,String.format(df.format(tmp7)));
					items2.add(String.format(df.format(tmp7)));
				}else if(l==7)
				{
					map.put(KEY_TITLE,items.get(l));map.put(KEY_ADD,String.format(df.format(tmp8)));
					items2.add(String.format(df.format(tmp8)));
				}else if(l==8)
				{
					map.put(KEY_TITLE,items.get(l));map.put(KEY_ADD,String.format(df.format(tmp9)));
					items2.add(String.format(df.format(tmp9)));
				}else if(l==9)
				{
					map.put(KEY_TITLE,items.get(l));map.put(KEY_ADD,String.format(df.format(tmp10)));
					items2.add(String.format(df.format(tmp10)));
				}
				mainlist.add(map);
			}
			// A new LazyAdapter5 over mainlist is bound on every conversion, so the list redraws
			// from the rows just built.
			mainListView =getActivity().findViewById(R.id.list);
			list=getActivity().findViewById(R.id.list);
			LazyAdapter5 adapter=new LazyAdapter5(getActivity(), mainlist);        
			list.setAdapter(adapter);
		
	}
	
}
