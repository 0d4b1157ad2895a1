package com.pelrario.stubs;

import android.util.Log;

/**
 * Stand-in for an ad network's interstitial ad, which can't be had here. load makes an ad ready at
 * once and tells the listener; show counts the impression and closes the ad at once.
 */
public class Interstitial {
	public interface Listener {
		public void onLoaded();
	}

	final String network;
	final Listener listener;
	boolean loaded;
	int impressions;

	public Interstitial(String network, Listener listener) {
		this.network = network;
		this.listener = listener;
	}

	public void load() {
		loaded = true;
		listener.onLoaded();
	}

	public void show() {
		if (!loaded)
			return;
		loaded = false;
		impressions++;
		Log.i("Ads", network + " interstitial shown and closed, impression " + impressions);
	}
}
