/*
 * Defines the second level: one 480-wide ground piece at x 480, one 480-wide water piece at x 0,
 * the character at x 254, and a flock of 31 birds. The flock uses red and yellow birds in place of
 * level one's green and red; the listed order again does not matter, because the World constructor
 * shuffles it.
 */
package com.pelrario.huntcraftherobrinearcher;

import com.pelrario.framework.GameObject;

public class World2 extends World{

	public World2(int numArrows) {
		super(numArrows, new GameObject[] {new GameObject(480, 25, 480, 50)}, 
				new GameObject[] { new GameObject(0, 5, 480, 10)
		}, 254);
		// Set after super() returns, so during the World constructor level is still 0; from the
		// first update on it reads WORLD_LEVEL_2 for the Settings counters.
		level = WORLD_LEVEL_2;
	}

	/**
	 * Runs inside the World constructor, before this constructor's body sets level. Reds: 9 left
	 * and 11 right at any altitude; yellows: 5 left and 5 right at high altitude; the rainbow
	 * flies right, giving 31 birds and numBirds 31.
	 */
	@Override
	public void addBirds() {
		// 20 x RED BIRD
		// 10 x YELLOW BIRD
		// 1 RAINBOW BIRD
		
		birds.add(new RedBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new RedBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new RedBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new RedBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new RedBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new RedBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new RedBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new RedBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new RedBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new RedBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new RedBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new RedBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new RedBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new RedBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new RedBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new RedBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new RedBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new RedBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		
		// The two extra right-facing reds make 20.
		birds.add(new RedBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new RedBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		
		birds.add(new YellowBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_HIGH));
		birds.add(new YellowBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_HIGH));
		birds.add(new YellowBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_HIGH));
		birds.add(new YellowBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_HIGH));
		birds.add(new YellowBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_HIGH));
		birds.add(new YellowBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_HIGH));
		birds.add(new YellowBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_HIGH));
		birds.add(new YellowBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_HIGH));
		birds.add(new YellowBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_HIGH));
		birds.add(new YellowBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_HIGH));
		
		birds.add(new RainbowBird(Bird.BIRD_DIRECTION_RIGHT));
	}

}
