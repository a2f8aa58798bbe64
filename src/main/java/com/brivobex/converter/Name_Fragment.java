/*
 * Shows a menu of twenty buttons. A tap swaps the content frame for the matching converter screen
 * and passes that screen a small argument bundle. Once the host activity exists, onActivityCreated
 * loads a banner ad, creates and loads one interstitial ad, and attaches a click listener to each
 * button; all listeners share that one interstitial. Each tap sets MainActivity.chk to 2, shows
 * the interstitial only if one has already finished loading, requests a fresh one, then replaces
 * the fragment in frame_container and records the change on the back stack. Navigation never waits
 * on ads, so a tap with no ad ready goes straight to the converter.
 */
package com.brivobex.converter;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The NewApi suppression turns off lint's API-level check for the framework Fragment,
 * getFragmentManager and getActionBar calls made in this class.
 */
@SuppressLint("NewApi")
public class Name_Fragment extends Fragment {
	/**
	 * One field per menu button, filled in onActivityCreated; each is held only so a listener can
	 * be attached to it.
	 */
	private Button b1Search, b2Search, b3Search, b4Search, b5Search, b6Search, b7Search, b8Search, b9Search, b10Search,
			b11Search, b12Search, b13Search, b14Search, b15Search, b16Search, b17Search, b18Search, b19Search,
			b20Search;
	ArrayList<HashMap<String, String>> mainlist = new ArrayList<HashMap<String, String>>();
	private ListView mainListView;
	private ArrayAdapter<String> listAdapter;
	private ArrayList<String> items;
	TempDatabaseAdapter db;
	ListView list;
	/**
	 * Shared by all twenty listeners: each tap may show it and then reloads it, so a later tap can
	 * find a loaded ad.
	 */
	private InterstitialAd mInterstitialAd;
	/**
	 * Argument key under which each button stores its number as text, alongside the int stored
	 * under "No".
	 */
	static final String KEY_ADD = "Name";
	static final String KEY_TITLE = "title";

	/**
	 * Public no-argument constructor, which the framework uses to re-create the fragment from
	 * saved state; per-screen data travels through setArguments instead.
	 */
	public Name_Fragment() {
	}

	/**
	 * This method only inflates the layout; views are looked up later in onActivityCreated.
	 * attachToRoot is false because the framework adds the returned view to the container itself.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.name_fragment, container, false);

		return rootView;
	}

	/**
	 * Runs after onCreateView, so the activity's view tree already holds this fragment's inflated
	 * buttons and getActivity() returns the host.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The lookup goes through the activity rather than rootView. If no view with this id is
		// present, mAdView is null and loadAd throws.
		AdView mAdView = getActivity().findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// A new interstitial is built each time this method runs, and it replaces any earlier one
		// held in the field.
		mInterstitialAd = new InterstitialAd(getActivity());

		// The ad unit id must be set before loadAd is called on the interstitial.
		mInterstitialAd.setAdUnitId(getString(R.string.int_ad_unit_id));

		AdRequest adReq = new AdRequest.Builder().build();

		// Loading is asynchronous. Until it completes, isLoaded() in the listeners returns false
		// and taps simply navigate.
		mInterstitialAd.loadAd(adReq);
		// Sets the shared static MainActivity.chk to 1 while this menu is set up; every button
		// sets it to 2 just before leaving.
		MainActivity.chk = 1;
		b1Search = getActivity().findViewById(R.id.b1Search);
		// This listener pattern repeats for all twenty buttons; only the target fragment class and
		// the two argument values differ.
		b1Search.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				MainActivity.chk = 2;
				// The ad is shown only when already loaded; otherwise this step is skipped and the
				// rest of the handler runs regardless.
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
				// Requests the next ad at once, so a tap that consumes an ad starts a new load for
				// a later tap.
				AdRequest adRequest = new AdRequest.Builder().build();
				mInterstitialAd.loadAd(adRequest);
				Fragment newFragment = new Distance_Fragment();
				// Bundle of two values: "No" as an int and KEY_ADD as the same number in text,
				// here 1 and "1".
				Bundle args = new Bundle();
				args.putInt("No", 1);
				args.putString(KEY_ADD, "1");
				// setArguments has to run before the fragment is added, which is why it comes
				// ahead of the transaction.
				newFragment.setArguments(args);

				// The manager that holds this fragment, so the replacement lands in the same
				// container this menu occupies.
				FragmentManager fragmentManager = getFragmentManager();

				// replace removes whatever sits in frame_container, this menu included.
				// addToBackStack(null) records the swap without a name, so the back key reverses
				// it and restores this menu. commit is asynchronous and runs on a later pass of
				// the main thread.
				fragmentManager.beginTransaction().replace(R.id.frame_container, newFragment, null).addToBackStack(null)
						.commit();
			}
		});
		// Same flow as the first button, going to Volume_Fragment with 2 and "2".
		b2Search = getActivity().findViewById(R.id.b2Search);
		b2Search.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				MainActivity.chk = 2;
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
				AdRequest adRequest = new AdRequest.Builder().build();
				mInterstitialAd.loadAd(adRequest);
				Fragment newFragment = new Volume_Fragment();
				Bundle args = new Bundle();
				args.putInt("No", 2);
				args.putString(KEY_ADD, "2");
				newFragment.setArguments(args);

				FragmentManager fragmentManager = getFragmentManager();

				fragmentManager.beginTransaction().replace(R.id.frame_container, newFragment, null).addToBackStack(null)
						.commit();
			}
		});
		// Same flow, going to Molar_Flowrate_Fragment with 3 and "3".
		b3Search = getActivity().findViewById(R.id.b3Search);
		b3Search.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				MainActivity.chk = 2;
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
				AdRequest adRequest = new AdRequest.Builder().build();
				mInterstitialAd.loadAd(adRequest);
				Fragment newFragment = new Molar_Flowrate_Fragment();
				Bundle args = new Bundle();
				args.putInt("No", 3);
				args.putString(KEY_ADD, "3");
				newFragment.setArguments(args);

				FragmentManager fragmentManager = getFragmentManager();

				fragmentManager.beginTransaction().replace(R.id.frame_container, newFragment, null).addToBackStack(null)
						.commit();
			}
		});

		// Same flow, going to Volumetric_Flowrate_Fragment with 4 and "4".
		b4Search = getActivity().findViewById(R.id.b4Search);
		b4Search.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				MainActivity.chk = 2;
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
				AdRequest adRequest = new AdRequest.Builder().build();
				mInterstitialAd.loadAd(adRequest);
				Fragment newFragment = new Volumetric_Flowrate_Fragment();
				Bundle args = new Bundle();
				args.putInt("No", 4);
				args.putString(KEY_ADD, "4");
				newFragment.setArguments(args);

				FragmentManager fragmentManager = getFragmentManager();

				fragmentManager.beginTransaction().replace(R.id.frame_container, newFragment, null).addToBackStack(null)
						.commit();
			}
		});
		// Same flow, going to Pressure_Fragment with 5 and "5".
		b5Search = getActivity().findViewById(R.id.b5Search);
		b5Search.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				MainActivity.chk = 2;
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
				AdRequest adRequest = new AdRequest.Builder().build();
				mInterstitialAd.loadAd(adRequest);
				Fragment newFragment = new Pressure_Fragment();
				Bundle args = new Bundle();
				args.putInt("No", 5);
				args.putString(KEY_ADD, "5");
				newFragment.setArguments(args);

				FragmentManager fragmentManager = getFragmentManager();

				fragmentManager.beginTransaction().replace(R.id.frame_container, newFragment, null).addToBackStack(null)
						.commit();
			}
		});
		// Same flow, going to Power_Fragment with 6 and "6".
		b6Search = getActivity().findViewById(R.id.b6Search);
		b6Search.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				MainActivity.chk = 2;
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
				AdRequest adRequest = new AdRequest.Builder().build();
				mInterstitialAd.loadAd(adRequest);
				Fragment newFragment = new Power_Fragment();
				Bundle args = new Bundle();
				args.putInt("No", 6);
				args.putString(KEY_ADD, "6");
				newFragment.setArguments(args);

				FragmentManager fragmentManager = getFragmentManager();

				fragmentManager.beginTransaction().replace(R.id.frame_container, newFragment, null).addToBackStack(null)
						.commit();
			}
		});
		// Same flow, going to Energy_Fragment.
		b7Search = getActivity().findViewById(R.id.b7Search);
		b7Search.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				MainActivity.chk = 2;
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
				AdRequest adRequest = new AdRequest.Builder().build();
				mInterstitialAd.loadAd(adRequest);
				Fragment newFragment = new Energy_Fragment();
				Bundle args = new Bundle();
				// From this button through b20Search the pair is always 6 and "6", the values
				// b6Search also passes. The bundle alone therefore does not tell these targets
				// apart; the fragment class created just above does.
				args.putInt("No", 6);
				args.putString(KEY_ADD, "6");
				newFragment.setArguments(args);

				FragmentManager fragmentManager = getFragmentManager();

				fragmentManager.beginTransaction().replace(R.id.frame_container, newFragment, null).addToBackStack(null)
						.commit();
			}
		});
		// Same flow, going to Mass_Fragment with 6 and "6".
		b8Search = getActivity().findViewById(R.id.b8Search);
		b8Search.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				MainActivity.chk = 2;
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
				AdRequest adRequest = new AdRequest.Builder().build();
				mInterstitialAd.loadAd(adRequest);
				Fragment newFragment = new Mass_Fragment();
				Bundle args = new Bundle();
				args.putInt("No", 6);
				args.putString(KEY_ADD, "6");
				newFragment.setArguments(args);

				FragmentManager fragmentManager = getFragmentManager();

				fragmentManager.beginTransaction().replace(R.id.frame_container, newFragment, null).addToBackStack(null)
						.commit();
			}
		});
		// Same flow, going to Density_Fragment with 6 and "6".
		b9Search = getActivity().findViewById(R.id.b9Search);
		b9Search.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				MainActivity.chk = 2;
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
				AdRequest adRequest = new AdRequest.Builder().build();
				mInterstitialAd.loadAd(adRequest);
				Fragment newFragment = new Density_Fragment();
				Bundle args = new Bundle();
				args.putInt("No", 6);
				args.putString(KEY_ADD, "6");
				newFragment.setArguments(args);

				FragmentManager fragmentManager = getFragmentManager();

				fragmentManager.beginTransaction().replace(R.id.frame_container, newFragment, null).addToBackStack(null)
						.commit();
			}
		});

		// Same flow, going to Area_Fragment with 6 and "6".
		b10Search = getActivity().findViewById(R.id.b10Search);
		b10Search.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				MainActivity.chk = 2;
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
				AdRequest adRequest = new AdRequest.Builder().build();
				mInterstitialAd.loadAd(adRequest);
				Fragment newFragment = new Area_Fragment();
				Bundle args = new Bundle();
				args.putInt("No", 6);
				args.putString(KEY_ADD, "6");
				newFragment.setArguments(args);

				FragmentManager fragmentManager = getFragmentManager();

				fragmentManager.beginTransaction().replace(R.id.frame_container, newFragment, null).addToBackStack(null)
						.commit();
			}
		});
		// Same flow, going to Dynamic_Viscosity_Fragment with 6 and "6".
		b11Search = getActivity().findViewById(R.id.b11Search);
		b11Search.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				MainActivity.chk = 2;
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
				AdRequest adRequest = new AdRequest.Builder().build();
				mInterstitialAd.loadAd(adRequest);
				Fragment newFragment = new Dynamic_Viscosity_Fragment();
				Bundle args = new Bundle();
				args.putInt("No", 6);
				args.putString(KEY_ADD, "6");
				newFragment.setArguments(args);

				FragmentManager fragmentManager = getFragmentManager();

				fragmentManager.beginTransaction().replace(R.id.frame_container, newFragment, null).addToBackStack(null)
						.commit();
			}
		});
		// Same flow, going to Kinematic_Viscosity_Fragment with 6 and "6".
		b12Search = getActivity().findViewById(R.id.b12Search);
		b12Search.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				MainActivity.chk = 2;
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
				AdRequest adRequest = new AdRequest.Builder().build();
				mInterstitialAd.loadAd(adRequest);
				Fragment newFragment = new Kinematic_Viscosity_Fragment();
				Bundle args = new Bundle();
				args.putInt("No", 6);
				args.putString(KEY_ADD, "6");
				newFragment.setArguments(args);

				FragmentManager fragmentManager = getFragmentManager();

				fragmentManager.beginTransaction().replace(R.id.frame_container, newFragment, null).addToBackStack(null)
						.commit();
			}
		});
		// Same flow, going to Mass_Flowrate_Fragment with 6 and "6".
		b13Search = getActivity().findViewById(R.id.b13Search);
		b13Search.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				MainActivity.chk = 2;
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
				AdRequest adRequest = new AdRequest.Builder().build();
				mInterstitialAd.loadAd(adRequest);
				Fragment newFragment = new Mass_Flowrate_Fragment();
				Bundle args = new Bundle();
				args.putInt("No", 6);
				args.putString(KEY_ADD, "6");
				newFragment.setArguments(args);

				FragmentManager fragmentManager = getFragmentManager();

				fragmentManager.beginTransaction().replace(R.id.frame_container, newFragment, null).addToBackStack(null)
						.commit();
			}
		});
		// Same flow, going to Heat_Transfer_Coefficient_Fragment with 6 and "6".
		b14Search = getActivity().findViewById(R.id.b14Search);
		b14Search.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				MainActivity.chk = 2;
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
				AdRequest adRequest = new AdRequest.Builder().build();
				mInterstitialAd.loadAd(adRequest);
				Fragment newFragment = new Heat_Transfer_Coefficient_Fragment();
				Bundle args = new Bundle();
				args.putInt("No", 6);
				args.putString(KEY_ADD, "6");
				newFragment.setArguments(args);

				FragmentManager fragmentManager = getFragmentManager();

				fragmentManager.beginTransaction().replace(R.id.frame_container, newFragment, null).addToBackStack(null)
						.commit();
			}
		});
		// Same flow, going to Thermal_Conductivity_Fragment with 6 and "6".
		b15Search = getActivity().findViewById(R.id.b15Search);
		b15Search.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				MainActivity.chk = 2;
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
				AdRequest adRequest = new AdRequest.Builder().build();
				mInterstitialAd.loadAd(adRequest);
				Fragment newFragment = new Thermal_Conductivity_Fragment();
				Bundle args = new Bundle();
				args.putInt("No", 6);
				args.putString(KEY_ADD, "6");
				newFragment.setArguments(args);

				FragmentManager fragmentManager = getFragmentManager();

				fragmentManager.beginTransaction().replace(R.id.frame_container, newFragment, null).addToBackStack(null)
						.commit();
			}
		});
		// Same flow, going to Heat_Flux_Fragment with 6 and "6".
		b16Search = getActivity().findViewById(R.id.b16Search);
		b16Search.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				MainActivity.chk = 2;
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
				AdRequest adRequest = new AdRequest.Builder().build();
				mInterstitialAd.loadAd(adRequest);
				Fragment newFragment = new Heat_Flux_Fragment();
				Bundle args = new Bundle();
				args.putInt("No", 6);
				args.putString(KEY_ADD, "6");
				newFragment.setArguments(args);

				FragmentManager fragmentManager = getFragmentManager();

				fragmentManager.beginTransaction().replace(R.id.frame_container, newFragment, null).addToBackStack(null)
						.commit();
			}
		});
		// Same flow, going to Specific_Energy_Fragment with 6 and "6".
		b17Search = getActivity().findViewById(R.id.b17Search);
		b17Search.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				MainActivity.chk = 2;
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
				AdRequest adRequest = new AdRequest.Builder().build();
				mInterstitialAd.loadAd(adRequest);
				Fragment newFragment = new Specific_Energy_Fragment();
				Bundle args = new Bundle();
				args.putInt("No", 6);
				args.putString(KEY_ADD, "6");
				newFragment.setArguments(args);

				FragmentManager fragmentManager = getFragmentManager();

				fragmentManager.beginTransaction().replace(R.id.frame_container, newFragment, null).addToBackStack(null)
						.commit();
			}
		});
		// Same flow, going to Specific_Heat_Fragment with 6 and "6".
		b18Search = getActivity().findViewById(R.id.b18Search);
		b18Search.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				MainActivity.chk = 2;
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
				AdRequest adRequest = new AdRequest.Builder().build();
				mInterstitialAd.loadAd(adRequest);
				Fragment newFragment = new Specific_Heat_Fragment();
				Bundle args = new Bundle();
				args.putInt("No", 6);
				args.putString(KEY_ADD, "6");
				newFragment.setArguments(args);

				FragmentManager fragmentManager = getFragmentManager();

				fragmentManager.beginTransaction().replace(R.id.frame_container, newFragment, null).addToBackStack(null)
						.commit();
			}
		});
		// Same flow, going to Temperature_Fragment with 6 and "6".
		b19Search = getActivity().findViewById(R.id.b19Search);
		b19Search.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				MainActivity.chk = 2;
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
				AdRequest adRequest = new AdRequest.Builder().build();
				mInterstitialAd.loadAd(adRequest);
				Fragment newFragment = new Temperature_Fragment();
				Bundle args = new Bundle();
				args.putInt("No", 6);
				args.putString(KEY_ADD, "6");
				newFragment.setArguments(args);

				FragmentManager fragmentManager = getFragmentManager();

				fragmentManager.beginTransaction().replace(R.id.frame_container, newFragment, null).addToBackStack(null)
						.commit();
			}
		});
		// The last button, going to Digital_Storage_Fragment with 6 and "6"; like the others it
		// reuses the interstitial built in this method.
		b20Search = getActivity().findViewById(R.id.b20Search);
		b20Search.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				MainActivity.chk = 2;
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
				AdRequest adRequest = new AdRequest.Builder().build();
				mInterstitialAd.loadAd(adRequest);
				Fragment newFragment = new Digital_Storage_Fragment();
				Bundle args = new Bundle();
				args.putInt("No", 6);
				args.putString(KEY_ADD, "6");
				newFragment.setArguments(args);

				FragmentManager fragmentManager = getFragmentManager();

				fragmentManager.beginTransaction().replace(R.id.frame_container, newFragment, null).addToBackStack(null)
						.commit();
			}
		});

	}

	/**
	 * Sets the title on the host activity's action bar. It reaches the bar through getActivity(),
	 * so calling it while the fragment is detached throws.
	 */
	public void setTitle(CharSequence title) {
		getActivity().getActionBar().setTitle(title);
	}
}
