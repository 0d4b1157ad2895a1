package com.pelrario.huntcraftherobrinearcher;

public class RainbowBird extends Bird {
	
	public RainbowBird(int direction) {
		// Always uses altitude option 0; worth 1000 and faster than RedBird.
		super(direction,0,16,16);
		color = 4;
		value = 1000;
		speed = 300;
	}
	
}
