package com.pelrario.stubs;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the analytics service, which can't be had here. It queues the hits it is given
 * and, on dispatch, writes each to the log under the tag "Analytics" instead of sending it.
 */
public class AnalyticsTracker {
	final List<String> hits = new ArrayList<String>();

	public synchronized void startSession() {
		hits.add("session start");
	}

	public synchronized void sendScreen(String name) {
		hits.add("screen " + name);
	}

	public synchronized void sendEvent(String category, String action, String label, int value) {
		hits.add("event " + category + " " + action + " " + label + " " + value);
	}

	public synchronized void dispatch() {
		for (String hit : hits) {
			Log.i("Analytics", hit);
		}
		hits.clear();
	}
}
