package com.pelrario.framework.impl;

import android.view.MotionEvent;
import android.view.View;

import com.pelrario.framework.Input;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens to the touches and keys of one view, following the first pointer. Events arrive on the
 * UI thread and are taken on the render thread, hence the locking.
 */
public class AndroidInput implements Input, TouchHandler, View.OnKeyListener {
	boolean isTouched;
	int touchX;
	int touchY;
	List<TouchEvent> touchEvents = new ArrayList<TouchEvent>();
	List<KeyEvent> keyEvents = new ArrayList<KeyEvent>();

	public AndroidInput(View view) {
		view.setOnTouchListener(this);
		view.setOnKeyListener(this);
		view.setFocusableInTouchMode(true);
		view.requestFocus();
	}

	@Override
	public synchronized boolean onTouch(View v, MotionEvent event) {
		TouchEvent touchEvent = new TouchEvent();
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				touchEvent.type = TouchEvent.TOUCH_DOWN;
				isTouched = true;
				break;
			case MotionEvent.ACTION_MOVE:
				touchEvent.type = TouchEvent.TOUCH_DRAGGED;
				isTouched = true;
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				touchEvent.type = TouchEvent.TOUCH_UP;
				isTouched = false;
				break;
			default:
				// Other pointers are not followed.
				return true;
		}
		touchEvent.x = touchX = (int) event.getX();
		touchEvent.y = touchY = (int) event.getY();
		touchEvents.add(touchEvent);
		return true;
	}

	/**
	 * Keys are recorded but left to the activity, so that back still closes it.
	 */
	@Override
	public synchronized boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
		if (event.getAction() == android.view.KeyEvent.ACTION_MULTIPLE)
			return false;
		KeyEvent keyEvent = new KeyEvent();
		keyEvent.keyCode = keyCode;
		keyEvent.type = event.getAction() == android.view.KeyEvent.ACTION_DOWN ? KeyEvent.KEY_DOWN : KeyEvent.KEY_UP;
		keyEvents.add(keyEvent);
		return false;
	}

	@Override
	public synchronized boolean isTouchDown(int pointer) {
		return pointer == 0 && isTouched;
	}

	@Override
	public synchronized int getTouchX(int pointer) {
		return touchX;
	}

	@Override
	public synchronized int getTouchY(int pointer) {
		return touchY;
	}

	@Override
	public synchronized List<TouchEvent> getTouchEvents() {
		List<TouchEvent> events = touchEvents;
		touchEvents = new ArrayList<TouchEvent>();
		return events;
	}

	@Override
	public synchronized List<KeyEvent> getKeyEvents() {
		List<KeyEvent> events = keyEvents;
		keyEvents = new ArrayList<KeyEvent>();
		return events;
	}
}
