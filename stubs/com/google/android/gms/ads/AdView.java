/*
 * Stand-in for the ad service's banner view, which no open registry serves. It is a plain View
 * that the layouts hold under @+id/adView; the layout gives it a background colour as the banner
 * area. No ad is fetched or shown.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * This stub is a plain View, while the real AdView is a ViewGroup that holds the banner.
 */
public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Shows nothing new: there is no ad service here. */
	public void loadAd(AdRequest request) {
	}
}
