/*
 * Loaded image that reports its size and format and can be disposed.
 */
package com.pelrario.framework;

public interface Pixmap {
	public int getWidth ();

	public int getHeight ();

	public Graphics.PixmapFormat getFormat ();

	public void dispose ();
}
