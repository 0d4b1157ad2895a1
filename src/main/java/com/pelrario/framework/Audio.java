/*
 * Factory for Music and Sound objects, each created from a file name.
 */
package com.pelrario.framework;

public interface Audio {
	public Music newMusic (String fileName);

	public Sound newSound (String fileName);
}
