/*
 * Bird built with the high altitude option, rainbow colour, value 1000 and speed 300.
 */
package com.pelrario.huntcraftherobrinearcher;

public class RainbowBird extends Bird {
	
	public RainbowBird(int direction) {
		super(direction,BIRD_ALTITUDE_HIGH,16,16);
		color = BIRD_COLOR_RAINBOW;
		value = 1000;
		speed = 300;
	}
	
}
