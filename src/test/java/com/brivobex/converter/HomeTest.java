/*
 * Checks the launcher's own work. The first screen is the home fragment with its twenty labelled
 * buttons, and the bundled database lands byte for byte in the databases folder with version "1"
 * stored. Each button swaps in its fragment class and a pop restores home. A rotation keeps the
 * open screen. Every test starts from AppTest's freshly set-up and idled activity.
 */
package com.brivobex.converter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

public class HomeTest extends AppTest {
	/**
	 * These arrays follow home-button order: LABELS[i] is the text expected on BUTTONS[i], and
	 * SCREENS[i] is the fragment that button opens.
	 */
	static final String[] LABELS = { "Distance", "Volume", "Molar Flowrate", "Volumetric Flowrate", "Pressure",
			"Power", "Energy", "Mass", "Density", "Area", "Dynamic Viscosity", "Kinematic Viscosity",
			"Mass Flowrate", "Heat Transfer Coefficient", "Thermal Conductivity", "Heat Flux", "Specific Energy",
			"Specific Heat", "Temperature", "Digital Storage" };
	static final Class<?>[] SCREENS = { Distance_Fragment.class, Volume_Fragment.class,
			Molar_Flowrate_Fragment.class, Volumetric_Flowrate_Fragment.class, Pressure_Fragment.class,
			Power_Fragment.class, Energy_Fragment.class, Mass_Fragment.class, Density_Fragment.class,
			Area_Fragment.class, Dynamic_Viscosity_Fragment.class, Kinematic_Viscosity_Fragment.class,
			Mass_Flowrate_Fragment.class, Heat_Transfer_Coefficient_Fragment.class,
			Thermal_Conductivity_Fragment.class, Heat_Flux_Fragment.class, Specific_Energy_Fragment.class,
			Specific_Heat_Fragment.class, Temperature_Fragment.class, Digital_Storage_Fragment.class };

	Fragment current() {
		return activity.getFragmentManager().findFragmentById(R.id.frame_container);
	}

	@Test
	public void launchShowsHomeListAndInstallsDatabase() throws Exception {
		assertTrue(current() instanceof Name_Fragment);
		String[] labels = new String[BUTTONS.length];
		for (int i = 0; i < BUTTONS.length; i++) {
			labels[i] = ((Button) activity.findViewById(BUTTONS[i])).getText().toString();
		}
		assertArrayEquals(LABELS, labels);

		// The bundled asset is compared byte for byte with the copy under the app's databases
		// folder, and the copy step records version "1" in the default preferences.
		File db = activity.getDatabasePath("Anbiaa.sqlite");
		byte[] bundled;
		try (InputStream in = activity.getAssets().open("Anbiaa.sqlite")) {
			bundled = in.readAllBytes();
		}
		assertArrayEquals(bundled, Files.readAllBytes(db.toPath()));
		assertEquals("1", PreferenceManager.getDefaultSharedPreferences(activity).getString("version", null));

		// A second start finds version 1 and copies the bundled file over the one on disk again.
		Files.write(db.toPath(), new byte[] { 1, 2, 3 });
		// Its controller is not kept; only the file and the preference it leaves behind are
		// checked.
		Robolectric.buildActivity(MainActivity.class).setup();
		assertArrayEquals(bundled, Files.readAllBytes(db.toPath()));
		assertEquals("1", PreferenceManager.getDefaultSharedPreferences(activity).getString("version", null));
	}

	@Test
	public void everyButtonOpensItsScreenAndBackReturnsHome() {
		for (int n = 1; n <= BUTTONS.length; n++) {
			open(n);
			assertEquals(SCREENS[n - 1], current().getClass());
			// chk is static and outlives activities, so it is checked right after each move, where
			// an earlier value cannot pass for the new one.
			assertEquals(2, MainActivity.chk);
			// Android's back key pops the back stack; Robolectric's onBackPressed only finishes.
			activity.getFragmentManager().popBackStackImmediate();
			idle();
			assertTrue(current() instanceof Name_Fragment);
			assertEquals(1, MainActivity.chk);
		}
	}

	@Test
	public void rotationKeepsTheOpenScreenAndItsRows() {
		convert(19, "100", "Celsius");
		Configuration landscape = new Configuration(activity.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// Robolectric recreates the activity on a configuration change unless the activity
		// declares that it handles that change itself.
		controller.configurationChange(landscape);
		idle();
		// The same instance means no recreation took place, so 100 Celsius still shows as 212
		// Fahrenheit.
		assertTrue(controller.get() == activity);
		assertRow("Fahrenheit", 212, 1e-9);
	}

	@Test
	public void setTitleSetsTheActionBarTitle() {
		open(19);
		((Temperature_Fragment) current()).setTitle("Temperature");
		assertEquals("Temperature", activity.getActionBar().getTitle());
	}
}
