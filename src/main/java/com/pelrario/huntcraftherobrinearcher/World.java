/*
 * Simulates one round of the bird hunt in a 480x320 space. A subclass supplies the birds through
 * addBirds, which the constructor calls before shuffling them, placing each off-screen and
 * creating numArrows arrows at the character. Each update releases at most one waiting bird per
 * second, advances the bow, arrows and birds, and resolves misses, hits, landings and splashes.
 * touchDown, touchDragged and touchUp move the bow through trigger, aim and shoot, using arrows in
 * list order. Kills update both round totals and persistent Settings counters, and achievements go
 * out through the listener.
 */
package com.pelrario.huntcraftherobrinearcher;

import com.pelrario.framework.GameObject;
import com.pelrario.framework.math.OverlapTester;
import com.pelrario.framework.math.Vector2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class World {
	public interface WorldListener {
		public void retainBow();
		public void shootArrow();
		public void hitBird();
		public void earnMoney();
		public void waterSplash();
		public void achieve();
	}
	
	public static final Vector2 GRAVITY = new Vector2(0, -300);
	
	public static final int WORLD_STATE_RUNNING = 0;
	public static final int WORLD_STATE_GAME_OVER = 1;
	
	public static final int WORLD_LEVEL_1 = 0;
	public static final int WORLD_LEVEL_2 = 1;
	public static final int WORLD_LEVEL_3 = 2;
	public static final int WORLD_LEVEL_4 = 3;
	
	// world parameters:
	int level;
	/**
	 * Left null by the constructor; it must be assigned before update or touch input reaches a
	 * listener call.
	 */
	WorldListener listener;
	int width = 480;
	int height = 320;
	int numArrows;
	GameObject[] grounds;
	GameObject[] waters;
	int state;
	
	// game elements:
	GameObject character;
	Bow bow;
	List<Bird> birds;
	List<Arrow> arrows;
	/**
	 * indNextArrow is the arrow the next shot uses; indNextBird is where the release scan resumes.
	 */
	int indNextArrow, indNextBird;
	float newBirdTimer;
	int numBirds;
	int score;
	/**
	 * Both per-round arrays have 5 slots indexed by bird.color, so colors must lie in 0..4.
	 */
	int[] birdsKilled;
	int[] moneyEarned;
	int killsInARow;
	boolean isSightOn;
	boolean firstUpdate;
	
	// achievements:
	int numAchievements;
	/**
	 * Turns true on the first achieve() call of the round, while numAchievements counts every
	 * call.
	 */
	boolean hasAchieved;
	
	public World(int numArrows, GameObject[] grounds, GameObject[] waters, int charX) {
		this.numArrows = numArrows;
		this.grounds = grounds;
		this.waters = waters;
		state = WORLD_STATE_RUNNING;
	
		character = new GameObject(charX, 60, 16, 32);
		bow = new Bow();
		birds = new ArrayList<Bird>();
		arrows = new ArrayList<Arrow>();
		// birds, and numBirds below, come from the subclass's addBirds; shuffling mixes the
		// release order, which otherwise follows insertion order.
		addBirds();
		Collections.shuffle(birds);
		for(Bird bird : birds) {
			setBirdPosition(bird);
		}
		// Must come after character is created, since every arrow starts at character.position.x.
		addArrows();
		indNextArrow = 0;
		indNextBird = 0;
		newBirdTimer = 0;
		numBirds = birds.size();
		score = 0;
		birdsKilled = new int[5];
		moneyEarned = new int[5];
		killsInARow = 0;
		isSightOn = false;
		firstUpdate = true;
		
		numAchievements = 0;
		hasAchieved = false;
	}
	
	public void addArrows() {
		for(int i = 0; i < numArrows; i ++) {
			arrows.add(new Arrow(character.position.x, 60 + 19));
		}
	}
	
	public abstract void addBirds();

	public void update(float deltaTime) {
		// Counted once per round, on the first update rather than in the constructor.
		if(firstUpdate) {
			firstUpdate = false;
			
			// add one game played
			Settings.gamesCompleted[level] ++;
			
			// check if game completed achievements needs to be updated
			if(Settings.checkIfAchievedComplete(level)) achieve();
		}
		
		newBirdTimer += deltaTime;
		if(newBirdTimer > 1.0f) {
			// Reset to 0 rather than reduced by 1, so any overshoot past one second is dropped.
			newBirdTimer = 0;
			// Scans at most numBirds birds from indNextBird, wrapping to 0; with 31 birds and
			// index 30 it checks bird 30, then 0. If none is waiting, the index ends where it
			// started.
			for(int i = 0; i < numBirds; i ++) {
				Bird bird = birds.get(indNextBird);
				indNextBird++;
				if(indNextBird >= numBirds) {
					indNextBird = 0;
				}
				// release the next bird that has not flown yet
				if(bird.state == Bird.BIRD_STATE_WAITING) {
					bird.fly();
					break;
				}
			}
		}
				
		bow.update(deltaTime);
			
		for(Arrow arrow : arrows) {
			
			arrow.update(deltaTime);
			
			// flying arrow
			if(arrow.state == Arrow.ARROW_STATE_SHOT) {
				
				// check if missed (fly off the screen)
				if(checkIfMissedShot(arrow)) {
					arrow.disable();
					// Any miss breaks the kill streak.
					killsInARow = 0;
					// last arrow check
					if(arrow.lastArrow) {
						state = WORLD_STATE_GAME_OVER;
					}
				} else {
					// check for collision with birds
					checkCollision(arrow);
				}
				
			// arrow that hit a bird
			} else if(arrow.state == Arrow.ARROW_STATE_HIT) {
				
				// A hit arrow stays until u falls below -100; if it was the last arrow, disabling
				// it ends the round.
				if(arrow.u < -100) {
					arrow.disable();
					// last arrow check
					if(arrow.lastArrow) {
						state = WORLD_STATE_GAME_OVER;
					}
				}
				
			}
		}
		
		for(Bird bird : birds) {
			
			bird.update(deltaTime);
			
			// flying bird
			if(bird.state == Bird.BIRD_STATE_FLYING) { 
				
				checkIfBirdEscaped(bird);
				
			// falling bird
			} else if(bird.state == Bird.BIRD_STATE_FALLING) {
				
				// Ground is tested only below y 80 and water only below y 20; state is read again
				// so a bird landed by the ground checks is not also tested against water.
				if(bird.position.y < 80) {
					for(GameObject ground : grounds) {
						checkIfBirdLanded(bird, ground);
					}
				}
				
				if(bird.state == Bird.BIRD_STATE_FALLING && bird.position.y < 20) {
					for(GameObject water : waters) {
						checkIfBirdFellIntoWater(bird, water);
					}
				}
			}
		}
		
	}
	
	public void touchDown(Vector2 pointDown) {
		// The bow triggers only while waiting or just after a shot, and only with arrows left.
		if((bow.state == Bow.BOW_STATE_WAITING || bow.state == Bow.BOW_STATE_SHOOT) && numArrows > 0) bow.trigger(pointDown);
	}
	
	public void touchDragged(Vector2 pointDragged) {
		// retainBow fires only on the first drag step, while the bow is not yet AIMING.
		if(bow.state != Bow.BOW_STATE_WAITING && numArrows > 0) {
			if(bow.state != Bow.BOW_STATE_AIMING) listener.retainBow();
			bow.aim(pointDragged);
		}
	}

	public void touchUp(Vector2 pointUp) {
		if(bow.state == Bow.BOW_STATE_AIMING && numArrows > 0) {
			numArrows --;
			bow.shoot(pointUp, arrows.get(indNextArrow));
			listener.shootArrow();
			// With one arrow left, numArrows becomes 0, that arrow is shot and flagged lastArrow,
			// and indNextArrow stays on it, so the index never passes the last list entry.
			if(numArrows > 0) indNextArrow ++;
				else arrows.get(indNextArrow).lastArrow = true;
		} else {
			// Any other release, such as one without a drag, resets the bow without using an
			// arrow.
			bow.reset();
		}
	}
	
	private void setBirdPosition(Bird bird) {
		// moving left: the bird starts at the right edge
		if(bird.direction == Bird.BIRD_DIRECTION_LEFT) {
			// Birds start one width beyond their entry edge. Medium altitude uses integer division:
			// 160 + 80 = 240. Other altitudes leave y unchanged apart from yOffset.
			bird.position.x = width + bird.bounds.width;
		} else {
			bird.position.x = 0.0f - bird.bounds.width;
		}
		switch(bird.altitude) {
		case Bird.BIRD_ALTITUDE_HIGH:
			// With a bounds height of 32, HIGH gives y = 320 - 16 - 10 = 294 and LOW gives 160 +
			// 32 = 192, before yOffset is subtracted.
			bird.position.y = height - bird.bounds.height / 2.0f - 10.0f;
			break;
		case Bird.BIRD_ALTITUDE_MEDIUM:
			bird.position.y = height / 2 + height / 4;
			break;
		case Bird.BIRD_ALTITUDE_LOW:
			bird.position.y = height / 2 + (bird.bounds.height);
			break;
		default:
			break;
		}
		bird.position.y -= bird.yOffset;
	}
	
	private void checkIfBirdEscaped(Bird bird) {
		if(bird.state == Bird.BIRD_STATE_FLYING) {
			if((bird.direction == Bird.BIRD_DIRECTION_RIGHT && bird.l > width + 50) || 
			   (bird.direction == Bird.BIRD_DIRECTION_LEFT && bird.r < -50)) {
				bird.escape();
				// An escaped bird is put back at its start point, computed as at construction.
				setBirdPosition(bird);
			}
		}
	}
		
	private void checkIfBirdLanded(Bird bird, GameObject ground) {
		if(OverlapTester.overlapRectangles(bird.bounds, ground.bounds)) {
			listener.earnMoney();
			bird.hitGround();
			bird.position.y = ground.u + bird.bounds.height / 3;		// a third of the height so most of the sprite is on solid ground
			catchBird(bird);
			// last arrow check
			if(bird.arrow.lastArrow) {
				// The round also ends when the bird carried by the last arrow lands.
				state = WORLD_STATE_GAME_OVER;
			}
		}
	}
	
	private void checkIfBirdFellIntoWater(Bird bird, GameObject water) {
		// The bird is disabled without catchBird, so a bird lost in water adds no money or score.
		if(OverlapTester.overlapRectangles(bird.bounds, water.bounds)) {
			listener.waterSplash();
			// make bird drop in water
			bird.state = Bird.BIRD_STATE_DISABLED;
		}
	}
	
	private void catchBird(Bird bird) {
		// Money goes into Settings at once; score and the per-color tallies stay with this round.
		Settings.money += bird.value;
		score += bird.value;
		birdsKilled[bird.color] ++;
		moneyEarned[bird.color] += bird.value;
		// add achievements:
		if(Settings.checkIfAchievedScore(level, score)) achieve();
	}

	private boolean checkIfMissedShot(Arrow arrow) {
		// A miss means the arrow is beyond a 50-unit margin outside the 480x320 area on any side.
		return (arrow.d > height + 50 || arrow.u < -50 || arrow.l > width + 50 || arrow.r < -50); 
	}
	
	private void checkCollision(Arrow arrow) {
		for(Bird bird : birds) {
			if(bird.state == Bird.BIRD_STATE_FLYING &&
				OverlapTester.overlapRectangles(arrow.bounds, bird.bounds)) {
				hitBird(arrow, bird);
				break;		// could hit just one bird (only one arrow each)
			}
		}
	}
	
	/**
	 * Persistent counters are updated and checked in this order: rainbow kills, total kills, kill
	 * streak. Each passing check calls achieve(), so one hit can count up to three achievements.
	 */
	private void hitBird(Arrow arrow, Bird bird) {
		listener.hitBird();
		if(bird.color == Bird.BIRD_COLOR_RAINBOW) {
			Settings.rainbowBirdsKilled[level] ++;
			if(Settings.checkIfAchievedKillRainbowBird(level)) achieve();
		}
		Settings.birdsKilled[level] ++;
		if(Settings.checkIfAchievedKills(level)) achieve();
		killsInARow ++;
		if(Settings.checkIfAchievedKillsInRow(level, killsInARow)) achieve();
		bird.fall(arrow);
		arrow.hit();
	}	
	
	private void achieve() {
		listener.achieve();
		numAchievements ++;
		hasAchieved = true;
	}
	
	/**
	 * Applies to every bird, flying or waiting; each call halves again, so two calls give a
	 * quarter of the speed.
	 */
	public void halfBirdSpeed() {
		for(Bird bird : birds) {
			bird.speed /= 2;
		}
	}
	
	/**
	 * Each call doubles every bird's value again, and catchBird's money and score gains double
	 * with it.
	 */
	public void doubleScore() {
		for(Bird bird : birds) {
			bird.value *= 2;
		}
	}
}
