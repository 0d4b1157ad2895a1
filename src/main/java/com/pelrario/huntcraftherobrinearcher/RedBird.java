/*
 * Bird with the given direction and altitude, red colour, value 20 and speed 200.
 */
package com.pelrario.huntcraftherobrinearcher;

public class RedBird extends Bird {
	
	public RedBird(int direction, int altitudeOption) {
		super(direction,altitudeOption,40,16);
		color = BIRD_COLOR_RED;
		value = 20;
		speed = 200;
	}
	
}
