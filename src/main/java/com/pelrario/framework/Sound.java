/*
 * A sound that plays at a given volume and can be disposed.
 */
package com.pelrario.framework;

public interface Sound {
	public void play (float volume);

	public void dispose ();
}
