/*
 * Bird subtype that passes 48 and 16 to Bird, then sets yellow color, value 40 and speed 250.
 */
package com.pelrario.huntcraftherobrinearcher;

public class YellowBird extends Bird {

	public YellowBird(int direction, int altitudeOption){
		super(direction, altitudeOption, 48, 16);
		this.color = BIRD_COLOR_YELLOW;
		this.value = 40;
		this.speed = 250.0f;
	}
}
