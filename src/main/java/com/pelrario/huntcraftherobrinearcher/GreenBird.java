/*
 * Green bird with value 10 and speed 150, built on Bird's constructor.
 */
package com.pelrario.huntcraftherobrinearcher;

public class GreenBird extends Bird {

	public GreenBird(int direction, int altitudeOption) {
		super(direction, altitudeOption, 48, 16);
		color = BIRD_COLOR_GREEN;
		value = 10;
		speed = 150.0f;
	}
}
