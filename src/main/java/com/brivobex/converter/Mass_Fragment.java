/*
 * Converts a mass typed into an EditText into eleven units and shows each result as a list row.
 * The conversion reruns when the text changes or a different source unit is picked in the spinner.
 * Both listeners call convertFunction, which reads the shared Type_Unit_Spin label and the current
 * text, fills tmp1 to tmp11, and rebuilds mainlist and the parallel items and items2 lists before
 * giving mainlist to a new LazyAdapter5 on the list view. Tapping a row shares a plain-text line
 * built from the input, the source unit and that row's value and unit. All views and listeners are
 * wired in onActivityCreated, so convertFunction depends on that having run.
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
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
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
 * Suppresses lint's API-level warnings for the whole class, including its use of
 * android.app.Fragment and getActionBar.
 */
@SuppressLint("NewApi")
public class Mass_Fragment extends Fragment{
	
	
	
	private Spinner spinner1,spinner_but;
	private EditText editNumober;
	/**
	 * tmp1 to tmp11 hold the converted values in Mass_Array order, from tmp1 for Long Ton to tmp11
	 * for slug; the row loop in convertFunction reads tmp(i+1) for row i.
	 */
	private double	tmp1,tmp2,tmp3,tmp4,tmp5,tmp6,tmp7,tmp8,tmp9,tmp10,tmp11,tmp12,tmp13,tmp14;
	/**
	 * Mass_Array fixes the row order and so which tmp value lands in which row. convertFunction's
	 * branches compare Type_Unit_Spin against the same literal strings, so renaming a label here
	 * means changing the matching branch test too.
	 */
	private String	 Temp_name ,Mass_Array[] ;
	private ArrayAdapter<String> listAdapter;
	private ListView  mainListView ;
	 /**
	  * Row data shared by the text watcher and convertFunction; each clear or rebuild changes this
	  * one list before a new adapter is made over it.
	  */
	 ArrayList<HashMap<String, String>> mainlist = new ArrayList<HashMap<String, String>>();
	static final String KEY_P = "Body";
	/**
	 * Each row map holds its unit label under KEY_TITLE and its formatted value under KEY_ADD.
	 */
	static final String KEY_ADD = "Name";
	static final String KEY_TITLE = "title";
	 ListView list;
	 /**
	  * Type_Unit_Spin is the label last picked in spinner1; it stays null until the spinner's
	  * first selection, and convertFunction returns early while it is null.
	  */
	 String Type_Unit_Spin,value;
	 TempDatabaseAdapter db;
	 /**
	  * items holds the unit labels and items2 the formatted results, index for index with the
	  * rows; the share handler reads both at the clicked position.
	  */
	 ArrayList<String> items,items2;
	
	public Mass_Fragment() {
		// Empty constructor required for fragment subclasses
	}

	@Override
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to container
		// itself.
		View rootView = inflater.inflate(R.layout.mass_fragment, container,
				false);

		

		return rootView;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		
		super.onActivityCreated(savedInstanceState);
		
		// Views are looked up through the activity rather than rootView. This works because the
		// fragment's inflated view is already in the activity's hierarchy by onActivityCreated.
		editNumober=getActivity().findViewById(R.id.number_input);

		

		AdView mAdView = getActivity().findViewById(R.id.adView);
        // A default AdRequest with no extra targeting is loaded into the banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Mass_Array=new String[]{"Long Ton",//1
        						"Short Ton",//2
        						"Metric Ton",//3
        						"lb" ,//4
        						"oz" ,//5
        						"kg",//6
        						"gr",//7
        						"mg",//8
        						"grain",//9
        						"carat",//10
        						"slug",//11
        						};
        
        // Every result starts at zero. If Type_Unit_Spin matches none of convertFunction's
        // branches, the rows show whatever these fields last held.
        tmp1=0;tmp2=0;tmp3=0;tmp4=0;tmp5=0;tmp6=0;tmp7=0;tmp8=0;tmp9=0;tmp10=0;tmp11=0;tmp12=0;tmp13=0;tmp14=0;
        spinner1  = getActivity().findViewById(R.id.spinner1);
        spinner1.setOnItemSelectedListener(new OnItemSelectedListener() {
        	double tmp;
			@Override
            public void onItemSelected(AdapterView<?> parent, final View view,
                    int pos, long id) {
                	
				// Selecting a unit dismisses the soft keyboard, using the spinner's window token
				// to name the window.
				InputMethodManager imm = (InputMethodManager)parent.getContext().getSystemService(
					      Context.INPUT_METHOD_SERVICE);
					    imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);

				// The label goes into the field before converting, because convertFunction reads
				// the unit from Type_Unit_Spin, not from a parameter.
				Type_Unit_Spin = parent.getItemAtPosition(pos).toString();
				
				
              // With an empty field or a lone ".", "-" or "-.", changing the unit leaves the
              // current rows as they are instead of clearing them.
              if (editNumober.length()>0 && !editNumober.getText().toString().equals(".")  && !editNumober.getText().toString().equals("-")&& !editNumober.getText().toString().equals("-.")) {
              	convertFunction();
			}
            		}

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
			});
        
        editNumober.addTextChangedListener(new TextWatcher()
        {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) 
			{
				// Runs on each edit after the text has changed, so getText already holds the new
				// value that s describes.
				if (s.length()>0) {
					// A partial number clears the rows by setting a new adapter over the emptied
					// mainlist. For example, typing "-" empties the list and the next key, giving
					// "-5", converts -5.
					if (editNumober.getText().toString().equals(".") ||editNumober.getText().toString().equals("-") ||editNumober.getText().toString().equals("-.")) {
						mainlist.clear();
						 mainListView = getActivity().findViewById(R.id.list);
						 ListView  lvnumber = getActivity().findViewById(R.id.list);
			    	         LazyAdapter5 adapter=new LazyAdapter5(getActivity(), mainlist);
			        	    lvnumber.setAdapter(adapter);
					}else{
						convertFunction();
					}					
				}else{
					// Deleting all the text clears the rows the same way, so no stale results stay
					// on screen.
					mainlist.clear();
					 mainListView = getActivity().findViewById(R.id.list);
					 list = getActivity().findViewById(R.id.list);
		    	         LazyAdapter5 adapter=new LazyAdapter5(getActivity(), mainlist);
		        	    list.setAdapter(adapter);
				}
			}
        	
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {}
			
			@Override
			public void afterTextChanged(Editable s) {}
        });
		
		// Rows exist only after convertFunction has run, and it fills items and items2 in row
		// order, so position indexes both lists.
		list = getActivity().findViewById(R.id.list);

			 list.setOnItemClickListener(new OnItemClickListener() {
			        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

			         
					Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
					sharingIntent.setType("text/plain");
					sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
					// For input 2 with kg picked, tapping the lb row shares the app name, a
					// newline, then "2 kg Equal 4.4092 lb".
					sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,getResources().getString(R.string.app_name)+"\n"+editNumober.getText().toString()+" "+Type_Unit_Spin+" Equal "+items2.get(position)+" "+items.get(position));
					// The chooser asks which app to share with each time, titled "Share via :".
					startActivity(Intent.createChooser(sharingIntent, "Share via :"));
			        }
			      });
	}
	
	public void setTitle(CharSequence title) {
	    // Sets the title on the hosting activity's action bar.
	    getActivity().getActionBar().setTitle(title);
	}
	
	/**
	 * Rebuilds all rows from the input text and the unit in Type_Unit_Spin, so Type_Unit_Spin, once
	 * set, must hold a spinner label. Callers screen out empty input and the partial forms ".", "-"
	 * and "-.", because Double.valueOf throws NumberFormatException on them.
	 */
	public void convertFunction(){
		// Restored text fires the text watcher before the spinner reports its unit. The
		// spinner's first selection converts then.
		if (Type_Unit_Spin == null) return;
		// Fresh lists on each call keep items and items2 in step with the rows built below, which
		// the share handler relies on.
		items= new ArrayList<String>();
		items2= new ArrayList<String>();
		items.clear();
		items2.clear();
		// items receives the eleven labels in Mass_Array order, so the row loop runs eleven times.
		items.addAll(Arrays.asList(Mass_Array));
		mainlist.clear();
		// The pattern gives at most six decimals, drops trailing zeros and uses no grouping, with
		// DecimalFormat's default half-even rounding. For example, 1 lb to Long Ton gives
		// 0.00044643… and shows as "0.000446", while 1 mg to Metric Ton gives 1E-9 and shows as
		// "0".
		DecimalFormat df = new DecimalFormat("#.######");
		// Each branch multiplies the parsed input by one factor per target unit, with factor 1 for
		// the source unit itself (tmp1 here). The text is parsed again on every line, which relies
		// on the callers' screening of unparseable input.
		if ( Type_Unit_Spin.toString().equals("Long Ton")) {
            tmp1 = (1) * Double.valueOf(editNumober.getText().toString());
            tmp2 = (1.119984556141474) * Double.valueOf(editNumober.getText().toString());
            tmp3 = (1.0160433240873392) * Double.valueOf(editNumober.getText().toString());
            tmp4 = (2239.969112282948) * Double.valueOf(editNumober.getText().toString());
            tmp5 = (35839.912213856805) * Double.valueOf(editNumober.getText().toString());
            tmp6 = (1016.0433240873392) * Double.valueOf(editNumober.getText().toString());
            tmp7 = (1.0160433240873392E6) * Double.valueOf(editNumober.getText().toString());
            tmp8 = (1.0160433240873392E9) * Double.valueOf(editNumober.getText().toString());
            tmp9 = (1.5679580577315819E7) * Double.valueOf(editNumober.getText().toString());
            tmp10 = (5.080216620436696E6) * Double.valueOf(editNumober.getText().toString());
            tmp11 = (69.62111744444783) * Double.valueOf(editNumober.getText().toString());
		}else 

	if ( Type_Unit_Spin.toString().equals("Short Ton")) {	
        // Here a short ton is exactly 2000 lb, so an input of 0.5 gives tmp4 = 1000.
        tmp1 = (0.8928694547763765) * Double.valueOf(editNumober.getText().toString());
        tmp2 = (1) * Double.valueOf(editNumober.getText().toString());
        tmp3 = (0.9071940488070398) * Double.valueOf(editNumober.getText().toString());
        tmp4 = (2000) * Double.valueOf(editNumober.getText().toString());
        tmp5 = (32000.362877619522) * Double.valueOf(editNumober.getText().toString());
        tmp6 = (907.1940488070397) * Double.valueOf(editNumober.getText().toString());
        tmp7 = (907194.0488070397) * Double.valueOf(editNumober.getText().toString());
        tmp8 = (9.071940488070397E8) * Double.valueOf(editNumober.getText().toString());
        tmp9 = (1.3999818561190238E7) * Double.valueOf(editNumober.getText().toString());
        tmp10 = (4.535970244035199E6) * Double.valueOf(editNumober.getText().toString());
        tmp11 = (62.16256917354621) * Double.valueOf(editNumober.getText().toString());
	}else 

	if ( Type_Unit_Spin.toString().equals("Metric Ton")) {	
        // The metric-ton factors are the kg branch's factors times 1000, for example 2204.6 lb
        // against 2.2046.
        tmp1 = (0.9842099999999999) * Double.valueOf(editNumober.getText().toString());
        tmp2 = (1.1023) * Double.valueOf(editNumober.getText().toString());
        tmp3 = (1) * Double.valueOf(editNumober.getText().toString());
        tmp4 = (2204.6) * Double.valueOf(editNumober.getText().toString());
        tmp5 = (35274) * Double.valueOf(editNumober.getText().toString());
        tmp6 = (1000) * Double.valueOf(editNumober.getText().toString());
        tmp7 = (1E6) * Double.valueOf(editNumober.getText().toString());
        tmp8 = (1E9) * Double.valueOf(editNumober.getText().toString());
        tmp9 = (15432000) * Double.valueOf(editNumober.getText().toString());
        tmp10 = (5E6) * Double.valueOf(editNumober.getText().toString());
        tmp11 = (68.5218) * Double.valueOf(editNumober.getText().toString());
	}else

	if ( Type_Unit_Spin.toString().equals("lb")) {
        tmp1 = (0.00044643472738818826) * Double.valueOf(editNumober.getText().toString());
        tmp2 = (5E-4) * Double.valueOf(editNumober.getText().toString());
        tmp3 = (0.0004535970244035199) * Double.valueOf(editNumober.getText().toString());
        tmp4 = (1) * Double.valueOf(editNumober.getText().toString());
        tmp5 = (16.00018143880976) * Double.valueOf(editNumober.getText().toString());
        tmp6 = (0.4535970244035199) * Double.valueOf(editNumober.getText().toString());
        tmp7 = (453.59702440351987) * Double.valueOf(editNumober.getText().toString());
        tmp8 = (453597.02440351987) * Double.valueOf(editNumober.getText().toString());
        tmp9 = (6999.909280595119) * Double.valueOf(editNumober.getText().toString());
        tmp10 = (2267.985122017599) * Double.valueOf(editNumober.getText().toString());
        tmp11 = (0.031081284586773106) * Double.valueOf(editNumober.getText().toString());

	}else

	if ( Type_Unit_Spin.toString().equals("oz")) {	
        tmp1 = (2.790185405681238E-5) * Double.valueOf(editNumober.getText().toString());
        tmp2 = (3.12496456313432E-5) * Double.valueOf(editNumober.getText().toString());
        tmp3 = (2.834949254408346E-5) * Double.valueOf(editNumober.getText().toString());
        tmp4 = (0.0624992912626864) * Double.valueOf(editNumober.getText().toString());
        tmp5 = (1) * Double.valueOf(editNumober.getText().toString());
        tmp6 = (0.02834949254408346) * Double.valueOf(editNumober.getText().toString());
        tmp7 = (28.34949254408346) * Double.valueOf(editNumober.getText().toString());
        tmp8 = (28349.49254408346) * Double.valueOf(editNumober.getText().toString());
        tmp9 = (437.48936894029595) * Double.valueOf(editNumober.getText().toString());
        tmp10 = (141.7474627204173) * Double.valueOf(editNumober.getText().toString());
        tmp11 = (0.001942558258207178) * Double.valueOf(editNumober.getText().toString());

	}else

	if ( Type_Unit_Spin.toString().equals("kg")) {
        // For an input of 3 kg, tmp6 is 3, tmp7 is 3000 gr and tmp4 is 6.6138 lb.
        tmp1 = (9.84210E-4) * Double.valueOf(editNumober.getText().toString());
        tmp2 = (1.102300E-3) * Double.valueOf(editNumober.getText().toString());
        tmp3 = (1.000000E-3) * Double.valueOf(editNumober.getText().toString());
        tmp4 = (2.204600E+0) * Double.valueOf(editNumober.getText().toString());
        tmp5 = (3.527400E+1) * Double.valueOf(editNumober.getText().toString());
        tmp6 = (1.000000) * Double.valueOf(editNumober.getText().toString());
        tmp7 = (1.000000E+3) * Double.valueOf(editNumober.getText().toString());
        tmp8 = (1.000000E+6) * Double.valueOf(editNumober.getText().toString());
        tmp9 = (1.543200E+4) * Double.valueOf(editNumober.getText().toString());
        tmp10 = (5.000000E+3) * Double.valueOf(editNumober.getText().toString());
        tmp11 = (6.852180E-2) * Double.valueOf(editNumober.getText().toString());

	}else

	if ( Type_Unit_Spin.toString().equals("gr")) {	
            // The gr branch is the kg branch divided by 1000, with factor 1 for gr in tmp7.
            tmp1 = (9.842099999999999E-7) * Double.valueOf(editNumober.getText().toString());
            tmp2 = (1.102300E-6) * Double.valueOf(editNumober.getText().toString());
            tmp3 = (1.000000E-6) * Double.valueOf(editNumober.getText().toString());
            tmp4 = (2.204600E-3) * Double.valueOf(editNumober.getText().toString());
            tmp5 = (3.527400E-2) * Double.valueOf(editNumober.getText().toString());
            tmp6 = (1.000000E-3) * Double.valueOf(editNumober.getText().toString());
            tmp7 = (1.000000E+0) * Double.valueOf(editNumober.getText().toString());
            tmp8 = (1.000000E+3) * Double.valueOf(editNumober.getText().toString());
            tmp9 = (1.543200E+1) * Double.valueOf(editNumober.getText().toString());
            tmp10 = (5.000000E+0) * Double.valueOf(editNumober.getText().toString());
            tmp11 = (6.852179999999999E-5) * Double.valueOf(editNumober.getText().toString());
	}else


	if ( Type_Unit_Spin.toString().equals("mg")) {	
            // The mg branch is the gr branch divided by 1000 again, with factor 1 for mg in tmp8.
            tmp1 = (9.842099999999999E-10) * Double.valueOf(editNumober.getText().toString());
            tmp2 = (1.102300E-9) * Double.valueOf(editNumober.getText().toString());
            tmp3 = (1.000000E-9) * Double.valueOf(editNumober.getText().toString());
            tmp4 = (2.204600E-6) * Double.valueOf(editNumober.getText().toString());
            tmp5 = (3.527400E-5) * Double.valueOf(editNumober.getText().toString());
            tmp6 = (1.000000E-6) * Double.valueOf(editNumober.getText().toString());
            tmp7 = (1.000000E-3) * Double.valueOf(editNumober.getText().toString());
            tmp8 = (1) * Double.valueOf(editNumober.getText().toString());
            tmp9 = (1.543200E-2) * Double.valueOf(editNumober.getText().toString());
            tmp10 = (5.000000E-3) * Double.valueOf(editNumober.getText().toString());
            tmp11 = (6.852180E-8) * Double.valueOf(editNumober.getText().toString());

	}else


	if ( Type_Unit_Spin.toString().equals("grain")) {
            // The grain itself is tmp9 with factor 1. For example, 100 grain gives tmp7 =
            // 6.480041… and shows as "6.480041" gr.
            tmp1 = (6.37772161741835E-8) * Double.valueOf(editNumober.getText().toString());
            tmp2 = (7.142949714878176E-8) * Double.valueOf(editNumober.getText().toString());
            tmp3 = (6.480041472265422E-8) * Double.valueOf(editNumober.getText().toString());
            tmp4 = (1.4285899429756352E-4) * Double.valueOf(editNumober.getText().toString());
            tmp5 = (0.002285769828926905) * Double.valueOf(editNumober.getText().toString());
            tmp6 = (6.480041472265422E-5) * Double.valueOf(editNumober.getText().toString());
            tmp7 = (6.480041472265422E-2) * Double.valueOf(editNumober.getText().toString());
            tmp8 = (6.480041472265422E+1) * Double.valueOf(editNumober.getText().toString());
            tmp9 = (1) * Double.valueOf(editNumober.getText().toString());
            tmp10 = (0.3240020736132711) * Double.valueOf(editNumober.getText().toString());
            tmp11 = (4.440241057542768E-6) * Double.valueOf(editNumober.getText().toString());

	}else

	if ( Type_Unit_Spin.toString().equals("carat")) {
            // The carat itself is tmp10 with factor 1. For example, 5 carat gives tmp6 = 5 × 2E-4
            // and shows as "0.001" kg.
            tmp1 = (1.9684199999999998E-7) * Double.valueOf(editNumober.getText().toString());
            tmp2 = (2.204600E-7) * Double.valueOf(editNumober.getText().toString());
            tmp3 = (2.000000E-7) * Double.valueOf(editNumober.getText().toString());
            tmp4 = (0.00044092000000000003) * Double.valueOf(editNumober.getText().toString());
            tmp5 = (7.054800E-3) * Double.valueOf(editNumober.getText().toString());
            tmp6 = (2.000000E-4) * Double.valueOf(editNumober.getText().toString());
            tmp7 = (2.000000E-1) * Double.valueOf(editNumober.getText().toString());
            tmp8 = (200) * Double.valueOf(editNumober.getText().toString());
            tmp9 = (3.086400) * Double.valueOf(editNumober.getText().toString());
            tmp10 = (1.000000E+0) * Double.valueOf(editNumober.getText().toString());
            tmp11 = (1.370436E-5) * Double.valueOf(editNumober.getText().toString());

	}
	else
	if ( Type_Unit_Spin.toString().equals("slug")) {

        // The slug itself is tmp11 with factor 1. An input of 1 gives tmp6 = 14.59389566…, which
        // rounds to "14.593896" kg.
        tmp1 = (0.014363458052765688) * Double.valueOf(editNumober.getText().toString());
        tmp2 = (0.01608685119188346) * Double.valueOf(editNumober.getText().toString());
        tmp3 = (0.014593895665321112) * Double.valueOf(editNumober.getText().toString());
        tmp4 = (32.17370238376692) * Double.valueOf(editNumober.getText().toString());
        tmp5 = (514.7850756985368) * Double.valueOf(editNumober.getText().toString());
        tmp6 = (14.59389566532111) * Double.valueOf(editNumober.getText().toString());
        tmp7 = (14593.895665321112) * Double.valueOf(editNumober.getText().toString());
        tmp8 = (1.4593895665321112E7) * Double.valueOf(editNumober.getText().toString());
        tmp9 = (225212.99790723537) * Double.valueOf(editNumober.getText().toString());
        tmp10 = (72969.47832660556) * Double.valueOf(editNumober.getText().toString());
        tmp11 = (1) * Double.valueOf(editNumober.getText().toString());
		}

                                
		// Row i takes its title from items and its value from tmp(i+1). Only indices 0 to 10 are
		// handled, so a twelfth label in Mass_Array would add a map with neither key.
		for(int i=0;i<items.size();i++)
        {
      	 HashMap<String, String> mainmap = new HashMap<String, String>();
      	 
             if(i==0)
             {
            	 mainmap.put(KEY_TITLE, items.get(i)); 
                 // The formatted text is passed to String.format as the pattern, which returns it
                 // unchanged because this pattern's output has no % specifiers. The same string
                 // goes into items2, so the shared value matches the row.
                 mainmap.put(KEY_ADD, String.format(df.format(tmp1)));
                 items2.add(String.format(df.format(tmp1)));
             }
             else if(i==1)
             {
              mainmap.put(KEY_TITLE, items.get(i));
              mainmap.put(KEY_ADD, String.format(df.format(tmp2)));
              items2.add(String.format(df.format(tmp2)));
             }
             else if(i==2)
             {
              mainmap.put(KEY_TITLE, items.get(i));
              mainmap.put(KEY_ADD, String.format(df.format(tmp3)));
              items2.add(String.format(df.format(tmp3)));
             }
             else if(i==3)
             {
              mainmap.put(KEY_TITLE, items.get(i));
              mainmap.put(KEY_ADD, String.format(df.format(tmp4)));
              items2.add(String.format(df.format(tmp4)));
             }
             else if(i==4)
             {
              mainmap.put(KEY_TITLE, items.get(i));
              mainmap.put(KEY_ADD, String.format(df.format(tmp5)));
              items2.add(String.format(df.format(tmp5)));
             }
             else if(i==5)
             {
              mainmap.put(KEY_TITLE, items.get(i));
              mainmap.put(KEY_ADD, String.format(df.format(tmp6)));
              items2.add(String.format(df.format(tmp6)));
             }
             else if(i==6)
             {
              mainmap.put(KEY_TITLE, items.get(i));
              mainmap.put(KEY_ADD, String.format(df.format(tmp7)));
              items2.add(String.format(df.format(tmp7)));
             }
             else if(i==7)
             {
              mainmap.put(KEY_TITLE, items.get(i));
              mainmap.put(KEY_ADD, String.format(df.format(tmp8)));
              items2.add(String.format(df.format(tmp8)));
             }
             else if(i==8)
             {
              mainmap.put(KEY_TITLE, items.get(i));
              mainmap.put(KEY_ADD, String.format(df.format(tmp9)));
              items2.add(String.format(df.format(tmp9)));
             }
             else if(i==9)
             {
              mainmap.put(KEY_TITLE, items.get(i));
              mainmap.put(KEY_ADD, String.format(df.format(tmp10)));
              items2.add(String.format(df.format(tmp10)));
             }
             else if(i==10)
             {
              mainmap.put(KEY_TITLE, items.get(i));
              mainmap.put(KEY_ADD, String.format(df.format(tmp11)));
              items2.add(String.format(df.format(tmp11)));
             }
             // A map is added for each index, so mainlist ends with one entry per label.
             mainlist.add(mainmap);
        }
		// mainListView and list both refer to the same R.id.list view.
		mainListView = getActivity().findViewById(R.id.list);
		list = getActivity().findViewById(R.id.list);
         // A new adapter is created over the same mainlist object on each conversion, and it
         // replaces the previous one.
         LazyAdapter5 adapter=new LazyAdapter5(getActivity(), mainlist);
   	    list.setAdapter(adapter);
	}
}
