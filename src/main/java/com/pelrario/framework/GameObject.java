/*
 * A game object with a center position, a bounding rectangle and four edge coordinates, all set
 * once from the center and size.
 */
package com.pelrario.framework;

import com.pelrario.framework.math.Rectangle;
import com.pelrario.framework.math.Vector2;

public class GameObject {
	public final Vector2 position;
	public Rectangle bounds;

	public float u;
	public float d;
	public float r;
	public float l;
	
	public GameObject(float x, float y, float width, float height) {
		position = new Vector2(x, y);
		// The rectangle's corner is the center minus half the size, for example x=10, y=5, width
		// 4, height 2 gives corner (8,4); nothing here updates bounds or the edges later.
		bounds = new Rectangle(x - width / 2, y - height / 2, width, height);
		// u=y+h/2, d=y-h/2, r=x+w/2, l=x-w/2; in the example above u=6, d=4, r=12, l=8.
		u = y + height / 2;
		d = y - height / 2;
		r = x + width / 2;
		l = x - width / 2;
	}
}
