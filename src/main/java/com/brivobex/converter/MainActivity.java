/*
 * The layout is set first so that frame_container exists. The database step then runs on every
 * onCreate and turns an IOException into an Error that stops the app. The home fragment is added
 * only when there is no saved state.
 */
package com.brivobex.converter;

import android.app.Activity;
import android.os.Bundle;

import java.io.IOException;

/**
 * The launcher. It holds the fragment container that every home button replaces and the banner
 * that every fragment looks up, installs the bundled database and shows the home list.
 */
public class MainActivity extends Activity {
	/**
	 * Set by Name_Fragment: 1 while the home list is set up, 2 once a button leaves it.
	 */
	public static int chk;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		try {
			new TempDatabaseHelper(this).createDataBase();
		} catch (IOException e) {
			throw new Error("ERROR CREATING DATABASE: \n" + e);
		}
		// A recreated activity gets its fragments back from the saved state.
		if (savedInstanceState == null) {
			// Not put on the back stack, so no pop removes the home list, and popping a screen
			// lands back on it.
			getFragmentManager().beginTransaction().replace(R.id.frame_container, new Name_Fragment()).commit();
		}
	}
}
