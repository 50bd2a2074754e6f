/*
 * Stand-in for the ad service's request, which no open registry serves. It carries nothing:
 * AdView.loadAd of this stand-in fetches no ad.
 */
package com.google.android.gms.ads;

public class AdRequest {

	private AdRequest() {
	}

	public static class Builder {

		/**
		 * Builds an empty request. The real builder also takes keywords.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
