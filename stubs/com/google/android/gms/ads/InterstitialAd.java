// Stand-in for the full-screen ad of Google's ad SDK, which no registry here serves: no ad ever
// loads, so isLoaded() stays false and a button just navigates.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public boolean isLoaded() {
		return false;
	}

	/**
	 * Does nothing in this stub, whereas the real show() displays a loaded ad full screen.
	 */
	public void show() {
	}
}
