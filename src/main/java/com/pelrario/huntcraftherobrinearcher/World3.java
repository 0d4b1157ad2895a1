package com.pelrario.huntcraftherobrinearcher;

import com.pelrario.framework.GameObject;

public class World3 extends World {

	//Constructors
	public World3(int numArrows){
		// Only the arrow count comes from the caller; the GameObject arrays and 226 are fixed for
		// this world.
		super(numArrows, new GameObject[] {new GameObject(0f, 25f, (float) 480, 50f)}, new GameObject[] {new GameObject(480f, 5f, (float) 480, 10f)}, 226 );
		// Assigned after super(), so this overrides any level the base constructor sets.
		this.level = 2;
	}
	
	/**
	 * Adds 31 birds: 20 yellow, 10 blue and one rainbow.
	 */
	@Override
	public void addBirds(){
		//yellow birds
		birds.add(new YellowBird(-1,5));
		birds.add(new YellowBird(1,5));
		birds.add(new YellowBird(-1,5));
		birds.add(new YellowBird(1,5));
		birds.add(new YellowBird(-1,5));
		birds.add(new YellowBird(1,5));
		birds.add(new YellowBird(-1,5));
		birds.add(new YellowBird(1,5));
		birds.add(new YellowBird(-1,5));
		birds.add(new YellowBird(1,5));
		birds.add(new YellowBird(-1,5));
		birds.add(new YellowBird(1,5));
		birds.add(new YellowBird(-1,5));
		birds.add(new YellowBird(1,5));
		birds.add(new YellowBird(-1,5));
		birds.add(new YellowBird(1,5));
		birds.add(new YellowBird(-1,5));
		birds.add(new YellowBird(1,5));
		// These two break the alternation, so yellow directions split 9 at -1 and 11 at 1.
		birds.add(new YellowBird(1,5));
		birds.add(new YellowBird(1,5));
		//blue birds
		birds.add(new BlueBird(-1,0));
		birds.add(new BlueBird(1,0));
		birds.add(new BlueBird(-1,0));
		birds.add(new BlueBird(1,0));
		birds.add(new BlueBird(-1,0));
		birds.add(new BlueBird(1,0));
		birds.add(new BlueBird(-1,0));
		birds.add(new BlueBird(1,0));
		birds.add(new BlueBird(-1,0));
		birds.add(new BlueBird(1,0));
		//add one rainbow bird 
		birds.add(new RainbowBird(1));
	}
}
