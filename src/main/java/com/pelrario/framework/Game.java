/*
 * Entry point to the audio, input, file, graphics and screen services, with methods to switch
 * screens and read the current and start screens.
 */
package com.pelrario.framework;

public interface Game {
	public Audio getAudio ();

	public Input getInput ();

	public FileIO getFileIO ();

	public Graphics getGraphics ();

	public void setScreen (Screen screen);

	public Screen getCurrentScreen ();

	public Screen getStartScreen ();
}
