/*
 * Drives each of the twenty screens through AppTest's helpers and checks the drawn rows. Each
 * screen first gets one known conversion, then sweeps over all screens check self-conversion,
 * sharing, recreation and partial entries. Each sweep pops the back stack after a screen so that
 * the next open finds the home buttons again. The rel given to assertRow widens the six-decimal
 * tolerance where a screen's factors are themselves rounded.
 */
package com.brivobex.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Each screen opened from its home button; expected values are known independently of the code. */
public class ConverterTest extends AppTest {

	@Test
	public void distance() {
		convert(1, "2", "ft");
		// 2 ft is 24 in, and at 0.3048 m a foot it is 0.6096 m and 60.96 cm.
		assertRow("in", 24, 1e-9);
		assertRow("m", 0.6096, 1e-9);
		assertRow("cm", 60.96, 1e-9);
	}

	@Test
	public void volume() {
		convert(2, "2", "gal (US)");
		// A US gallon is 231 in³ and 128 fl. oz, so 2 gal gives 462 and 256.
		assertRow("in³", 462, 1e-6);
		assertRow("fl. oz", 256, 1e-6);
		assertRow("liter", 7.570824, 1e-6);
	}

	@Test
	public void molarFlowrate() {
		convert(3, "2", "lb-mol/hr");
		assertRow("lb-mol/day", 48, 1e-9);
		// One lb-mol is 453.59237 g-mol, so 2 lb-mol/hr is 907.18474 g-mol/hr; the per-day row
		// multiplies by 24.
		assertRow("g-mol/hr", 907.18474, 1e-6);
	}

	@Test
	public void volumetricFlowrate() {
		convert(4, "2", "ft³/min");
		assertRow("ft³/hr", 120, 1e-9);
		assertRow("ft³/sec", 0.033333, 1e-5);
		assertRow("lit/min", 56.633693, 1e-6);
		assertRow("gal/min", 14.961039, 1e-6);
	}

	@Test
	public void pressure() {
		convert(5, "2", "atm");
		assertRow("psi", 29.391898, 1e-6);
		assertRow("kPa", 202.65, 1e-6);
		assertRow("mbar", 2026.5, 1e-6);
	}

	@Test
	public void powerFromMetricHorsepower() {
		// 1 hp (metric) = 735.49875 W and 1 hp = 745.69987 W; the screen's factors carry 3e-5.
		convert(6, "2", "hp (metric)");
		// With rel 1e-4, the 1.972640 hp row may be off by about 2e-4, which leaves room for the
		// rounding in the factors.
		assertRow("hp", 1.972640, 1e-4);
		assertRow("Watt", 1470.9975, 1e-4);
		assertRow("kW", 1.4709975, 1e-4);
	}

	@Test
	public void powerFromJoulePerSecond() {
		convert(6, "2", "kW");
		// Changing only the unit recomputes from the same "2". In hp that is 2/745.7 = 0.002682,
		// shown with four significant digits, hence rel 1e-3.
		pick("Joule/sec");
		assertRow("Watt", 2, 1e-6);
		assertRow("kW", 0.002, 1e-6);
		assertRow("hp", 0.002682, 1e-3);
	}

	@Test
	public void energy() {
		convert(7, "2", "kW.hr");
		assertRow("joule", 7.2e6, 1e-6);
		assertRow("Btu", 6824.2833, 1e-6);
		assertRow("kCal", 1720.8413, 1e-6);
	}

	@Test
	public void mass() {
		// The kg row states 1 kg = 15432 grain, a rounding of 15432.358 (2.3e-5).
		convert(8, "1000", "mg");
		assertRow("gr", 1, 1e-9);
		assertRow("grain", 15.432358, 1e-4);
		// A carat is 0.2 g, so 1000 mg, which is 1 gr, gives 5 carat.
		assertRow("carat", 5, 1e-9);
	}

	@Test
	public void massGrainCaratAndGram() {
		convert(8, "1", "grain");
		assertRow("gr", 0.06479891, 1e-4);
		assertRow("mg", 64.79891, 1e-4);
		assertRow("carat", 0.32399455, 1e-4);
		// The input stays "1": 1 carat is 0.2 gr, and 0.2 × 15.432358 = 3.0864717 grain.
		pick("carat");
		assertRow("gr", 0.2, 1e-9);
		assertRow("grain", 3.0864717, 1e-4);
		pick("gr");
		assertRow("grain", 15.432358, 1e-4);
	}

	@Test
	public void density() {
		convert(9, "2000", "kg/m³");
		// 2000 kg/m³ is 2 gr/cm³ and also 2000 gr/lit, since a liter is a thousandth of a cubic
		// meter.
		assertRow("gr/cm³", 2, 1e-6);
		assertRow("lb/ft³", 124.855921, 1e-6);
		assertRow("gr/lit", 2000, 1e-6);
	}

	@Test
	public void area() {
		convert(10, "2", "m²");
		assertRow("ft²", 21.527821, 1e-6);
		assertRow("cm²", 20000, 1e-9);
		assertRow("hectare", 0.0002, 1e-9);
	}

	@Test
	public void dynamicViscosity() {
		convert(11, "2", "poise");
		assertRow("centipoise", 200, 1e-9);
		assertRow("Pa . sec", 0.2, 1e-9);
		// 2 poise is 0.2 Pa·sec, and per hour that is 0.2 × 3600 = 720 kg/m.hr.
		assertRow("kg/m.hr", 720, 1e-9);
		assertRow("gr/cm.sec", 2, 1e-9);
		type("3");
		// A new number and then a new unit: 3 gr/cm.sec is 3 poise, which is 300 centipoise.
		pick("gr/cm.sec");
		assertRow("centipoise", 300, 1e-9);
		assertRow("Pa . sec", 0.3, 1e-9);
	}

	@Test
	public void kinematicViscosity() {
		convert(12, "2", "stoke");
		assertRow("centistoke", 200, 1e-9);
		assertRow("m²/hr", 0.72, 1e-9);
		assertRow("ft²/hr", 7.750015, 1e-6);
	}

	@Test
	public void massFlowrate() {
		convert(13, "2", "kg/sec");
		assertRow("kg/min", 120, 1e-6);
		assertRow("lb/sec", 4.409245, 1e-6);
		assertRow("kg/day", 172800, 1e-6);
	}

	@Test
	public void heatTransferCoefficient() {
		convert(14, "2", "watt/m².C");
		assertRow("Btu/hr.ft² . F", 0.352220, 1e-5);
		assertRow("kcal/hr.m² . C", 1.719690, 1e-6);
		assertRow("watt/cm².C", 0.0002, 1e-9);
	}

	@Test
	public void thermalConductivity() {
		convert(15, "2", "watt/m.C");
		assertRow("Btu/hr.ft.F", 1.155579, 1e-6);
		assertRow("watt/cm.C", 0.02, 1e-9);
		assertRow("kcal/hr.m.C", 1.719690, 1e-6);
	}

	@Test
	public void heatFlux() {
		convert(16, "2", "watt/m²");
		assertRow("Btu/hr.ft²", 0.633997, 1e-6);
		assertRow("kcal/hr.m²", 1.719690, 1e-6);
		assertRow("watt/cm²", 0.0002, 1e-9);
	}

	@Test
	public void specificEnergy() {
		convert(17, "2", "joule/gr");
		assertRow("joule/kg", 2000, 1e-9);
		assertRow("Btu/lb", 0.859845, 1e-6);
		assertRow("cal/gr", 0.477692, 1e-6);
	}

	@Test
	public void specificHeat() {
		convert(18, "2", "joule/gr.C");
		assertRow("cal/gr.C", 0.477692, 1e-6);
		assertRow("Btu/lb.F", 0.477692, 1e-6);
		assertRow("joule/kg.C", 2000, 1e-9);
	}

	@Test
	public void temperature() {
		convert(19, "212", "Fahrenheit");
		// (212 − 32) × 5/9 = 100, and adding 273.15 gives the Kelvin row.
		assertRow("Celsius", 100, 1e-9);
		assertRow("Kelvin", 373.15, 1e-9);
	}

	@Test
	public void digitalStorage() {
		convert(20, "2", "kilobyte(KB)");
		// Rel 0 leaves only the 5e-7 floor: 2/1024 = 0.001953125 is shown as 0.001953, which falls
		// within it.
		assertRow("byte(B)", 2048, 0);
		assertRow("bit(b)", 16384, 0);
		assertRow("megabyte(MB)", 0.001953, 0);
		pick("yottabyte(YB)");
		// 2 YB is 2 × 1024² EB = 2097152 under the binary base.
		assertRow("exabyte(EB)", 2097152, 0);
	}

	@Test
	public void digitalStorageBaseSwitch() {
		convert(20, "2", "gigabyte(GB)");
		assertRow("megabyte(MB)", 2048, 0);
		assertRow("byte(B)", 2147483648.0, 0);
		RadioGroup base = activity.findViewById(R.id.radioSex);
		((RadioButton) base.getChildAt(0)).performClick();
		idle();
		assertEquals("Decimal(1000)", ((RadioButton) base.getChildAt(0)).getText().toString());
		assertRow("megabyte(MB)", 2000, 0);
		assertRow("kilobyte(KB)", 2e6, 0);
		assertRow("bit(b)", 1.6e10, 0);
		assertRow("terabyte(TB)", 0.002, 0);
		((RadioButton) base.getChildAt(1)).performClick();
		idle();
		assertRow("bit(b)", 17179869184.0, 0);
	}

	/**
	 * Every unit of every screen reaches its own branch: the unit's own row echoes the input. A unit
	 * that no branch matches would show the rows left from converting 0.
	 */
	@Test
	public void everyUnitConvertsToItself() {
		for (int n = 1; n <= BUTTONS.length; n++) {
			open(n);
			Spinner spinner = activity.findViewById(R.id.spinner1);
			for (int i = 0; i < spinner.getCount(); i++) {
				String unit = (String) spinner.getItemAtPosition(i);
				// Entering 0 first means a "3" left in the previous unit's row cannot pass for
				// this one.
				type("0");
				pick(unit);
				type("3");
				assertEquals("screen " + n, "3", rows().get(unit));
			}
			// Returns to the home list so the next open finds its buttons.
			activity.getFragmentManager().popBackStackImmediate();
			idle();
		}
	}

	@Test
	public void tappingARowSharesIt() {
		String app = activity.getString(R.string.app_name);
		for (int n = 1; n <= BUTTONS.length; n++) {
			open(n);
			type("-1.5");
			// The second unit is picked, and the negative input checks that the sign reaches the
			// shared text.
			pick((String) ((Spinner) activity.findViewById(R.id.spinner1)).getItemAtPosition(1));
			String unit = (String) ((Spinner) activity.findViewById(R.id.spinner1)).getSelectedItem();
			List<Map.Entry<String, String>> rows = new ArrayList<>(rows().entrySet());
			ListView list = activity.findViewById(R.id.list);
			list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

			// The chooser is the intent the tap started, and the send intent rides inside it as
			// EXTRA_INTENT.
			Intent chooser = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals(app + "\n-1.5 " + unit + " Equal " + rows.get(0).getValue() + " " + rows.get(0).getKey(),
					send.getStringExtra(Intent.EXTRA_TEXT));
			activity.getFragmentManager().popBackStackImmediate();
			idle();
		}
	}

	/**
	 * A recreated activity (after a theme change, or a return to a process that was ended)
	 * restores each screen's number before its spinner reports the unit.
	 */
	@Test
	public void recreatedScreenKeepsItsRows() {
		for (int n = 1; n <= BUTTONS.length; n++) {
			open(n);
			type("2");
			pick((String) ((Spinner) activity.findViewById(R.id.spinner1)).getItemAtPosition(1));
			if (n == 20) {
				// The digital storage screen also switches to the decimal base, so the base choice
				// must survive recreation too.
				activity.findViewById(R.id.radioDecimal).performClick();
				idle();
			}
			Map<String, String> before = rows();
			controller.recreate();
			activity = controller.get();
			idle();
			// Map equality ignores order, so this compares units and values but not row order.
			assertEquals("screen " + n, before, rows());
			activity.getFragmentManager().popBackStackImmediate();
			idle();
		}
	}

	@Test
	public void emptyAndPartialEntriesEmptyTheList() {
		for (int n = 1; n <= BUTTONS.length; n++) {
			open(n);
			for (String partial : new String[] { "", ".", "-", "-." }) {
				// A number first fills the list, so the later empty list shows that the partial
				// entry emptied it and was not merely left empty.
				type("5");
				assertTrue(rows().size() > 0);
				type(partial);
				assertTrue("screen " + n + " '" + partial + "'", rows().isEmpty());
				// A unit change with nothing to convert leaves the list empty.
				pick((String) ((Spinner) activity.findViewById(R.id.spinner1)).getItemAtPosition(1));
				assertTrue(rows().isEmpty());
			}
			activity.getFragmentManager().popBackStackImmediate();
			idle();
		}
	}
}
