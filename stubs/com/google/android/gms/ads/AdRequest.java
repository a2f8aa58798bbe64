// Stand-in for the ad request of Google's ad SDK, which no registry here serves: it carries
// nothing, since no ad is ever fetched.
package com.google.android.gms.ads;

public class AdRequest {
	private AdRequest() {
	}

	public static class Builder {
		/**
		 * Builds an empty request; the real builder also adds targeting, such as keywords, before
		 * building.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
