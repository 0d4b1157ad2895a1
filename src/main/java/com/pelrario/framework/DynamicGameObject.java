package com.pelrario.framework;

import com.pelrario.framework.math.Vector2;

/**
 * A GameObject that moves: after each change of position, updateBounds moves bounds and the u, d,
 * r, l edges with it.
 */
public class DynamicGameObject extends GameObject {
	public final Vector2 velocity;

	public DynamicGameObject(float x, float y, float width, float height) {
		super(x, y, width, height);
		velocity = new Vector2();
	}

	public void updateBounds() {
		bounds.lowerLeft.set(position.x - bounds.width / 2, position.y - bounds.height / 2);
		u = position.y + bounds.height / 2;
		d = position.y - bounds.height / 2;
		r = position.x + bounds.width / 2;
		l = position.x - bounds.width / 2;
	}
}
