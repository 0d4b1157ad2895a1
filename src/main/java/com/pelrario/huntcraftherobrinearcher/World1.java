/*
 * Defines the first level: one ground piece at x 240 with width 240, two 240-wide water pieces at
 * x 0 and 480, the character at x 240, and a flock of 31 birds. The birds' listed order does not
 * matter, since the World constructor shuffles them before placing each.
 */
package com.pelrario.huntcraftherobrinearcher;

import com.pelrario.framework.GameObject;

public class World1 extends World {

	public World1(int numArrows) {
		super(numArrows, new GameObject[] {new GameObject(240, 25, 240, 50)}, 
				new GameObject[] { new GameObject(0, 5, 240, 10), new GameObject(480, 5, 240, 10)
		}, 240);
		// Assigned only after super() returns, so addBirds and the rest of the World constructor
		// still see level 0, which equals WORLD_LEVEL_1.
		level = WORLD_LEVEL_1;
	}
	
	/**
	 * Called from the World constructor before this constructor's body runs, so it may only use
	 * the inherited birds list. Green birds: 9 left and 11 right at any altitude; red birds: 5
	 * left and 5 right at high altitude; the rainbow flies right.
	 */
	@Override
	public void addBirds() {
		// 20 x GREEN BIRD
		// 10 x RED BIRD
		// 1 RAINBOW BIRD
		
		birds.add(new GreenBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new GreenBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new GreenBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new GreenBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new GreenBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new GreenBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new GreenBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new GreenBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new GreenBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new GreenBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new GreenBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new GreenBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new GreenBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new GreenBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new GreenBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new GreenBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new GreenBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new GreenBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		
		// These two extra right-facing greens bring the green count to 20.
		birds.add(new GreenBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new GreenBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		
		birds.add(new RedBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_HIGH));
		birds.add(new RedBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_HIGH));
		birds.add(new RedBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_HIGH));
		birds.add(new RedBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_HIGH));
		birds.add(new RedBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_HIGH));
		birds.add(new RedBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_HIGH));
		birds.add(new RedBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_HIGH));
		birds.add(new RedBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_HIGH));
		birds.add(new RedBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_HIGH));
		birds.add(new RedBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_HIGH));
		
		birds.add(new RainbowBird(Bird.BIRD_DIRECTION_RIGHT));
	}

}
