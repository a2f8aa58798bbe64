/*
 * Converts an energy amount typed into a text field from the unit picked in a spinner into ten
 * energy units, and shows each result as a row of a list below an ad banner. The text watcher and
 * the spinner listener both lead into convertFunction. It reads the current text and the label
 * stored in Type_Unit_Spin, picks one branch of multiplication factors, and rebuilds mainlist for
 * a new LazyAdapter5. The labels in Energy_Array, the fields tmp1 to tmp10 and the list positions
 * share one order, so row l shows tmp(l+1). Tapping a row shares plain text built from the
 * parallel lists items and items2, which the last conversion filled.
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
public class Energy_Fragment extends Fragment {
	/**
	 * Holds the amount to convert; its text is parsed again on every conversion rather than
	 * cached.
	 */
	private EditText editNumober;
	private Spinner spinner1,spinner_but;
	private ListView mainListView;
	private ArrayAdapter<String> listAdapter;
	/**
	 * A spinner label only converts when it equals, character for character, one of the strings
	 * tested in convertFunction, since the test uses equals.
	 */
	private String Energy_Array[],Temp_name;
	ListView list;
	/**
	 * Results of the latest conversion, one per unit in Energy_Array order: tmp1 is hp.hr through
	 * tmp10 lit.atm. These are fields, so if the label matches no branch, the previous values stay
	 * and are shown again.
	 */
	private double tmp1,tmp2,tmp3,tmp4,tmp5,tmp6,tmp7,tmp8,tmp9,tmp10;
	private double tmp11,tmp12,tmp13,tmp14;
	TempDatabaseAdapter db;
	 /**
	  * Label of the unit chosen in spinner1; stays null until the spinner's first selection
	  * callback.
	  */
	 String Type_Unit_Spin;
	 /**
	  * Unit labels in row order, rebuilt by each conversion; the row click reads it by position.
	  */
	 ArrayList<String> items;
	 /**
	  * Formatted result strings, filled in the same order as items, so both hold the same row at
	  * the same index.
	  */
	 ArrayList<String> items2;
	 String value;
	 /**
	  * Row data handed to LazyAdapter5; it is cleared and refilled, never replaced.
	  */
	 ArrayList<HashMap<String, String>> mainlist = new ArrayList<HashMap<String, String>>();
	static final String KEY_P = "Body";
	/**
	 * Each row map holds the unit label under KEY_TITLE and the formatted value under KEY_ADD.
	 */
	static final String KEY_ADD = "Name";
	static final String KEY_TITLE = "title";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View rootView = inflater.inflate(R.layout.energy_fragment, container,
				false);

		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Views are found through the activity, which works only once the fragment's view is in
		// the activity's hierarchy, so this lookup belongs in onActivityCreated rather than
		// onCreateView.
		editNumober = getActivity().findViewById(R.id.number_input);
		AdView mAdView = getActivity().findViewById(R.id.adView);
		// Builds a default ad request and loads it into the banner.
		AdRequest adRequest= new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		
		// This order fixes the row order and which tmp field each row shows.
		Energy_Array  = new String[] {"hp.hr","Btu","ft.lbf","kW.hr","Cal","kCal","joule","W.sec","ft³. lbf / in²","lit.atm"};
		tmp1= tmp2= tmp3= tmp4= tmp5= tmp6= tmp7= tmp8=tmp9=tmp10=0;
		tmp11= tmp12= tmp13= tmp14= 0;
		spinner1 = getActivity().findViewById(R.id.spinner1);
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			double tmp;
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Hides the soft keyboard whenever a unit is picked, so it does not cover the
				// result list.
				Context context = parent.getContext();
				InputMethodManager imm = (InputMethodManager)context. 
						getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
				// Saved so a later text change converts from this unit without asking the spinner
				// again.
				Type_Unit_Spin = parent.getItemAtPosition(position).toString();
				if(editNumober.length()>0){
					// Double.valueOf throws NumberFormatException on these partial entries, so
					// conversion waits until a digit follows.
					if(!editNumober.getText().toString().equals(".")&&!editNumober.getText().toString().equals("-")&&!editNumober.getText().toString().equals("-."))
					convertFunction();	}
				
			}
			
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
			
		});
		
		editNumober.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// onTextChanged fires after the edit, so getText already holds the new value.
				// Empty text, or a bare ".", "-" or "-.", empties the list instead of converting.
				if(s.length()>0){
					if(!editNumober.getText().toString().equals(".")&&!editNumober.getText().toString().equals("-")&&!editNumober.getText().toString().equals("-."))
					convertFunction();
					else{
						// Clearing mainlist and binding a new adapter over it blanks the result
						// rows.
						mainlist.clear();
						mainListView = getActivity().findViewById(
								R.id.list);
						
						ListView list=getActivity().findViewById(R.id.list);   
						  
						LazyAdapter5 adapter=new LazyAdapter5(getActivity(), mainlist);        
						list.setAdapter(adapter);
					}
				}
				else	{
					mainlist.clear();
					mainListView = getActivity().findViewById(
							R.id.list);
					list=getActivity().findViewById(R.id.list);   
					  
					LazyAdapter5 adapter=new LazyAdapter5(getActivity(), mainlist);        
					list.setAdapter(adapter);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		list=getActivity().findViewById(R.id.list);
		// Tapping a result row offers to share that single conversion as plain text.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
						getResources().getString(R.string.app_name));
				// For example, input "2" in Btu, tapping the ft.lbf row, gives the app name, a
				// newline, then "2 Btu Equal 1556.3386 ft.lbf". Both lists are read by the tapped
				// position, so they must match the rows now shown.
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
						 getResources().getString(R.string.app_name)+"\n"+editNumober.getText().toString()+" "+Type_Unit_Spin+" Equal "+ items2.get(position)+" "+items.get(position));
				// The chooser lets the user pick the receiving app each time.
				startActivity(Intent.createChooser(sharingIntent, "Share via :"));

			}
		});
	}
	public void setTitle(CharSequence title) {
		// Sets the title through the host activity's action bar.
		getActivity().getActionBar().setTitle(title);
	}
	// Converts the entered value from the selected unit into every unit of Energy_Array
	public void convertFunction(){
		// Restored text fires the text watcher before the spinner reports its unit. The
		// spinner's first selection converts then.
		if (Type_Unit_Spin == null) return;
		// New lists are made each call; the click listener reads the fields when a row is tapped,
		// so it always sees this conversion's lists.
		items=new ArrayList<String>();
		items2=new ArrayList<String>();
		items.clear();
		items2.clear();
		// Labels go in Energy_Array order, matching the tmp fields that the loop below pairs with
		// them.
		items.addAll( Arrays.asList(Energy_Array) );
		mainlist.clear();
		// Rounds to at most six decimals with no grouping. A zero integer part is dropped, so 1
		// Btu to hp.hr, 0.0003930148, shows as ".000393".
		DecimalFormat df = new DecimalFormat("#.######");
    	// Each branch multiplies the same input by one factor per target unit. The factor is 1 at
    	// the position of the source unit itself, as tmp2 in the Btu branch. For example, "2" in
    	// Btu gives tmp3 = 2 × 778.1693 = 1556.3386.
    	if(Type_Unit_Spin.toString().equals("hp.hr"))
    	{		
    		// The text is parsed again on each line; every parse of the same text gives the same
    		// value.
    		tmp1 =  Double.valueOf(editNumober.getText().toString())*1;
    		tmp2 =  Double.valueOf(editNumober.getText().toString())*2544.43344118338500;
    		tmp3 =  Double.valueOf(editNumober.getText().toString())*1979999.9898222662;
    		tmp4 =  Double.valueOf(editNumober.getText().toString())*0.74569990748440010000;
    		tmp5 =  Double.valueOf(editNumober.getText().toString())*641615.5320359437;
    		tmp6 =  Double.valueOf(editNumober.getText().toString())*641.6155320359437;
    		tmp7 =  Double.valueOf(editNumober.getText().toString())*2684519.7687211777;
    		// In every branch tmp7 and tmp8 get the same factor, so the joule and W.sec rows
    		// always show the same number.
    		tmp8 =  Double.valueOf(editNumober.getText().toString())*2684519.7687211777;
    		tmp9 =  Double.valueOf(editNumober.getText().toString())*13749.8638728108960;
    		tmp10 =  Double.valueOf(editNumober.getText().toString())*26492.64098960141200;
    		}
	else if(Type_Unit_Spin.toString().equals("Btu"))	
	{	
		tmp1 =   Double.valueOf(editNumober.getText().toString())*0.0003930148;
		tmp2 =   Double.valueOf(editNumober.getText().toString())*1;
		tmp3 =   Double.valueOf(editNumober.getText().toString())*778.1693;
		tmp4 =   Double.valueOf(editNumober.getText().toString())*0.00029307110000000000;
		tmp5 =   Double.valueOf(editNumober.getText().toString())*252.1644;
		tmp6 =   Double.valueOf(editNumober.getText().toString())*0.2521644;
		tmp7 =   Double.valueOf(editNumober.getText().toString())*1055.056;
		tmp8 =    Double.valueOf(editNumober.getText().toString())*1055.056;
		tmp9 =    Double.valueOf(editNumober.getText().toString())*5.4039;
		tmp10 =    Double.valueOf(editNumober.getText().toString())*10.41200000000;
		}
	else if(Type_Unit_Spin.toString().equals("ft.lbf"))
	{
		tmp1 = Double.valueOf(editNumober.getText().toString())*0.00000050505050764660076911790754304640599398140013930616;
		tmp2 = Double.valueOf(editNumober.getText().toString())*0.0012850674011426562800548090341136158483817795463057;
		tmp3 =Double.valueOf(editNumober.getText().toString())*1;
		tmp4 = Double.valueOf(editNumober.getText().toString())*0.0000003766161168270195637290122030784344822780475271;
		tmp5 = Double.valueOf(editNumober.getText().toString())*0.32404825016869719438932768110429413205564265992048;
		tmp6 = Double.valueOf(editNumober.getText().toString())*0.00032404825016869724;
		tmp7 =Double.valueOf(editNumober.getText().toString())*1.3558180719799664292713863061064108856041999610607;
		tmp8 =Double.valueOf(editNumober.getText().toString())*1.3558180719799664292713863061064108856041999610607;
		tmp9 =Double.valueOf(editNumober.getText().toString())*0.0069443757290348003319007829290171717085443271585524;
		tmp10 = Double.valueOf(editNumober.getText().toString())*0.013380121780697337931369687666126529081267842074806;
	}
	else if(Type_Unit_Spin.toString().equals("kW.hr")) 
	{	tmp1 = Double.valueOf(editNumober.getText().toString())*1.3410220250307863;
		tmp2 = Double.valueOf(editNumober.getText().toString())*3412.1412858517950;
		tmp3 = Double.valueOf(editNumober.getText().toString())*2655223.5959123913;
		tmp4 = Double.valueOf(editNumober.getText().toString())*1;
		tmp5 = Double.valueOf(editNumober.getText().toString())*860420.5600620464;
		tmp6 = Double.valueOf(editNumober.getText().toString())*860.4205600620464;
		tmp7 = Double.valueOf(editNumober.getText().toString())*3600000.1364856516;
		tmp8 = Double.valueOf(editNumober.getText().toString())*3600000.1364856516;
		tmp9 =Double.valueOf(editNumober.getText().toString())*18438.870294614517;
		tmp10 = Double.valueOf(editNumober.getText().toString())*35527.21506828890;
	}
	else if(Type_Unit_Spin.toString().equals("Cal")) 
	{	tmp1 = Double.valueOf(editNumober.getText().toString())*0.0000015585657610669865;
		tmp2 = Double.valueOf(editNumober.getText().toString())*0.003965666842742275;
		tmp3 =  Double.valueOf(editNumober.getText().toString())*3.085960191049966;
		tmp4 =  Double.valueOf(editNumober.getText().toString())*0.0000011622223438360053;
		tmp5 =  Double.valueOf(editNumober.getText().toString())*1;
		// Calories to kilocalories divides by a thousand: 1500 Cal gives tmp6 = 1.5, shown as
		// "1.5".
		tmp6 =  Double.valueOf(editNumober.getText().toString())*0.001;
		tmp7 =  Double.valueOf(editNumober.getText().toString())*4.184000596436293;
		tmp8 =  Double.valueOf(editNumober.getText().toString())*4.184000596436293;
		tmp9 =  Double.valueOf(editNumober.getText().toString())*0.02143006705149498;
		tmp10 =  Double.valueOf(editNumober.getText().toString())*0.041290523166632565;
		}
	else if(Type_Unit_Spin.toString().equals("kCal"))
	{		
		tmp1 =Double.valueOf(editNumober.getText().toString())*0.00155856576106698646;
		tmp2 =   Double.valueOf(editNumober.getText().toString())*3.965666842742274200;
		tmp3 =   Double.valueOf(editNumober.getText().toString())*3085.960191049966;
		tmp4 =  Double.valueOf(editNumober.getText().toString())*0.00116222234383600517;
		// The reverse of the Cal branch: 1.5 kCal gives tmp5 = 1500.
		tmp5 =   Double.valueOf(editNumober.getText().toString())*1000;
		tmp6 =  Double.valueOf(editNumober.getText().toString())*1;
		tmp7 =  Double.valueOf(editNumober.getText().toString())*4184.0005964362940000;
		tmp8 =  Double.valueOf(editNumober.getText().toString())*4184.0005964362940000;
		tmp9 =  Double.valueOf(editNumober.getText().toString())*21.430067051494976;
		tmp10 =  Double.valueOf(editNumober.getText().toString())*41.290523166632560;
		}
	else if(Type_Unit_Spin.toString().equals("joule"))
	{		
		tmp1 =   Double.valueOf(editNumober.getText().toString())*0.00000037250610394140215;
		tmp2 =    Double.valueOf(editNumober.getText().toString())*0.0009478169879134378;
		tmp3 =    Double.valueOf(editNumober.getText().toString())*0.7375620820127083;
		tmp4 =    Double.valueOf(editNumober.getText().toString())*0.0000002777777672464779;
		tmp5 =    Double.valueOf(editNumober.getText().toString())*0.23900570206699928;
		tmp6 =    Double.valueOf(editNumober.getText().toString())*0.0002390057020669993;
		tmp7 =    Double.valueOf(editNumober.getText().toString())*1;
		tmp8 =   Double.valueOf(editNumober.getText().toString())*1;
		tmp9 =   Double.valueOf(editNumober.getText().toString())*0.005121908220985427;
		tmp10 =   Double.valueOf(editNumober.getText().toString())*0.009868670478154715;
	}
	else if(Type_Unit_Spin.toString().equals("W.sec"))
	{
		// These factors match the joule branch line for line, so both labels yield the same rows.
		tmp1 =   Double.valueOf(editNumober.getText().toString())*0.00000037250610394140215;
		tmp2 =   Double.valueOf(editNumober.getText().toString())*0.0009478169879134378;
		tmp3 =   Double.valueOf(editNumober.getText().toString())*0.7375620820127083;
		tmp4 =   Double.valueOf(editNumober.getText().toString())*0.0000002777777672464779;
		tmp5 =  Double.valueOf(editNumober.getText().toString())*0.23900570206699928;
		tmp6 =   Double.valueOf(editNumober.getText().toString())*0.0002390057020669993;
		tmp7 =   Double.valueOf(editNumober.getText().toString())*1;
		tmp8 =  Double.valueOf(editNumober.getText().toString())*1;
		tmp9 =   Double.valueOf(editNumober.getText().toString())*0.005121908220985427;
		tmp10 =  Double.valueOf(editNumober.getText().toString())*0.009868670478154715;
	}
	else if(Type_Unit_Spin.toString().equals("ft³. lbf / in²"))
	{
		// The factor is 1 at tmp9, the position of this unit in Energy_Array.
		tmp1 =   Double.valueOf(editNumober.getText().toString())*0.0000727279927459797455199341241791968978727591;
		tmp2 =   Double.valueOf(editNumober.getText().toString())*0.1850515368530135708804454876098621714745048;
		tmp3 =   Double.valueOf(editNumober.getText().toString())*144.00142489683375694238871440276723522644;
		tmp4 =   Double.valueOf(editNumober.getText().toString())*0.00005423325746220321685344514767018777259;
		tmp5 =   Double.valueOf(editNumober.getText().toString())*46.663409759618055829234596235555870989;
		tmp6 =   Double.valueOf(editNumober.getText().toString())*0.04666340975961805;
		tmp7 =   Double.valueOf(editNumober.getText().toString())*195.2397342659931081243894300293787116336;
		tmp8 =   Double.valueOf(editNumober.getText().toString())*195.2397342659931081243894300293787116336;
		tmp9 =    Double.valueOf(editNumober.getText().toString())*1;
		tmp10 =   Double.valueOf(editNumober.getText().toString())*1.9267566017135773429737525722050711177;
		}
	else if(Type_Unit_Spin.toString().equals("lit.atm"))
	{
		tmp1 =   Double.valueOf(editNumober.getText().toString())*0.0000377463311563580463490405587715508113;
		tmp2 =  Double.valueOf(editNumober.getText().toString())*0.0960430272762197470368140346836212157374954079207;
		tmp3 =  Double.valueOf(editNumober.getText().toString())*74.73773530541682;
		tmp4 =  Double.valueOf(editNumober.getText().toString())*0.0000281474356511717291161715664307492982738305596347;
		tmp5 =  Double.valueOf(editNumober.getText().toString())*24.218632347291585729455586099107123307;
		tmp6 =  Double.valueOf(editNumober.getText().toString())*0.0242186323472915857294555860991071233078;
		tmp7 =  Double.valueOf(editNumober.getText().toString())*101.330772185939312979538931978704460196;
		tmp8 =  Double.valueOf(editNumober.getText().toString())*101.330772185939312979538931978704460196;
		tmp9 =   Double.valueOf(editNumober.getText().toString())*0.5190069150979638;
		// The factor is 1 at tmp10, the last position, which matches this unit.
		tmp10 =   Double.valueOf(editNumober.getText().toString())*1;
		}
		
		// One row per label; the index chain maps row l to tmp(l+1), so adding a unit means adding
		// a label, a tmp field, a factor in every branch and a case here.
		for (int l = 0; l < items.size(); l++) {
			HashMap<String, String> map = new HashMap<String, String>();
			
			if(l==0){
				map.put(KEY_TITLE, items.get(l));
				// The same formatted string goes into the row map and into items2, so the list and
				// the share text show the same digits.
				map.put(KEY_ADD, String.format(df.format(tmp1)));
				items2.add(String.format(df.format(tmp1)));
				} 
		else if(l==1){
			map.put(KEY_TITLE, items.get(l));
			map.put(KEY_ADD, String.format(df.format(tmp2)));
			items2.add(String.format(df.format(tmp2)));
			}
		else if(l==2){
			map.put(KEY_TITLE, items.get(l));
			map.put(KEY_ADD, String.format(df.format(tmp3)));
			items2.add(String.format(df.format(tmp3)));
			}
		
		else if(l==3){
			map.put(KEY_TITLE, items.get(l));
			map.put(KEY_ADD, String.format(df.format(tmp4)));
			items2.add(String.format(df.format(tmp4)));
			}
		else if(l==4){
			map.put(KEY_TITLE, items.get(l));
			map.put(KEY_ADD, String.format(df.format(tmp5)));
			items2.add(String.format(df.format(tmp5)));
			}
		else if(l==5){
			map.put(KEY_TITLE, items.get(l));
			map.put(KEY_ADD, String.format(df.format(tmp6)));
			items2.add(String.format(df.format(tmp6)));
			}
		else if(l==6){
			map.put(KEY_TITLE, items.get(l));
			map.put(KEY_ADD, String.format(df.format(tmp7)));
			items2.add(String.format(df.format(tmp7)));
			}
		else if(l==7){
			map.put(KEY_TITLE, items.get(l));
			map.put(KEY_ADD, String.format(df.format(tmp8)));
			items2.add(String.format(df.format(tmp8)));
			}
		else if(l==8){
			map.put(KEY_TITLE, items.get(l));
			map.put(KEY_ADD, String.format(df.format(tmp9)));
			items2.add(String.format(df.format(tmp9)));
			}
		else if(l==9){
			map.put(KEY_TITLE, items.get(l));
			map.put(KEY_ADD, String.format(df.format(tmp10)));
			items2.add(String.format(df.format(tmp10)));
			}
			// Each row map is added even when no index case matched, which would leave it empty;
			// with ten labels every index has a case.
			mainlist.add(map);
			}
		
		mainListView = getActivity().findViewById(
				R.id.list);
		
		list=getActivity().findViewById(R.id.list);   
		  
		// A new adapter over the refilled mainlist replaces the old one, so the list redraws with
		// the current rows.
		LazyAdapter5 adapter=new LazyAdapter5(getActivity(), mainlist);        
		list.setAdapter(adapter);
		}
}
