/*
 * Converts a number typed in one area unit into eleven area units and lists each result as a row,
 * where tapping a row shares it as text. After the activity is created, the fragment wires up the
 * input field, the unit spinner and the result list. Text edits and spinner selections both call
 * convertFunction. It multiplies the parsed input by one factor per target unit, formats each
 * product, and binds a new LazyAdapter5 over mainlist. The chosen unit (Type_Unit_Spin), the row
 * labels (items) and the formatted values (items2) are shared with the row click listener, which
 * reads them by position to build the share text.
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
 * Turns off lint's API-level warnings for the whole class.
 */
@SuppressLint("NewApi")
public class Area_Fragment extends Fragment {
	
	/**
	 * Unit labels for the result rows. Index i is shown with tmp(i+1), so the order here must
	 * match the order of the factors in every branch of convertFunction.
	 */
	private  String[] Area_Array;

	private ArrayAdapter<String> listAdapter;

	private EditText editNumober;
	private Spinner spinner1,spinner_but;
	/**
	 * Label of the source unit from the spinner. It is null until the first selection, and
	 * convertFunction returns early while it is null.
	 */
	String Type_Unit_Spin;
	 TempDatabaseAdapter db;


	/**
	 * tmp1 through tmp11 hold the converted values for rows 0 to 10, in Area_Array order. Each
	 * conversion overwrites them. If no unit branch matches, they keep their previous values,
	 * which are zero at first.
	 */
	private double tmp1,tmp2,tmp3,tmp4,tmp5,tmp6,tmp7,tmp8,tmp9,tmp10,tmp11,tmp12,tmp13,tmp14;
			private  String Temp_name;
	String value ;

	private ListView mainListView;

	/**
	 * Rows handed to LazyAdapter5. Each map holds one unit label under KEY_TITLE and its formatted
	 * value under KEY_ADD. The list is cleared and refilled in place on every conversion or reset.
	 */
	ArrayList<HashMap<String, String>> mainlist = new ArrayList<HashMap<String, String>>();
	/**
	 * Unit labels of the current rows. Together with items2, it is rebuilt on each conversion and
	 * indexed by row position when a row is tapped.
	 */
	ArrayList<String> items;
	
	/**
	 * Formatted values parallel to items: entry i is the number shown in row i.
	 */
	ArrayList<String> items2;
	
	ListView list;
	static final String KEY_P = "Body";					
	/**
	 * Map keys under which each row stores its formatted value (KEY_ADD) and its unit label
	 * (KEY_TITLE).
	 */
	static final String KEY_ADD = "Name";
	static final String KEY_TITLE = "title";

	/**
	 * The framework recreates fragments through a public no-argument constructor, so this one must
	 * stay.
	 */
	public Area_Fragment() {
	}

	/**
	 * Only inflates the layout. The views are looked up later in onActivityCreated through the
	 * activity, which works once this view is attached.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
         View rootView = inflater.inflate(R.layout.area_fragment, container, false);

        return rootView;
    }

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// Views are found through the activity rather than through this fragment's root view, so
		// these ids must be unique in the activity's whole hierarchy.
		editNumober = getActivity().findViewById(R.id.number_input);

			AdView mAdView = getActivity().findViewById(R.id.adView);
           // A default ad request with no targeting, loaded into the banner view from the layout.
           AdRequest adRequest = new AdRequest.Builder().build();

    
            mAdView.loadAd(adRequest);
		
		// The row order of the results follows this array: index 0 gets tmp1, index 10 gets tmp11.
		Area_Array = new String[]{"ft²", "in²", "yard²", "mile²", "mm²", "cm²", "m²",
				"km²", "hectare", "are", "acre"};
		
		
		// Starts every result at zero, so a conversion that matches no unit branch shows zeros
		// rather than leftovers.
		tmp1 = 0;
		tmp2 = 0;
		tmp3 = 0;
		tmp4 = 0;
		tmp5 = 0;
		tmp6 = 0;
		tmp7 = 0;
		tmp8 = 0;
		tmp9 = 0;
		tmp10 = 0;
		tmp11 = 0;
		tmp12 = 0;
		tmp13 = 0;
		tmp14 = 0;

		spinner1 = getActivity().findViewById(R.id.spinner1);
		// Picking a source unit re-runs the conversion on the text already in the field.
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			      double tmp;

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				// Hide the soft keyboard when a unit is picked
				Context context = parent.getContext();
				InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
				// Hides the keyboard using the spinner's window token, so the result list is
				// visible after a pick.
				imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
				
				// convertFunction compares this exact text with its unit branches. A label that
				// matches none leaves the tmp values unchanged.
				Type_Unit_Spin = parent.getItemAtPosition(position).toString();
				if (editNumober.length() > 0){
				// Converts only when the text is non-empty and is not ".", "-" or "-.". Those
				// partial entries would make Double.valueOf throw inside convertFunction.
				if(!editNumober.getText().toString().equals(".") && !editNumober.getText().toString().equals("-") && !editNumober.getText().toString().equals("-.")){
					
					convertFunction();
				}
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}

		});
		
		// Runs on every edit. Valid text converts, while partial or empty text empties the result
		// list.
		editNumober.addTextChangedListener(new TextWatcher(){

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				if (s.length() > 0){
					// A lone ".", "-" or "-." cannot be parsed yet, so the old results are cleared
					// instead of converted.
					if(editNumober.getText().toString().equals(".") || editNumober.getText().toString().equals("-") || editNumober.getText().toString().equals("-.")){
						
						
						mainlist.clear();
						mainListView = getActivity().findViewById( R.id.list );
						
						
				        
				   		ListView list=getActivity().findViewById(R.id.list);
				   		// Binds a new adapter over the now-empty mainlist, so the list shows no
				   		// rows.
				   		LazyAdapter5 adapter=new LazyAdapter5(getActivity(), mainlist);
				   		list.setAdapter(adapter);
						
					}else {convertFunction();}
				}else{
					
					
					// Deleting all the text also clears the results, the same way as partial
					// input.
					mainlist.clear();
					
					mainListView = getActivity().findViewById( R.id.list );
					
					
			        
			   		list=getActivity().findViewById(R.id.list);
			   		LazyAdapter5 adapter=new LazyAdapter5(getActivity(), mainlist);
			   		list.setAdapter(adapter);
					
				}


				
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				
			}});
		
		list=getActivity().findViewById(R.id.list);
		
		// Tapping a row shares a line of the form "<app name> newline <input> <unit> Equal <value>
		// <label>". For example, with input 2 in ft², row 1 gives "2 ft² Equal 288 in²".
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
				sharingIntent.putExtra(Intent.EXTRA_TEXT, 
				getResources().getString(R.string.app_name)+"\n"+editNumober.getText().toString()+" "+Type_Unit_Spin+" "+"Equal"+" "+items2.get(position)+" "+items.get(position));
				// Wraps the send intent in a chooser, so the user picks the target app each time.
				startActivity(Intent.createChooser(sharingIntent, "Share via :"));
			}
		});
		
		
		
	}
	
	 /**
	  * Sets the title through the hosting activity's action bar, so the activity must have one.
	  */
	 public void setTitle(CharSequence title) {
	        getActivity().getActionBar().setTitle(title);
	    }
	
	/**
	 * Rebuilds the result rows for the current input and selected unit. The text must already
	 * parse as a double, since it is read without checks.
	 */
	public void convertFunction(){
		// Restored text fires the text watcher before the spinner reports its unit. The
		// spinner's first selection converts then.
		if (Type_Unit_Spin == null) return;
		
		// New lists on each call, so the click listener only sees rows from the latest conversion.
		items=new ArrayList<String>();
		items2=new ArrayList<String>();
		
		items.clear();
		items2.clear();
	
		
		// Row labels are copied in Area_Array order, which the index cases below rely on.
		items.addAll(Arrays.asList(Area_Array));
		
		
		mainlist.clear();
		
		// Prints up to six fraction digits, drops trailing zeros and uses no grouping. For
		// example, 0.2222222 prints as "0.222222", and any result below 0.0000005 in size prints
		// as "0".
		DecimalFormat df = new DecimalFormat("#.######");
		
		// Each branch sets tmp1 through tmp11 to the input times the factor from the selected unit
		// to each target unit, in Area_Array order. The factor 1 marks the unit itself. For
		// example, 2 ft² gives tmp2 = 288 and tmp5 = 185806.08.
		if(Type_Unit_Spin.toString().equals("ft²")){
			tmp1 = 1 * Double.valueOf(editNumober.getText().toString());
			tmp2 = 144 * Double.valueOf(editNumober.getText().toString());
			tmp3 = 0.1111111 * Double.valueOf(editNumober.getText().toString());
			tmp4 = 0.00000003587007 * Double.valueOf(editNumober.getText().toString());
			tmp5 = 92903.04 * Double.valueOf(editNumober.getText().toString());
			tmp6 = 929.0304 * Double.valueOf(editNumober.getText().toString());
			tmp7 = 0.09290304 * Double.valueOf(editNumober.getText().toString());
			tmp8 = 0.00000009290304 * Double.valueOf(editNumober.getText().toString());
			tmp9 = 0.000009290304 * Double.valueOf(editNumober.getText().toString());
			tmp10 = 0.0009290304 * Double.valueOf(editNumober.getText().toString());
			tmp11 = 0.00002295684 * Double.valueOf(editNumober.getText().toString());
			
			
		}else if(Type_Unit_Spin.toString().equals("in²")){
			tmp1 = 0.006944444444444444 * Double.valueOf(editNumober.getText().toString());
			tmp2 = 1 * Double.valueOf(editNumober.getText().toString());
			tmp3 = 0.0007716048611111112 * Double.valueOf(editNumober.getText().toString());
			tmp4 = 0.0000000002490977083333333 * Double.valueOf(editNumober.getText().toString());
			tmp5 = 645.16 *Double.valueOf(editNumober.getText().toString());
			tmp6 = 6.4516 * Double.valueOf(editNumober.getText().toString());
			tmp7 = 0.0006451600000000001 *Double.valueOf(editNumober.getText().toString());
			tmp8 = 0.00000000064516 * Double.valueOf(editNumober.getText().toString());
			tmp9 = 6.451600000000001e-08 * Double.valueOf(editNumober.getText().toString());
			tmp10 = 0.0000064516 * Double.valueOf(editNumober.getText().toString());
			tmp11 = 0.0000001594225 * Double.valueOf(editNumober.getText().toString());
			
			
		}else if(Type_Unit_Spin.toString().equals("yard²")){
			tmp1 = 9.00000090000009 * Double.valueOf(editNumober.getText().toString());
			tmp2 = 1296.000129600013 *Double.valueOf(editNumober.getText().toString());
			tmp3 = 1 *Double.valueOf(editNumober.getText().toString());
			tmp4 = 0.0000003228306622830662 * Double.valueOf(editNumober.getText().toString());
			tmp5 = 836127.4436127442 * Double.valueOf(editNumober.getText().toString());
			tmp6 = 8361.274436127444 * Double.valueOf(editNumober.getText().toString());
			tmp7 = 0.8361274436127444 * Double.valueOf(editNumober.getText().toString());
			tmp8 = 0.0000008361274436127443 * Double.valueOf(editNumober.getText().toString());
			tmp9 = 0.00008361274436127444 * Double.valueOf(editNumober.getText().toString());
			tmp10 = 0.008361274436127443 * Double.valueOf(editNumober.getText().toString());
			tmp11 = 0.00020661158066115806 * Double.valueOf(editNumober.getText().toString());
			
			
		}else if(Type_Unit_Spin.toString().equals("mile²")){
			tmp1 = 2.787839555373045E07 * Double.valueOf(editNumober.getText().toString());
			tmp2 = 4014488959.737185 * Double.valueOf(editNumober.getText().toString());
			tmp3 = 3097599.1962101 * Double.valueOf(editNumober.getText().toString());
			tmp4 = 1 *Double.valueOf(editNumober.getText().toString());
			tmp5 = 2589987697264.042 * Double.valueOf(editNumober.getText().toString());
			tmp6 = 2.5899876972640423E10 * Double.valueOf(editNumober.getText().toString());
			tmp7 = 2589987.697264042 * Double.valueOf(editNumober.getText().toString());
			tmp8 = 2.589987697264042 * Double.valueOf(editNumober.getText().toString());
			tmp9 = 258.99876972640425 *Double.valueOf(editNumober.getText().toString());
			tmp10 = 25899.87697264042 * Double.valueOf(editNumober.getText().toString());
			tmp11 = 639.9998661837013 * Double.valueOf(editNumober.getText().toString());
			
			
		}else if(Type_Unit_Spin.toString().equals("mm²")){
			tmp1 = 1.0763910416709723e-05 * Double.valueOf(editNumober.getText().toString());
			tmp2 = 0.0015500031000062 * Double.valueOf(editNumober.getText().toString());
			tmp3 = 1.1959899267020757e-06 * Double.valueOf(editNumober.getText().toString());
			tmp4 = 0.0000000000003861022201211069 * Double.valueOf(editNumober.getText().toString());
			tmp5 = 1 *Double.valueOf(editNumober.getText().toString());
			tmp6 = 0.01 *Double.valueOf(editNumober.getText().toString());
			tmp7 = 1.0000000000000002e-06 * Double.valueOf(editNumober.getText().toString());
			tmp8 = 0.000000000001 * Double.valueOf(editNumober.getText().toString());
			tmp9 = 1.0000000000000002e-10 * Double.valueOf(editNumober.getText().toString());
			tmp10 = 0.00000001 * Double.valueOf(editNumober.getText().toString());
			tmp11 = 0.0000000002471053692107384 * Double.valueOf(editNumober.getText().toString());
		
			
			
		}else if(Type_Unit_Spin.toString().equals("cm²")){
			tmp1 = 0.0010763910416709723 * Double.valueOf(editNumober.getText().toString());
			tmp2 = 0.15500031000062 * Double.valueOf(editNumober.getText().toString());
			tmp3 = 0.00011959899267020756 * Double.valueOf(editNumober.getText().toString());
			tmp4 = 0.00000000003861022201211069 * Double.valueOf(editNumober.getText().toString());
			tmp5 = 100 *Double.valueOf(editNumober.getText().toString());
			tmp6 = 1 *Double.valueOf(editNumober.getText().toString());
			tmp7 = 0.0001 * Double.valueOf(editNumober.getText().toString());
			tmp8 = 9.999999999999999e-11 * Double.valueOf(editNumober.getText().toString());
			tmp9 = 0.00000001 * Double.valueOf(editNumober.getText().toString());
			tmp10 = 0.000001 * Double.valueOf(editNumober.getText().toString());
			tmp11 = 0.00000002471053692107384 * Double.valueOf(editNumober.getText().toString());
	
			
			
		}
		else if(Type_Unit_Spin.toString().equals("m²")){
			// Worked example: input 3 in m² gives tmp1 = 32.291731250129166, shown as "32.291731",
			// and tmp6 = 30000, shown as "30000".
			tmp1 = 10.763910416709722 * Double.valueOf(editNumober.getText().toString());
			tmp2 = 1550.0031000062 * Double.valueOf(editNumober.getText().toString());
			tmp3 = 1.1959899267020755 * Double.valueOf(editNumober.getText().toString());
			tmp4 = 0.00000038610222012110687 * Double.valueOf(editNumober.getText().toString());
			tmp5 = 999999.9999999999 * Double.valueOf(editNumober.getText().toString());
			tmp6 = 10000 *Double.valueOf(editNumober.getText().toString());
			tmp7 = 1 *Double.valueOf(editNumober.getText().toString());
			tmp8 = 0.000001 * Double.valueOf(editNumober.getText().toString());
			tmp9 = 0.0001 * Double.valueOf(editNumober.getText().toString());
			tmp10 = 0.009999999999999998 * Double.valueOf(editNumober.getText().toString());
			tmp11 = 0.0002471053692107384 * Double.valueOf(editNumober.getText().toString());
		
			
			
		}else if(Type_Unit_Spin.toString().equals("km²")){
			tmp1 = 10763910.416709723 * Double.valueOf(editNumober.getText().toString());
			tmp2 = 1550003100.0062 * Double.valueOf(editNumober.getText().toString());
			tmp3 = 1195989.9267020756 * Double.valueOf(editNumober.getText().toString());
			tmp4 = 0.3861022201211069 * Double.valueOf(editNumober.getText().toString());
			tmp5 = 1000000000000.0 * Double.valueOf(editNumober.getText().toString());
			tmp6 = 10000000000.0 * Double.valueOf(editNumober.getText().toString());
			tmp7 = 1000000.0000000001 * Double.valueOf(editNumober.getText().toString());
			tmp8 = 1 *Double.valueOf(editNumober.getText().toString());
			tmp9 = 100.00000000000001 * Double.valueOf(editNumober.getText().toString());
			tmp10 = 10000 *Double.valueOf(editNumober.getText().toString());
			tmp11 = 247.10536921073844 * Double.valueOf(editNumober.getText().toString());
		
			
			
		}else if(Type_Unit_Spin.toString().equals("hectare")){
			tmp1 = 107639.10416709722 * Double.valueOf(editNumober.getText().toString());
			tmp2 = 15500031.000061998 * Double.valueOf(editNumober.getText().toString());
			tmp3 = 11959.899267020755 * Double.valueOf(editNumober.getText().toString());
			tmp4 = 0.0038610222012110686 * Double.valueOf(editNumober.getText().toString());
			tmp5 = 9999999999.999998 * Double.valueOf(editNumober.getText().toString());
			tmp6 = 99999999.99999999 *Double.valueOf(editNumober.getText().toString());
			tmp7 = 10000 *Double.valueOf(editNumober.getText().toString());
			tmp8 = 0.009999999999999998 * Double.valueOf(editNumober.getText().toString());
			tmp9 = 1 *Double.valueOf(editNumober.getText().toString());
			tmp10 = 99.99999999999999 * Double.valueOf(editNumober.getText().toString());
			tmp11 = 2.471053692107384 * Double.valueOf(editNumober.getText().toString());
		
			
			
		}else if(Type_Unit_Spin.toString().equals("are")){
			tmp1 = 1076.3910416709723 * Double.valueOf(editNumober.getText().toString());
			tmp2 = 155000.31000062 * Double.valueOf(editNumober.getText().toString());
			tmp3 = 119.59899267020756 *Double.valueOf(editNumober.getText().toString());
			tmp4 = 0.00003861022201211069 *Double.valueOf(editNumober.getText().toString());
			tmp5 = 100000000.0 * Double.valueOf(editNumober.getText().toString());
			tmp6 = 1000000.0 *Double.valueOf(editNumober.getText().toString());
			tmp7 = 100.00000000000001 *Double.valueOf(editNumober.getText().toString());
			tmp8 = 0.00009999999999999999 * Double.valueOf(editNumober.getText().toString());
			tmp9 = 0.01 * Double.valueOf(editNumober.getText().toString());
			tmp10 = 1 *Double.valueOf(editNumober.getText().toString());
			tmp11 = 0.02471053692107384 * Double.valueOf(editNumober.getText().toString());
		
			
			
		}else if(Type_Unit_Spin.toString().equals("acre")){
			// Worked example: input 1 in acre gives tmp1 = 43560.00216057611, which the six-digit
			// format rounds to "43560.002161".
			tmp1 = 43560.00216057611 * Double.valueOf(editNumober.getText().toString());
			tmp2 = 6.2726403111229595E06 * Double.valueOf(editNumober.getText().toString());
			tmp3 = 4839.999756063989 * Double.valueOf(editNumober.getText().toString());
			tmp4 = 0.001562500326700016 * Double.valueOf(editNumober.getText().toString());
			tmp5 = 4.0468566231240883E09 * Double.valueOf(editNumober.getText().toString());
			tmp6 = 40468566.23124088 * Double.valueOf(editNumober.getText().toString());
			tmp7 = 4046.856623124089 * Double.valueOf(editNumober.getText().toString());
			tmp8 = 0.0040468566231240885 * Double.valueOf(editNumober.getText().toString());
			tmp9 = 0.4046856623124089 *Double.valueOf(editNumober.getText().toString());
			tmp10 = 40.468566231240885 * Double.valueOf(editNumober.getText().toString());
			tmp11 = 1 *Double.valueOf(editNumober.getText().toString());
		
			
			
		}
		
				    	   
				    	    	    // Maps row l to tmp(l+1). Adding a unit needs a new label, a
				    	    	    // new factor in every branch, and a new index case here. An
				    	    	    // index without a case adds an empty map and no items2 entry,
				    	    	    // which shifts the row positions used by the click listener.
				    	    	    for(int l=0;l<items.size();l++){
				    	    	        HashMap<String, String> map = new HashMap<String, String>();

				    	    	        if(l==0){
				    	    	        	map.put(KEY_TITLE, items.get(l) );
				    	    	            // The formatted number is passed to String.format as
				    	    	            // the pattern with no arguments. It holds no '%', so
				    	    	            // it comes back unchanged.
				    	    	            map.put(KEY_ADD,String.format(df.format(tmp1))  );
				    	    	            // The same text goes into items2, so the shared value
				    	    	            // matches what the row shows.
				    	    	            items2.add(String.format(df.format(tmp1)));
				    	    	        }else if (l==1){
				    	    	        	map.put(KEY_TITLE, items.get(l));
				    	    	            map.put(KEY_ADD,String.format(df.format(tmp2)) );
				    	    	            items2.add(String.format(df.format(tmp2)));
				    	    	        }else if (l==2){
				    	    	        	map.put(KEY_TITLE, items.get(l));
				    	    	            map.put(KEY_ADD,String.format(df.format(tmp3)) );
				    	    	            items2.add(String.format(df.format(tmp3)));
				    	    	        }else if(l==3) {
				    	    	        	map.put(KEY_TITLE, items.get(l) );
				    	    	            map.put(KEY_ADD,String.format(df.format(tmp4)) );
				    	    	            items2.add(String.format(df.format(tmp4)));
				    	    	        }else if (l==4){
				    	    	        	map.put(KEY_TITLE, items.get(l));
				    	    	            map.put(KEY_ADD,String.format(df.format(tmp5)));
				    	    	            items2.add(String.format(df.format(tmp5)));
				    	    	        }
				    	    	        else if (l==5){
				    	    	        	map.put(KEY_TITLE, items.get(l) );
				    	    	            map.put(KEY_ADD,String.format(df.format(tmp6)));
				    	    	            items2.add(String.format(df.format(tmp6)));
				    	    	        }else if (l==6){
				    	    	        	map.put(KEY_TITLE, items.get(l));
				    	    	            map.put(KEY_ADD,String.format(df.format(tmp7)) );
				    	    	            items2.add(String.format(df.format(tmp7)));
				    	    	        }else if (l==7){
				    	    	        	map.put(KEY_TITLE, items.get(l));
				    	    	            map.put(KEY_ADD,String.format(df.format(tmp8)) );
				    	    	            items2.add(String.format(df.format(tmp8)));
				    	    	        }
				    	    	        else if (l==8){
				    	    	        	map.put(KEY_TITLE, items.get(l));
				    	    	            map.put(KEY_ADD,String.format(df.format(tmp9)));
				    	    	            items2.add(String.format(df.format(tmp9)));
				    	    	        }else if (l==9){
				    	    	        	map.put(KEY_TITLE, items.get(l));
				    	    	            map.put(KEY_ADD,String.format(df.format(tmp10)) );
				    	    	            items2.add(String.format(df.format(tmp10)));
				    	    	        }else if (l==10){
				    	    	        	map.put(KEY_TITLE, items.get(l));
				    	    	            map.put(KEY_ADD,String.format(df.format(tmp11)) );
				    	    	            items2.add(String.format(df.format(tmp11)));
				    	    	        }
				    	    	        // Each index adds exactly one map, so mainlist ends up
				    	    	        // with one row per unit label.
				    	    	        mainlist.add(map);
				    	    	    }
				    	    	    mainListView = getActivity().findViewById( R.id.list );
				    	    		
				    	            
				    	       		list=getActivity().findViewById(R.id.list);
				    	       		// A new adapter is bound after every conversion, so the list
				    	       		// shows the refilled mainlist.
				    	       		LazyAdapter5 adapter=new LazyAdapter5(getActivity(), mainlist);
				    	       		list.setAdapter(adapter);
		}

}
