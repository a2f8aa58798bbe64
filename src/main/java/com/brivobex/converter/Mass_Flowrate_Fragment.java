/*
 * Converts a mass flow rate typed into a text field from the unit picked in a spinner into eleven
 * units, lists the results, and shares a tapped row as plain text. onCreateView only inflates the
 * layout; onActivityCreated then finds the views through the activity, loads a banner ad and
 * attaches the spinner, text-change and list-click listeners. The spinner and text listeners both
 * call convertFunction, which reads the current text and Type_Unit_Spin, fills tmp1 to tmp11, and
 * rebuilds mainlist, items and items2 before setting a new LazyAdapter5 on the list. The click
 * listener reads items and items2 by row position, so it relies on the lists from the last
 * conversion lining up with the shown rows.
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
public class Mass_Flowrate_Fragment extends Fragment{
	/**
	 * Kept as a field for the adapter type; no call in this class reads or writes it.
	 */
	TempDatabaseAdapter db;
	String value;
	private Spinner spinner_but;
	/**
	 * Target unit labels; the position of each label must match the tmp field that convertFunction
	 * computes for it (index i shows tmp i+1).
	 */
	private String[] Mass_Flowrate_Array;
	private String Temp_name;
	private Spinner spinner1;
	private ArrayAdapter<String> listAdapter;
	private EditText editNumober;
	/**
	 * Label of the unit the input is in, copied from the spinner on each selection; it stays null
	 * until the spinner first reports a selection, which convertFunction checks before doing
	 * anything.
	 */
	String Type_Unit_Spin;
	/**
	 * Converted results for the current input, one per entry of Mass_Flowrate_Array; each unit
	 * branch of convertFunction assigns tmp1 to tmp11 and the row loop reads them.
	 */
	private double tmp1;private double tmp2;private double tmp3;private double tmp4;
	private double tmp5;private double tmp6;private double tmp7;private double tmp8;
	private double tmp9;private double tmp10;private double tmp11;private double tmp12;
	private double tmp13;private double tmp14;

	/**
	 * Map keys under which each result row stores its unit label (KEY_TITLE) and formatted value
	 * (KEY_ADD) for LazyAdapter5.
	 */
	static final String KEY_TITLE = "title";
	static final String KEY_ADD = "Name";
	static final String KEY_P = "Body";
	ListView list;
	/**
	 * Row data handed to LazyAdapter5; it is cleared and refilled on every conversion and cleared
	 * when the input is empty or only a sign or point.
	 */
	ArrayList<HashMap<String, String>> mainlist = new ArrayList<HashMap<String, String>>();
	private ListView mainListView ;

	/**
	 * Copy of the unit labels for the rows last shown, used by the share click to name the target
	 * unit.
	 */
	ArrayList<String> items ;
	/**
	 * Formatted results in the same order as items, so items2.get(position) is the value shown in
	 * the tapped row.
	 */
	ArrayList<String> items2 ;

	/**
	 * Only inflates the layout; view lookups wait for onActivityCreated, when the views are part
	 * of the activity's hierarchy.
	 */
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
	{
		View rootView = inflater.inflate( R.layout.mass_flowrate_fragment, container, false);	
		return rootView;
	}

	public void onActivityCreated(Bundle savedInstanceState) 
	{
		super.onActivityCreated(savedInstanceState);	
		// Looked up through the activity rather than the inflated view, so the id must be unique
		// in the activity's current layout.
		editNumober = getActivity().findViewById(R.id.number_input);	

		AdView mAdView = getActivity().findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// Order here fixes the row order and the tmp mapping: lb/sec is tmp1, kg/sec is tmp5, M
		// ton/day is tmp11.
		Mass_Flowrate_Array= new String[]{"lb/sec","lb/min","lb/hr","lb/day",
				"kg/sec","kg/min","kg/hr","kg/day","L ton/day","S ton/day","M ton/day"};


		// Clears results left from an earlier use of this fragment instance before any input is
		// converted.
		tmp1 = 0;tmp2 = 0;tmp3 = 0;tmp4 = 0;
		tmp5 = 0;tmp6 = 0;tmp7 = 0;tmp8 = 0;
		tmp9 = 0;tmp10 = 0;tmp11 = 0;tmp12 = 0;
		tmp13 = 0;tmp14 = 0;

		spinner1 = getActivity().findViewById(R.id.spinner1);	

		// Choosing a unit both records it and reconverts the current text, so the list follows
		// unit changes without retyping.
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
			double tmp;
			public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {					
				InputMethodManager imm = (InputMethodManager) parent.getContext().getSystemService(
						Context.INPUT_METHOD_SERVICE);
				// Closes the soft keyboard so the result list is visible after picking a unit.
				imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);

				// The spinner's item text must equal one of the labels tested in convertFunction,
				// or no branch runs and the tmp values stay as they were.
				Type_Unit_Spin =parent.getItemAtPosition(position).toString();	

				// Skips conversion for empty text and for the partial entries ".", "-" and "-.",
				// which Double.valueOf cannot parse; any other text goes to convertFunction as is.
				if((editNumober.length() > 0)&&(!editNumober.getText().toString().equals("."))&&(!editNumober.getText().toString().equals("-"))&&(!editNumober.getText().toString().equals("-.")))
				{
					convertFunction();
				}	

			}
			public void onNothingSelected(AdapterView<?> arg0) 
			{	
			}
		});



		// Reconverts on every keystroke so the list always reflects the current text.
		editNumober.addTextChangedListener(new TextWatcher() 
		{  
			public void afterTextChanged(Editable s) 
			{}  

			public void beforeTextChanged(CharSequence s, int start, int count,int after)
			{}  
			public void onTextChanged(CharSequence s, int start, int before, int count) 
			{  
				// Non-empty text converts unless it is only a sign or point, in which case the
				// list is emptied instead of showing stale numbers.
				if(s.length() > 0)
				{
					if((!editNumober.getText().toString().equals("."))&&(!editNumober.getText().toString().equals("-"))&&(!editNumober.getText().toString().equals("-.")))
					{
						convertFunction();
					}
					
					else
					{
						// A fresh adapter over the emptied mainlist makes the list show no rows.
						mainlist.clear();
						mainListView = getActivity().findViewById(R.id.list); 

						ListView list=getActivity().findViewById(R.id.list);  
						LazyAdapter5 adapter=new LazyAdapter5(getActivity(), mainlist);        
						list.setAdapter(adapter);




					}

				}
				// Deleting all text clears the results the same way as the partial-entry case
				// above.
				if(s.length() <= 0)
				{
					mainlist.clear();
					mainListView = getActivity().findViewById(R.id.list); 

					list=getActivity().findViewById(R.id.list);  
					LazyAdapter5 adapter=new LazyAdapter5(getActivity(), mainlist);        
					list.setAdapter(adapter);	
				}

			}  
		});
		// Click handling is attached once here; the adapter behind the list is swapped on each
		// conversion, but the listener stays.
		list= getActivity().findViewById(R.id.list);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{		
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) 
			{
				// Shares one result as plain text: app name, a newline, then for example "10 lb/hr
				// Equal 240 lb/day", built from the input, the source unit, and the tapped row's
				// value and label.
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,getResources().getString(R.string.app_name));
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, getResources().getString(R.string.app_name)+ "\n"+editNumober.getText().toString()+" "+Type_Unit_Spin+" Equal "+items2.get(position)+" "+items.get(position));
				// The chooser lets the user pick which app receives the shared text.
				startActivity(Intent.createChooser(sharingIntent, "Share via :"));			



			}	
		});

	}
	/**
	 * Sets the text of the activity's action bar; getActionBar must return a bar for this call to
	 * succeed.
	 */
	public void setTitle(CharSequence title) {
		getActivity().getActionBar().setTitle(title);
	}

	/**
	 * Reads the input text, multiplies it by one factor per target unit chosen by the branch
	 * matching Type_Unit_Spin, and rebuilds the rows from the results. Callers filter out empty
	 * text and the partial entries ".", "-" and "-." before calling.
	 */
	public void convertFunction()
	{
		// Restored text fires the text watcher before the spinner reports its unit. The
		// spinner's first selection converts then.
		if (Type_Unit_Spin == null) return;
		// New lists are made on each call, so items and items2 read by the click listener always
		// belong to the last conversion.
		items  = new ArrayList<String>();
		items2  = new ArrayList<String>();
		items.clear();
		items2.clear();
		items.addAll(Arrays.asList(Mass_Flowrate_Array));
		mainlist.clear();
		// Up to six fractional digits with trailing zeros dropped and no grouping:
		// 1632.9325093653993 shows as "1632.932509" and 240.0 as "240".
		DecimalFormat df = new DecimalFormat("#.######");

		if(Type_Unit_Spin.toString().equals("lb/sec"))
		{

			// Each branch parses the text again for every result and scales it, for example lb/sec
			// input 2 gives tmp2 = 60.0000072 * 2 = 120.0000144, shown as "120.000014".
			tmp1 =1.*Double.valueOf(editNumober.getText().toString()); 
			tmp2 =60.00000719999943*Double.valueOf(editNumober.getText().toString());
			tmp3 =3599.999712000023*Double.valueOf(editNumober.getText().toString());
			tmp4 =86399.99308800056*Double.valueOf(editNumober.getText().toString());

			tmp5 =0.4535924037126077*Double.valueOf(editNumober.getText().toString());
			tmp6 =27.215540622756752*Double.valueOf(editNumober.getText().toString());
			tmp7 =1632.9325093653993*Double.valueOf(editNumober.getText().toString());
			tmp8 =39190.380224769586*Double.valueOf(editNumober.getText().toString());

			tmp9 =38.57142795428577*Double.valueOf(editNumober.getText().toString());
			tmp10 =43.19999654400028*Double.valueOf(editNumober.getText().toString());
			tmp11 =39.19038166476947*Double.valueOf(editNumober.getText().toString());
		}
		else if(Type_Unit_Spin.toString().equals("lb/min"))
		{

			tmp1 =0.016666734666938667*Double.valueOf(editNumober.getText().toString());

			// The factor for a unit converted to itself is 1, so the matching row repeats the
			// input.
			tmp2 =1.*Double.valueOf(editNumober.getText().toString());
			tmp3 =60.000240000960005*Double.valueOf(editNumober.getText().toString());
			tmp4 =1440.00576002304*Double.valueOf(editNumober.getText().toString());

			tmp5 =0.0075599042396169575*Double.valueOf(editNumober.getText().toString());
			tmp6 =0.4535941943767775*Double.valueOf(editNumober.getText().toString());
			tmp7 =27.21565286261145*Double.valueOf(editNumober.getText().toString());
			tmp8 =653.1756687026748*Double.valueOf(editNumober.getText().toString());

			tmp9 =0.6428597554390217*Double.valueOf(editNumober.getText().toString());
			tmp10 =0.72000288001152*Double.valueOf(editNumober.getText().toString());
			tmp11 =0.6531756927027708*Double.valueOf(editNumober.getText().toString());
		}

		else if(Type_Unit_Spin.toString().equals("lb/hr"))
		{
			tmp1 =0.0002777778*Double.valueOf(editNumober.getText().toString());
			tmp2 =0.01666667*Double.valueOf(editNumober.getText().toString());

			tmp3 =1.*Double.valueOf(editNumober.getText().toString());
			// Worked case: lb/hr input 10 gives tmp4 = 24 * 10 = 240, shown in the lb/day row as
			// "240".
			tmp4 =24.*Double.valueOf(editNumober.getText().toString());

			tmp5 =0.0001259979*Double.valueOf(editNumober.getText().toString());
			tmp6 =0.007559873*Double.valueOf(editNumober.getText().toString());
			tmp7 =0.4535924*Double.valueOf(editNumober.getText().toString());
			tmp8 =10.8862176*Double.valueOf(editNumober.getText().toString());

			tmp9 =0.0107142864*Double.valueOf(editNumober.getText().toString());
			tmp10 =0.012*Double.valueOf(editNumober.getText().toString());
			tmp11 =0.010886218*Double.valueOf(editNumober.getText().toString());
		}
		else if(Type_Unit_Spin.toString().equals("lb/day"))
		{
			tmp1 =0.000011574075*Double.valueOf(editNumober.getText().toString());
			tmp2 =0.0006944445833333334*Double.valueOf(editNumober.getText().toString());
			tmp3 =0.041666666666666664*Double.valueOf(editNumober.getText().toString());
			tmp4 =1.*Double.valueOf(editNumober.getText().toString());

			tmp5 =5.2499124999999995e-06*Double.valueOf(editNumober.getText().toString());
			tmp6 =0.0003149947083333333*Double.valueOf(editNumober.getText().toString());
			tmp7 =0.018899683333333334*Double.valueOf(editNumober.getText().toString());
			tmp8 =0.4535924*Double.valueOf(editNumober.getText().toString());

			tmp9 =0.0004464286*Double.valueOf(editNumober.getText().toString());
			tmp10 =0.0005*Double.valueOf(editNumober.getText().toString());
			tmp11 =0.00045359241666666667*Double.valueOf(editNumober.getText().toString());
		}
		else if(Type_Unit_Spin.toString().equals("kg/sec"))
		{
			tmp1 =2.2046224579933478*Double.valueOf(editNumober.getText().toString());
			tmp2 =132.2773633528813*Double.valueOf(editNumober.getText().toString());

			tmp3 =7936.640213844835*Double.valueOf(editNumober.getText().toString());
			tmp4 =190479.36513227603*Double.valueOf(editNumober.getText().toString());

			// Same-unit row again; kg/sec is index 4 in the label array, so it is stored in tmp5.
			tmp5 =1.*Double.valueOf(editNumober.getText().toString());
			tmp6 =59.99999206335979*Double.valueOf(editNumober.getText().toString());
			tmp7 =3599.999682534392*Double.valueOf(editNumober.getText().toString());
			tmp8 =86399.99238082541*Double.valueOf(editNumober.getText().toString());

			tmp9 =85.03543630489081*Double.valueOf(editNumober.getText().toString());
			tmp10 =95.23968256613801*Double.valueOf(editNumober.getText().toString());
			tmp11 =86.39999555548148*Double.valueOf(editNumober.getText().toString());
		}
		else if(Type_Unit_Spin.toString().equals("kg/min"))
		{

			tmp1 =0.036743712493582895*Double.valueOf(editNumober.getText().toString());
			tmp2 =2.2046230141696825*Double.valueOf(editNumober.getText().toString());

			tmp3 =132.27735439471007*Double.valueOf(editNumober.getText().toString());
			tmp4 =3174.6565054730418*Double.valueOf(editNumober.getText().toString());

			tmp5 =0.016666668871289238*Double.valueOf(editNumober.getText().toString());
			tmp6 =1.*Double.valueOf(editNumober.getText().toString());
			tmp7 =60.00000264554709*Double.valueOf(editNumober.getText().toString());
			tmp8 =1440.0000634931303*Double.valueOf(editNumober.getText().toString());

			tmp9 =1.4172574592192224*Double.valueOf(editNumober.getText().toString());
			tmp10 =1.587328252736521*Double.valueOf(editNumober.getText().toString());
			tmp11 =1.4400001164040719*Double.valueOf(editNumober.getText().toString());
		}
		else if(Type_Unit_Spin.toString().equals("kg/hr"))
		{
			tmp1 =0.0006123951812243767*Double.valueOf(editNumober.getText().toString());
			tmp2 =0.03674371528270756*Double.valueOf(editNumober.getText().toString());

			tmp3 =2.2046224760379585*Double.valueOf(editNumober.getText().toString());
			tmp4 =52.910939424911*Double.valueOf(editNumober.getText().toString());

			tmp5 =0.00027777780227358306*Double.valueOf(editNumober.getText().toString());
			tmp6 =0.01666666593179251*Double.valueOf(editNumober.getText().toString());
			tmp7 =1.*Double.valueOf(editNumober.getText().toString());
			tmp8 =24.*Double.valueOf(editNumober.getText().toString());

			tmp9 =0.023620956612147824*Double.valueOf(editNumober.getText().toString());
			tmp10 =0.0264554697124555*Double.valueOf(editNumober.getText().toString());
			tmp11 =0.02400000088184899*Double.valueOf(editNumober.getText().toString());
		}
		else if(Type_Unit_Spin.toString().equals("kg/day"))
		{
			tmp1 =2.551646588434903e-05*Double.valueOf(editNumober.getText().toString());
			tmp2 =0.0015309881367794817*Double.valueOf(editNumober.getText().toString());

			tmp3 =0.09185926983491492*Double.valueOf(editNumober.getText().toString());
			tmp4 =2.2046224760379585*Double.valueOf(editNumober.getText().toString());

			tmp5 =1.1574075094732627e-05*Double.valueOf(editNumober.getText().toString());
			tmp6 =0.0006944444138246878*Double.valueOf(editNumober.getText().toString());
			tmp7 =0.041666666666666664*Double.valueOf(editNumober.getText().toString());
			tmp8 =1.*Double.valueOf(editNumober.getText().toString());

			tmp9 =0.0009842065255061593*Double.valueOf(editNumober.getText().toString());
			tmp10 =0.0011023112380189792*Double.valueOf(editNumober.getText().toString());
			tmp11 =0.001000000036743708*Double.valueOf(editNumober.getText().toString());
		}
		else if(Type_Unit_Spin.toString().equals("L ton/day"))
		{
			tmp1 =0.025925926340740712*Double.valueOf(editNumober.getText().toString());
			tmp2 =1.5555557671110978*Double.valueOf(editNumober.getText().toString());

			tmp3 =93.33332736000038*Double.valueOf(editNumober.getText().toString());
			tmp4 =2239.999856640009*Double.valueOf(editNumober.getText().toString());

			tmp5 =0.01175980324737259*Double.valueOf(editNumober.getText().toString());
			tmp6 =0.7055881015090282*Double.valueOf(editNumober.getText().toString());
			tmp7 =42.33528795720824*Double.valueOf(editNumober.getText().toString());
			tmp8 =1016.0469109729977*Double.valueOf(editNumober.getText().toString());

			tmp9 =1.*Double.valueOf(editNumober.getText().toString());
			tmp10 =1.1199999283200046*Double.valueOf(editNumober.getText().toString());
			tmp11 =1.0160469483063286*Double.valueOf(editNumober.getText().toString());
		}
		else if(Type_Unit_Spin.toString().equals("S ton/day"))
		{
			tmp1 =0.02314815*Double.valueOf(editNumober.getText().toString());
			tmp2 =1.3888891666666667*Double.valueOf(editNumober.getText().toString());

			tmp3 =83.33333333333333*Double.valueOf(editNumober.getText().toString());
			// S ton/day input 3 gives tmp4 = 2000 * 3 = 6000 in the lb/day row.
			tmp4 =2000.*Double.valueOf(editNumober.getText().toString());

			tmp5 =0.010499824999999999*Double.valueOf(editNumober.getText().toString());
			tmp6 =0.6299894166666666*Double.valueOf(editNumober.getText().toString());
			tmp7 =37.799366666666664*Double.valueOf(editNumober.getText().toString());
			tmp8 =907.1848*Double.valueOf(editNumober.getText().toString());

			tmp9 =0.8928572*Double.valueOf(editNumober.getText().toString());
			tmp10 =1.*Double.valueOf(editNumober.getText().toString());
			tmp11 =0.9071848333333333*Double.valueOf(editNumober.getText().toString());
		}
		else if(Type_Unit_Spin.toString().equals("M ton/day"))
		{
			tmp1 =0.025516464946779498*Double.valueOf(editNumober.getText().toString());
			tmp2 =1.5309880805253029*Double.valueOf(editNumober.getText().toString());

			tmp3 =91.85926645966488*Double.valueOf(editNumober.getText().toString());
			tmp4 =2204.622395031957*Double.valueOf(editNumober.getText().toString());

			tmp5 =0.011574074669458208*Double.valueOf(editNumober.getText().toString());
			tmp6 =0.6944443883082261*Double.valueOf(editNumober.getText().toString());
			tmp7 =41.6666651356789*Double.valueOf(editNumober.getText().toString());
			tmp8 =999.9999632562934*Double.valueOf(editNumober.getText().toString());

			tmp9 =0.9842064893427636*Double.valueOf(editNumober.getText().toString());
			tmp10 =1.1023111975159785*Double.valueOf(editNumober.getText().toString());
			tmp11 =1.*Double.valueOf(editNumober.getText().toString());
		}

		// Builds one row per label: index i takes tmp(i+1), so eleven labels yield eleven rows,
		// and items2 grows in the same order as mainlist.
		for (int i = 0; i < items.size(); i++) 
		{
			HashMap<String, String> map = new HashMap<String, String>();
			if(i==0)
			{
				map.put(KEY_TITLE, items.get(i).toString());		
				// The value is the DecimalFormat text, so the row and the shared text show the
				// same rounded number.
				map.put(KEY_ADD, String.format(df.format(tmp1)));
				items2.add(String.format(df.format(tmp1)));

			}
			else if(i==1)
			{
				map.put(KEY_TITLE, items.get(i).toString());	
				map.put(KEY_ADD, String.format(df.format(tmp2)));
				items2.add(String.format(df.format(tmp2)));

			}
			else if(i==2)
			{
				map.put(KEY_TITLE, items.get(i).toString());	
				map.put(KEY_ADD, String.format(df.format(tmp3)));
				items2.add(String.format(df.format(tmp3)));

			}
			else if(i==3)
			{
				map.put(KEY_TITLE, items.get(i).toString());	
				map.put(KEY_ADD, String.format(df.format(tmp4)));
				items2.add(String.format(df.format(tmp4)));


			}
			else if(i==4)
			{
				map.put(KEY_TITLE, items.get(i).toString());	
				map.put(KEY_ADD, String.format(df.format(tmp5)));
				items2.add(String.format(df.format(tmp5)));

			}
			else if(i==5)
			{
				map.put(KEY_TITLE, items.get(i).toString());	
				map.put(KEY_ADD, String.format(df.format(tmp6)));
				items2.add(String.format(df.format(tmp6)));


			}
			else if(i==6)
			{
				map.put(KEY_TITLE, items.get(i).toString());	
				map.put(KEY_ADD, String.format(df.format(tmp7)));
				items2.add(String.format(df.format(tmp7)));


			}
			else if(i==7)
			{
				map.put(KEY_TITLE, items.get(i).toString());	
				map.put(KEY_ADD, String.format(df.format(tmp8)));
				items2.add(String.format(df.format(tmp8)));


			}
			else if(i==8)
			{
				map.put(KEY_TITLE, items.get(i).toString());	
				map.put(KEY_ADD, String.format(df.format(tmp9)));
				items2.add(String.format(df.format(tmp9)));


			}
			else if(i==9)
			{
				map.put(KEY_TITLE, items.get(i).toString());	
				map.put(KEY_ADD, String.format(df.format(tmp10)));
				items2.add(String.format(df.format(tmp10)));


			}
			else if(i==10)
			{
				map.put(KEY_TITLE, items.get(i).toString());	
				map.put(KEY_ADD, String.format(df.format(tmp11)));
				items2.add(String.format(df.format(tmp11)));


			}

			// Each row map holds only the title and value keys.
			mainlist.add(map);
		}

		// A new LazyAdapter5 is set on every call, so the list redraws from the freshly filled
		// mainlist.
		mainListView = getActivity().findViewById(R.id.list); 

		list=getActivity().findViewById(R.id.list);  
		LazyAdapter5 adapter=new LazyAdapter5(getActivity(), mainlist);        
		list.setAdapter(adapter);		
	}
}
