/*
 * Sets up the third level as a World subclass. The constructor passes the superclass the arrow
 * count, two one-element GameObject arrays and the number 226, then marks the level as
 * WORLD_LEVEL_3. addBirds fills the inherited birds collection with 31 birds: 20 yellow at any
 * altitude, 10 blue held to BIRD_ALTITUDE_HIGH, and one rainbow bird heading right.
 */
package com.pelrario.huntcraftherobrinearcher;

import com.pelrario.framework.GameObject;

public class World3 extends World {

	//Constructors
	public World3(int numArrows){
		super(numArrows, new GameObject[] {new GameObject(0, 25, 480, 50)}, new GameObject[] {new GameObject(480, 5, 480, 10)}, 226 );
		// Java runs the super constructor first, so level holds WORLD_LEVEL_3 only after
		// everything in World's constructor has finished.
		this.level = WORLD_LEVEL_3;
	}
	
	/**
	 * Nothing here clears birds first, so these birds are added to whatever the collection already
	 * holds; the yellow birds go in first, then the blue birds, then the rainbow bird.
	 */
	@Override
	public void addBirds(){
		//yellow birds
		birds.add(new YellowBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new YellowBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new YellowBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new YellowBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new YellowBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new YellowBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new YellowBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new YellowBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new YellowBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new YellowBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new YellowBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new YellowBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new YellowBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new YellowBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new YellowBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new YellowBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new YellowBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new YellowBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		// These two break the alternation, so yellow directions split 9 left and 11 right.
		birds.add(new YellowBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new YellowBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		//blue birds
		birds.add(new BlueBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_HIGH));
		birds.add(new BlueBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_HIGH));
		birds.add(new BlueBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_HIGH));
		birds.add(new BlueBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_HIGH));
		birds.add(new BlueBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_HIGH));
		birds.add(new BlueBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_HIGH));
		birds.add(new BlueBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_HIGH));
		birds.add(new BlueBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_HIGH));
		birds.add(new BlueBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_HIGH));
		birds.add(new BlueBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_HIGH));
		//add one rainbow bird 
		birds.add(new RainbowBird(Bird.BIRD_DIRECTION_RIGHT));
	}
}
