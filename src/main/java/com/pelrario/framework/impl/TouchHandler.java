/*
 * Android touch listener that also reports, per pointer, whether it is down and where, plus a list
 * of touch events.
 */
package com.pelrario.framework.impl;

import android.view.View;

import com.pelrario.framework.Input;

import java.util.List;

public interface TouchHandler extends View.OnTouchListener {
	public boolean isTouchDown (int pointer);

	public int getTouchX (int pointer);

	public int getTouchY (int pointer);

	public List<Input.TouchEvent> getTouchEvents ();
}
