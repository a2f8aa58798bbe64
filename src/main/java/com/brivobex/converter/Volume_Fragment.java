/*
 * Converts a volume typed into the number field from the unit picked in the spinner into eleven
 * units, and shows each result as a row in the list. onActivityCreated looks up the views through
 * the hosting activity and wires three listeners: the spinner stores the chosen unit label, the
 * text watcher reacts to each edit, and a row click shares that row's result. Both the spinner and
 * the text watcher call convertFunction. It reads the shared fields Type_Unit_Spin and
 * editNumober, fills tmp1 to tmp11, rebuilds mainlist, items and items2, and then binds a new
 * LazyAdapter5. Empty text, or a partial entry such as "-", clears the list instead of converting.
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
 * Every view is found through getActivity(), not through the inflated root view, so the layout
 * must already be attached to the activity when onActivityCreated runs.
 */
@SuppressLint("NewApi")
public class Volume_Fragment extends Fragment {
	private String Temp_name;
	/**
	 * Label of the currently selected spinner item. convertFunction compares it with its branch
	 * strings, and the share text includes it; it stays null until the spinner reports its first
	 * selection.
	 */
	String Type_Unit_Spin;
	private EditText editNumober;
	private Spinner spinner1; 
	/**
	 * Unit labels in display order. Index i matches tmp(i+1) and row i of the list, so reordering
	 * this array without also reordering the tmp assignments would pair labels with the wrong
	 * values.
	 */
	private String[] Volume_Array;
	// Converted values, one per unit in Volume_Array
	private double tmp1,tmp2,tmp3,tmp4,tmp5,tmp6,tmp7,tmp8,tmp9,tmp10,tmp11;
	// These are strings and values that will be sent to ListView
	static final String KEY_TITLE = "title",  // parent node
						KEY_ADD = "Name",	 // child node
						KEY_P = "Body";
	private ListView mainListView;
	private ArrayAdapter<String> listAdapter;
	TempDatabaseAdapter db;
	String value;
	/**
	 * Row data handed to LazyAdapter5. Each map holds a unit label under KEY_TITLE and its
	 * formatted value under KEY_ADD; it is cleared before every rebuild, so a rebuild never
	 * duplicates rows.
	 */
	ArrayList<HashMap<String, String>> mainlist=new ArrayList<HashMap<String,String>>();

	/**
	 * Unit labels for the rows on screen, copied from Volume_Array on each conversion.
	 */
	ArrayList<String> items;
	/**
	 * Formatted results in the same order as items. The click handler reads both lists at the
	 * clicked position to build the share text.
	 */
	ArrayList<String> items2;
    private Spinner spinner_but;
    ListView list;

	
	
  /**
   * Only inflates the layout; attachToRoot is false because the fragment manager adds the view
   * itself. Listener setup waits until onActivityCreated, when the views can be found through the
   * activity.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
      View rootView = inflater.inflate(R.layout.volume_fragment, container, false);

     return rootView;
   }

	@Override
	public void onActivityCreated( Bundle savedInstanceState) {

		   super.onActivityCreated(savedInstanceState);

		   // This lookup must come before the listeners below, because both the spinner and the
		   // text watcher read editNumober as soon as they fire.
		   editNumober=getActivity().findViewById(R.id.number_input);
			  // Look up the AdView as a resource and load a request.
			  AdView mAdView = getActivity().findViewById(R.id.adView);
			  AdRequest adRequest = new AdRequest.Builder().build();
			  // Starts an ad load for the banner in the layout; conversion does not depend on it.
			  mAdView.loadAd(adRequest);
			  
		     Volume_Array = new String[] {"yard\u00b3", "bbl", "ft\u00b3", "gal (Imperial)", "gal (US)" , "fl. oz", "in\u00b3", "m\u00b3", "liter", "cm\u00b3", "ml"};
		     // Results start at zero. convertFunction overwrites all eleven values whenever the
		     // unit label matches one of its branches.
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

		    spinner1 =getActivity().findViewById(R.id.spinner1);

	     // The spinner delivers its first selection after setup without user action, so this
	     // listener is also where the first conversion of any restored text happens.
	     spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				double tmp;

				@Override
	            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				    // Hide the keyboard when a unit is picked
			         InputMethodManager imm = (InputMethodManager) parent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			         imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
	            	
	            	// The stored label must match one of the strings tested in convertFunction
	            	// exactly, including the superscript characters, or no branch assigns the tmp
	            	// values.
	            	Type_Unit_Spin = parent.getItemAtPosition(position).toString();
				    
	            		// Converts only when the text is non-empty and is not one of the partial
	            		// entries ".", "-" or "-.", which Double.valueOf would reject. For
	            		// example, after the user types "-" no conversion runs; after "-5" it
	            		// does.
	            		if(editNumober.length() > 0 && !editNumober.getText().toString().equals(".") && !editNumober.getText().toString().equals("-") && !editNumober.getText().toString().equals("-.")){
	            	     
		            		convertFunction();
	            		}
	            }

	            // With nothing selected, Type_Unit_Spin keeps its last value and the list is left
	            // as it is.
	            @Override
	            public void onNothingSelected(AdapterView<?> parent) {
	            	
	            }

	     });
		     
			
				// All work happens in onTextChanged; the other two callbacks are empty. The
				// watcher fires on every keystroke, so each edit rebuilds the whole list.
				editNumober.addTextChangedListener(new TextWatcher() {

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						if(s.length() > 0){
								
			            // A lone ".", "-" or "-." cannot be parsed. The rows are emptied and an
			            // adapter over the now-empty mainlist is set, so results for the previous
			            // text disappear. For example, deleting the "5" from "-5" leaves "-" and
			            // an empty list.
			            if(editNumober.getText().toString().equals(".") || editNumober.getText().toString().equals("-") || editNumober.getText().toString().equals("-.")){
			            	mainlist.clear();


	    		      	   mainListView = getActivity().findViewById(R.id.list);
	    		      	   
	    		      		// This local variable shadows the list field, so the field keeps
	    		      		// whatever reference it held before.
	    		      		ListView list=getActivity().findViewById(R.id.list);  
	    		      	   	LazyAdapter5 adapter=new LazyAdapter5(getActivity(), mainlist);
	    		      	   	list.setAdapter(adapter);
		          			
			            }else{
						     
							convertFunction();
			            }
					}else{
		    	        	// Empty text takes the same path: mainlist is cleared and rebound, so
		    	        	// the list shows no rows. Unlike the branch above, this assigns the
		    	        	// field list.
		    	        	mainlist.clear();


			      	   	   mainListView = getActivity().findViewById(R.id.list);
			      	   
			      		   list=getActivity().findViewById(R.id.list);  
			      		   LazyAdapter5 adapter=new LazyAdapter5(getActivity(), mainlist);
			      		  // Set the adapter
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
				
					
				// The click listener goes on the same ListView that convertFunction later gives
				// new adapters. Setting an adapter does not remove the listener, so clicks keep
				// working after each rebuild.
				list = getActivity().findViewById(R.id.list);

				
					// Rows exist only after convertFunction has filled items and items2, so
					// position always indexes both lists. For example, input "2" with unit "ft³",
					// clicking the in³ row shares "2 ft³ Equal 3456 in³" under the app name.
					list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View itemClicked, int
								position,long id) {
							Intent   sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
							sharingIntent.setType("text/plain");
							// The app name is used as the subject and as the first line of the
							// shared body.
							sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
							sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, getResources().getString(R.string.app_name)+"\n"+
				                    editNumober.getText().toString()+" "+Type_Unit_Spin +" Equal " +
				                    items2.get(position) + " " + items.get(position));
							// The chooser lets the user pick the receiving app on each share, even
							// if a default app for plain text is set.
							startActivity(Intent.createChooser(sharingIntent, "Share via :"));
							
						}
					});
	}

	  /**
	   * Sets the host activity's action bar title rather than anything inside this fragment's own
	   * view.
	   */
	  public void setTitle(CharSequence title) {
	      getActivity().getActionBar().setTitle(title);
	  }

		/**
		 * Rebuilds all eleven rows from the current text and Type_Unit_Spin. Callers must make
		 * sure the text parses as a double, since it is parsed without checks.
		 */
		public void convertFunction() {
			// Restored text fires the text watcher before the spinner reports its unit. The
			// spinner's first selection converts then.
			if (Type_Unit_Spin == null) return;

			// Fresh lists are created on each call, so the click handler always reads labels and
			// values from the latest conversion.
			items = new ArrayList<String>();
			items2 = new ArrayList<String>();
			items.clear();
			items2.clear();
			// items receives all eleven labels, so the loop below runs exactly eleven times.
			items.addAll(Arrays.asList(Volume_Array));
			mainlist.clear();
			   // Format the doubles this way to avoid output like 5.886868686E-5
			   DecimalFormat df = new DecimalFormat("#.######");
			    // Each branch multiplies the parsed input by one factor per target unit, in
			    // Volume_Array order, and the selected unit converts to itself with factor 1. For
			    // example, 1 yard³ gives tmp3 = 26.99999784, which the formatter shows as
			    // "26.999998" ft³.
			    if (Type_Unit_Spin.toString().equals("yard\u00b3")) {
			    	// The text is parsed again for every assignment; each parse reads the same
			    	// field contents, so all eleven results use one input value.
			    	tmp1=(1*(Double.valueOf(editNumober.getText().toString())));
			    	tmp2=(4.808904815287615*(Double.valueOf(editNumober.getText().toString())));
			    	tmp3=(26.999997840000173*(Double.valueOf(editNumober.getText().toString())));
			    	tmp4=(168.1784775457218*(Double.valueOf(editNumober.getText().toString())));
			    	tmp5=(201.97399684208025*(Double.valueOf(editNumober.getText().toString())));
			    	tmp6=(25852.673431786123*(Double.valueOf(editNumober.getText().toString())));
			    	tmp7=(46655.9962675203*(Double.valueOf(editNumober.getText().toString())));
			    	tmp8=(0.764554888835609*(Double.valueOf(editNumober.getText().toString())));
			    	tmp9=(764.5548888356088*(Double.valueOf(editNumober.getText().toString())));
			    	tmp10=(764554.8888356088*(Double.valueOf(editNumober.getText().toString())));
			    	tmp11=(764554.8888356088*(Double.valueOf(editNumober.getText().toString())));
				}else if (Type_Unit_Spin.toString().equals("bbl")) {
					tmp1=(0.20794755529803333*(Double.valueOf(editNumober.getText().toString())));
					tmp2=(1*(Double.valueOf(editNumober.getText().toString())));
					tmp3=(5.614583543880216*(Double.valueOf(editNumober.getText().toString())));
					tmp4=(34.97230325937804*(Double.valueOf(editNumober.getText().toString())));
					tmp5=(41.99999887708329*(Double.valueOf(editNumober.getText().toString())));
					tmp6=(5376.000238058342*(Double.valueOf(editNumober.getText().toString())));
					tmp7=(9702.000363825013*(Double.valueOf(editNumober.getText().toString())));
					tmp8=(0.1589873200245245*(Double.valueOf(editNumober.getText().toString())));
					tmp9=(158.98732002452448*(Double.valueOf(editNumober.getText().toString())));
					tmp10=(158987.3200245245*(Double.valueOf(editNumober.getText().toString())));
					tmp11=(158987.3200245245*(Double.valueOf(editNumober.getText().toString())));
				}else if (Type_Unit_Spin.toString().equals("ft\u00b3")) {
					tmp1=(0.03703704*(Double.valueOf(editNumober.getText().toString())));
					tmp2=(0.1781076*(Double.valueOf(editNumober.getText().toString())));
					tmp3=(1*(Double.valueOf(editNumober.getText().toString())));
					tmp4=(6.228833*(Double.valueOf(editNumober.getText().toString())));
					tmp5=(7.480519*(Double.valueOf(editNumober.getText().toString())));
					tmp6=(957.5065*(Double.valueOf(editNumober.getText().toString())));
					// The cubic foot to cubic inch factor is exact: 2 ft³ gives tmp7 = 3456.
					tmp7=(1728*(Double.valueOf(editNumober.getText().toString())));
					tmp8=(0.02831685*(Double.valueOf(editNumober.getText().toString())));
					tmp9=(28.31685*(Double.valueOf(editNumober.getText().toString())));
					tmp10=(28316.85*(Double.valueOf(editNumober.getText().toString())));
					tmp11=(28316.85*(Double.valueOf(editNumober.getText().toString())));
				}else if (Type_Unit_Spin.toString().equals("gal (Imperial)")) {
					tmp1=(0.005946064054053143*(Double.valueOf(editNumober.getText().toString())));
					tmp2=(0.028594056061544755*(Double.valueOf(editNumober.getText().toString())));
					tmp3=(0.16054371661593753*(Double.valueOf(editNumober.getText().toString())));
					tmp4=(1*(Double.valueOf(editNumober.getText().toString())));
					tmp5=(1.2009503224761364*(Double.valueOf(editNumober.getText().toString())));
					tmp6=(153.72165219391817*(Double.valueOf(editNumober.getText().toString())));
					tmp7=(277.41954231234007*(Double.valueOf(editNumober.getText().toString())));
					tmp8=(0.004546092341856011*(Double.valueOf(editNumober.getText().toString())));
					tmp9=(4.546092341856011*(Double.valueOf(editNumober.getText().toString())));
					tmp10=(4546.0923418560105*(Double.valueOf(editNumober.getText().toString())));
					tmp11=(4546.0923418560105*(Double.valueOf(editNumober.getText().toString())));
					}
				else if (Type_Unit_Spin.toString().equals("gal (US)")) {
					tmp1=(0.0049511324013748245*(Double.valueOf(editNumober.getText().toString())));
					tmp2=(0.023809524446097925*(Double.valueOf(editNumober.getText().toString())));
					tmp3=(0.13368056414267512*(Double.valueOf(editNumober.getText().toString())));
					tmp4=(0.8326739093905116*(Double.valueOf(editNumober.getText().toString())));
					tmp5=(1*(Double.valueOf(editNumober.getText().toString())));
					tmp6=(128.00000909027835*(Double.valueOf(editNumober.getText().toString())));
					tmp7=(231.00001483854263*(Double.valueOf(editNumober.getText().toString())));
					tmp8=(0.0037854124827435102*(Double.valueOf(editNumober.getText().toString())));
					tmp9=(3.78541248274351*(Double.valueOf(editNumober.getText().toString())));
					tmp10=(3785.41248274351*(Double.valueOf(editNumober.getText().toString())));
					tmp11=(3785.41248274351*(Double.valueOf(editNumober.getText().toString())));
					}
				else if (Type_Unit_Spin.toString().equals("fl. oz")) {
					tmp1=(0.00003868071913872125*(Double.valueOf(editNumober.getText().toString())));
					tmp2=(0.00018601189652498444*(Double.valueOf(editNumober.getText().toString())));
					tmp3=(0.001044379333195127*(Double.valueOf(editNumober.getText().toString())));
					tmp4=(0.006505264455123803*(Double.valueOf(editNumober.getText().toString())));
					tmp5=(0.007812499445173479*(Double.valueOf(editNumober.getText().toString())));
					tmp6=(1*(Double.valueOf(editNumober.getText().toString())));
					tmp7=(1.8046874877611798*(Double.valueOf(editNumober.getText().toString())));
					tmp8=(0.000029573532921186438*(Double.valueOf(editNumober.getText().toString())));
					tmp9=(0.029573532921186436*(Double.valueOf(editNumober.getText().toString())));
					tmp10=(29.573532921186434*(Double.valueOf(editNumober.getText().toString())));
					tmp11=(29.573532921186434*(Double.valueOf(editNumober.getText().toString())));
					}
				else if (Type_Unit_Spin.toString().equals("in\u00b3")) {
					tmp1=(0.000021433472222222222*(Double.valueOf(editNumober.getText().toString())));
					tmp2=(0.00010307152777777778*(Double.valueOf(editNumober.getText().toString())));
					tmp3=(0.0005787037037037037*(Double.valueOf(editNumober.getText().toString())));
					tmp4=(0.003604648726851852*(Double.valueOf(editNumober.getText().toString())));
					tmp5=(0.004329004050925926*(Double.valueOf(editNumober.getText().toString())));
					tmp6=(0.5541125578703704*(Double.valueOf(editNumober.getText().toString())));
					tmp7=(1*(Double.valueOf(editNumober.getText().toString())));
					tmp8=(1.6387065972222223e-05*(Double.valueOf(editNumober.getText().toString())));
					tmp9=(0.016387065972222222*(Double.valueOf(editNumober.getText().toString())));
					tmp10=(16.38706597222222*(Double.valueOf(editNumober.getText().toString())));
					tmp11=(16.38706597222222*(Double.valueOf(editNumober.getText().toString())));
					}
				else if (Type_Unit_Spin.toString().equals("m\u00b3")) {
					tmp1=(1.3079505665354727*(Double.valueOf(editNumober.getText().toString())));
					tmp2=(6.289809777570598*(Double.valueOf(editNumober.getText().toString())));
					tmp3=(35.31466247128476*(Double.valueOf(editNumober.getText().toString())));
					tmp4=(219.9691349850001*(Double.valueOf(editNumober.getText().toString())));
					tmp5=(264.1720035950326*(Double.valueOf(editNumober.getText().toString())));
					tmp6=(33814.01886156122*(Double.valueOf(editNumober.getText().toString())));
					tmp7=(61023.73675038007*(Double.valueOf(editNumober.getText().toString())));
					tmp8=(1*(Double.valueOf(editNumober.getText().toString())));
					// With input 1 this yields 999.9999999999999 liters. The six-decimal formatter
					// rounds it, so the row shows "1000".
					tmp9=(999.9999999999999*(Double.valueOf(editNumober.getText().toString())));
					tmp10=(999999.9999999999*(Double.valueOf(editNumober.getText().toString())));
					tmp11=(999999.9999999999*(Double.valueOf(editNumober.getText().toString())));
					}
				else if (Type_Unit_Spin.toString().equals("liter")) {
					tmp1=(0.0013079505665354728*(Double.valueOf(editNumober.getText().toString())));
					tmp2=(0.0062898097775705986*(Double.valueOf(editNumober.getText().toString())));
					tmp3=(0.035314662471284765*(Double.valueOf(editNumober.getText().toString())));
					tmp4=(0.2199691349850001*(Double.valueOf(editNumober.getText().toString())));
					tmp5=(0.2641720035950327*(Double.valueOf(editNumober.getText().toString())));
					tmp6=(33.81401886156122*(Double.valueOf(editNumober.getText().toString())));
					tmp7=(61.023736750380074*(Double.valueOf(editNumober.getText().toString())));
					tmp8=(0.001*(Double.valueOf(editNumober.getText().toString())));
					tmp9=(1*(Double.valueOf(editNumober.getText().toString())));
					// Liters to cm³ and to ml use the same factor of 1000, so 1.5 liters shows
					// 1500 in both rows.
					tmp10=(1000*(Double.valueOf(editNumober.getText().toString())));
					tmp11=(1000*(Double.valueOf(editNumober.getText().toString())));
					}
				else if (Type_Unit_Spin.toString().equals("cm\u00b3")) {
					tmp1=(1.3079505665354727e-06*(Double.valueOf(editNumober.getText().toString())));
					tmp2=(6.289809777570599e-06*(Double.valueOf(editNumober.getText().toString())));
					tmp3=(3.5314662471284767e-05*(Double.valueOf(editNumober.getText().toString())));
					tmp4=(0.0002199691349850001*(Double.valueOf(editNumober.getText().toString())));
					tmp5=(0.00026417200359503266*(Double.valueOf(editNumober.getText().toString())));
					tmp6=(0.033814018861561226*(Double.valueOf(editNumober.getText().toString())));
					tmp7=(0.06102373675038008*(Double.valueOf(editNumober.getText().toString())));
					tmp8=(1.0000000000000002e-06*(Double.valueOf(editNumober.getText().toString())));
					tmp9=(0.001*(Double.valueOf(editNumober.getText().toString())));
					tmp10=(1*(Double.valueOf(editNumober.getText().toString())));
					tmp11=(1*(Double.valueOf(editNumober.getText().toString())));
					}
				else if (Type_Unit_Spin.toString().equals("ml")) {
					// The ml branch uses the same factors as the cm³ branch, so choosing either
					// unit gives identical rows. In every branch tmp10 and tmp11 are also equal.
					tmp1=(1.3079505665354727e-06*(Double.valueOf(editNumober.getText().toString())));
					tmp2=(6.289809777570599e-06*(Double.valueOf(editNumober.getText().toString())));
					tmp3=(3.5314662471284767e-05*(Double.valueOf(editNumober.getText().toString())));
					tmp4=(0.0002199691349850001*(Double.valueOf(editNumober.getText().toString())));
					tmp5=(0.00026417200359503266*(Double.valueOf(editNumober.getText().toString())));
					tmp6=(0.033814018861561226*(Double.valueOf(editNumober.getText().toString())));
					tmp7=(0.06102373675038008*(Double.valueOf(editNumober.getText().toString())));
					tmp8=(1.0000000000000002e-06*(Double.valueOf(editNumober.getText().toString())));
					tmp9=(0.001*(Double.valueOf(editNumober.getText().toString())));
					tmp10=(1*(Double.valueOf(editNumober.getText().toString())));
					tmp11=(1*(Double.valueOf(editNumober.getText().toString())));
					}
		       
			       // Index l selects tmp(l+1). Since items always has eleven entries, every index
			       // from 0 to 10 hits exactly one branch.
			       for (int l=0; l<items.size();l++){
		    	        HashMap<String, String> map=new HashMap<String, String>();
		    	        if(l==0){
		    	        	// The label and the value go under the keys that LazyAdapter5 receives
		    	        	// with mainlist.
		    	        	map.put(KEY_TITLE, items.get(l));
		    	        	map.put(KEY_ADD, String.format(df.format(tmp1)));
		    	        	// items2 is filled in step with mainlist, so items2.get(position)
		    	        	// matches the row the user clicks.
		    	        	items2.add(String.format(df.format(tmp1)));
		    	        }else if(l==1){
		    	        	map.put(KEY_TITLE, items.get(l));
		    	        	map.put(KEY_ADD, String.format(df.format(tmp2)));
		    	        	items2.add(String.format(df.format(tmp2)));
		    			}else if(l==2){
		    	        	map.put(KEY_TITLE, items.get(l));
		    	        	map.put(KEY_ADD, String.format(df.format(tmp3)));
		    	        	items2.add(String.format(df.format(tmp3)));
		    			}else if(l==3){
		    	        	map.put(KEY_TITLE, items.get(l));
		    	        	map.put(KEY_ADD, String.format(df.format(tmp4)));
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
				    		map.put(KEY_ADD, String.format(df.format(tmp8)));
				    		items2.add(String.format(df.format(tmp8)));
		    			}else if(l==8){
		    	        map.put(KEY_TITLE, items.get(l));
		    	        map.put(KEY_ADD, String.format(df.format(tmp9)));
		    	        items2.add(String.format(df.format(tmp9)));
		    			}else if(l==9){
		    	        map.put(KEY_TITLE, items.get(l));
		    	        map.put(KEY_ADD, String.format(df.format(tmp10)));
		    	        items2.add(String.format(df.format(tmp10)));
		    			}else if(l==10){
	    	        	map.put(KEY_TITLE, items.get(l));
	    	        	map.put(KEY_ADD, String.format(df.format(tmp11)));
	    	        	items2.add(String.format(df.format(tmp11)));
		    			}
		    	        // Each index adds exactly one map, so mainlist ends with eleven rows in
		    	        // Volume_Array order.
		    	        mainlist.add(map);
		         }
			    
		      	   	mainListView = getActivity().findViewById(R.id.list);
		      		list=getActivity().findViewById(R.id.list);  
		      		
		      		// A new adapter is created for each conversion instead of updating the old
		      		// one. It receives the same mainlist object that was just refilled.
		      		LazyAdapter5 adapter=new LazyAdapter5(getActivity(), mainlist);
		      	   	
					  // Set the adapter
					  list.setAdapter(adapter);

		}
	
}
