package com.pelrario.huntcraftherobrinearcher;

import com.pelrario.framework.GameObject;

public class World4 extends World {

	//Constructors
	public World4(int numArrows){
		// Unlike World3, the first array holds two GameObjects, at -100 and 580.
		super(numArrows, new GameObject[] {new GameObject(-100f, 32f, (float) 480, 64f), new GameObject(580f, 32f, (float) 480, 64f)}, new GameObject[] {new GameObject(240f, 5f, (float) 200, 10f)}, 240 );
		// Assigned after super(), so this overrides any level the base constructor sets.
		this.level = 3;
	}
	
	/**
	 * Adds 31 birds: 20 blue, 10 yellow and one rainbow.
	 */
	@Override
	public void addBirds(){
		//blue birds
		birds.add(new BlueBird(-1,5));
		birds.add(new BlueBird(1,5));
		birds.add(new BlueBird(-1,5));
		birds.add(new BlueBird(1,5));
		birds.add(new BlueBird(-1,5));
		birds.add(new BlueBird(1,5));
		birds.add(new BlueBird(-1,5));
		birds.add(new BlueBird(1,5));
		birds.add(new BlueBird(-1,5));
		birds.add(new BlueBird(1,5));
		birds.add(new BlueBird(-1,5));
		birds.add(new BlueBird(1,5));
		birds.add(new BlueBird(-1,5));
		birds.add(new BlueBird(1,5));
		birds.add(new BlueBird(-1,5));
		birds.add(new BlueBird(1,5));
		birds.add(new BlueBird(-1,5));
		birds.add(new BlueBird(1,5));
		// These two break the alternation, so blue directions split 9 at -1 and 11 at 1.
		birds.add(new BlueBird(1,5));
		birds.add(new BlueBird(1,5));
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
		//add one rainbow bird 
		birds.add(new RainbowBird(1));
	}
}
