package com.pelrario.framework.gl;

import com.pelrario.framework.impl.GLGraphics;
import com.pelrario.framework.math.Vector2;

import javax.microedition.khronos.opengles.GL10;

/**
 * Shows a fixed world of frustumWidth by frustumHeight, y up, stretched over the whole view.
 */
public class Camera2D {
	final GLGraphics glGraphics;
	final float frustumWidth;
	final float frustumHeight;

	public Camera2D(GLGraphics glGraphics, float frustumWidth, float frustumHeight) {
		this.glGraphics = glGraphics;
		this.frustumWidth = frustumWidth;
		this.frustumHeight = frustumHeight;
	}

	public void setViewportAndMatrices() {
		GL10 gl = glGraphics.getGL();
		gl.glViewport(0, 0, glGraphics.getWidth(), glGraphics.getHeight());
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		gl.glOrthof(0, frustumWidth, 0, frustumHeight, 1, -1);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}

	/**
	 * Turns view pixels, y down, into world units, y up. For example the bottom-left pixel of any
	 * view becomes 0, 0.
	 */
	public void touchToWorld(Vector2 touch) {
		touch.x = touch.x / glGraphics.getWidth() * frustumWidth;
		touch.y = (1 - touch.y / glGraphics.getHeight()) * frustumHeight;
	}
}
