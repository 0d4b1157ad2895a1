/*
 * Base class for a game screen, holding the Game it was built with. Subclasses supply per-frame
 * update and present, plus pause, resume and dispose.
 */
package com.pelrario.framework;

public abstract class Screen {
	protected final Game game;

	public Screen (Game game) {
		super();
		this.game = game;
	}

	public abstract void update (float deltaTime);

	public abstract void present (float deltaTime);

	public abstract void pause ();

	public abstract void resume ();

	public abstract void dispose ();
}
