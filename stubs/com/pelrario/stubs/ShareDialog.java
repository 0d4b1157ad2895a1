package com.pelrario.stubs;

import android.util.Log;

/**
 * Stand-in for the social network's share dialog, a sign-in service that can't be had here. It
 * accepts every post and reports success at once.
 */
public class ShareDialog {
	public interface Callback {
		public void onSuccess();
	}

	public void post(String text, Callback callback) {
		Log.i("Share", "posted: " + text);
		callback.onSuccess();
	}
}
