package com.pelrario.framework.impl;

import com.pelrario.framework.Game;
import com.pelrario.framework.Screen;

/**
 * A Screen of a GLGame, drawn through its glGraphics.
 */
public abstract class GLScreen extends Screen {
	protected final GLGraphics glGraphics;
	protected final GLGame glGame;

	public GLScreen(Game game) {
		super(game);
		glGame = (GLGame) game;
		glGraphics = glGame.glGraphics;
	}
}
