package com.pelrario.framework;

import java.util.List;

/**
 * Each get call hands over the events that arrived since the previous call.
 */
public interface Input {
	public static class KeyEvent {
		public static final int KEY_DOWN = 0;
		public static final int KEY_UP = 1;

		public int type;
		public int keyCode;
	}

	/**
	 * x and y are view pixels, y growing downwards.
	 */
	public static class TouchEvent {
		public static final int TOUCH_DOWN = 0;
		public static final int TOUCH_UP = 1;
		public static final int TOUCH_DRAGGED = 2;

		public int type;
		public int x, y;
	}

	public List<KeyEvent> getKeyEvents ();

	public List<TouchEvent> getTouchEvents ();
}
