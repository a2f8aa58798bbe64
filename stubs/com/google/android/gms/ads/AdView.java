// Stand-in for the banner view of Google's ad SDK, which no registry here serves: a plain view
// that a layout can hold and that never shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** No ad is ever fetched, so the banner stays empty. */
	public void loadAd(AdRequest request) {
	}
}
