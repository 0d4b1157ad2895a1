/*
 * Sets up the fourth level in the same way as World3, but with a different setup passed to World.
 * Its first GameObject array holds two objects, the second array holds one, and the final argument
 * is 240. addBirds again adds 31 birds, with the colours swapped: 20 blue and 10 yellow, all at
 * any altitude, plus one rainbow bird heading right.
 */
package com.pelrario.huntcraftherobrinearcher;

import com.pelrario.framework.GameObject;

public class World4 extends World {

	//Constructors
	public World4(int numArrows){
		super(numArrows, new GameObject[] {new GameObject(-100, 32, 480, 64), new GameObject(580, 32, 480, 64)}, new GameObject[] {new GameObject(240, 5, 200, 10)}, 240 );
		// This is assigned after super returns, so level reads WORLD_LEVEL_4 only once World's
		// constructor has finished.
		this.level = WORLD_LEVEL_4;
	}
	
	/**
	 * As in World3, birds is not cleared first; here blue birds are added first, then yellow, then
	 * the rainbow bird.
	 */
	@Override
	public void addBirds(){
		//blue birds
		birds.add(new BlueBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new BlueBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new BlueBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new BlueBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new BlueBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new BlueBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new BlueBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new BlueBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new BlueBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new BlueBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new BlueBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new BlueBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new BlueBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new BlueBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new BlueBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new BlueBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new BlueBird(Bird.BIRD_DIRECTION_LEFT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new BlueBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		// These two break the alternation, so blue directions split 9 left and 11 right.
		birds.add(new BlueBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
		birds.add(new BlueBird(Bird.BIRD_DIRECTION_RIGHT, Bird.BIRD_ALTITUDE_ANY));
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
		//add one rainbow bird 
		birds.add(new RainbowBird(Bird.BIRD_DIRECTION_RIGHT));
	}
}
