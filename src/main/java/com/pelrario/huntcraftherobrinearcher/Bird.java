/*
 * A bird moves through the states waiting, flying, falling, fallen and disabled. Calling fly
 * launches it horizontally, with a small vertical drift. Calling fall pins it to the arrow that
 * hit it, and hitGround starts a one-second countdown to disabled. Calling escape sends it back to
 * waiting, facing the other way. Speed, value and color are left to subclasses, which set them
 * after super().
 */
package com.pelrario.huntcraftherobrinearcher;

import com.pelrario.framework.DynamicGameObject;
import com.pelrario.framework.math.Vector2;

import java.util.Random;

public abstract class Bird extends DynamicGameObject {
    public static final int BIRD_DIRECTION_LEFT = -1;
    public static final int BIRD_DIRECTION_RIGHT = 1;
    public static final int BIRD_DIRECTION_UP = 1;
    public static final int BIRD_DIRECTION_DOWN = -1;

    public static final int BIRD_ALTITUDE_HIGH = 0;
    public static final int BIRD_ALTITUDE_MEDIUM = 1;
    public static final int BIRD_ALTITUDE_LOW = 2;
    public static final int BIRD_ALTITUDE_HIGH_OR_MEDIUM = 3;
    public static final int BIRD_ALTITUDE_LOW_OR_MEDIUM = 4;
    public static final int BIRD_ALTITUDE_ANY = 5;

    public static final int BIRD_COLOR_GREEN = 0;
    public static final int BIRD_COLOR_RED = 1;
    public static final int BIRD_COLOR_YELLOW = 2;
    public static final int BIRD_COLOR_BLUE = 3;
    public static final int BIRD_COLOR_RAINBOW = 4;

    public static final int BIRD_STATE_WAITING = 0;
    public static final int BIRD_STATE_FLYING = 1;
    public static final int BIRD_STATE_FALLING = 2;
    public static final int BIRD_STATE_FALLEN = 3;
    public static final int BIRD_STATE_DISABLED = 4;

    Random random = new Random();
    int state = BIRD_STATE_WAITING;
    float speed;
    int value;
    float stateTime = 0;
    int color;
    /**
     * Here altitude is the resolved value, HIGH, MEDIUM or LOW (0 to 2). altitudeOption may name a
     * random choice among those values.
     */
    int direction, altitude, altitudeOption;
    float timer;
    Arrow arrow;
    float yOffset;
    int randomNextInt3, randomNextInt2, directionY;

    Vector2 arrowOffset;


    public Bird(int direction, int altitudeOption, int width, int height) {
        super(0, 0, width, height);
        this.direction = direction;
        this.altitudeOption = altitudeOption;
        timer = 0;
        //offset for bird positions
        yOffset = random.nextInt(10) * random.nextFloat() * 4;
        //For altitude options
        random = new Random();
        // The random value is drawn once per bird, so each later setAltitude call with the same
        // random option gives this bird the same altitude again.
        randomNextInt3 = random.nextInt(3);
        random = new Random();
        randomNextInt2 = random.nextInt(2);
        //For random direction up/down
        random = new Random();
        // Picks up or down at random; fly uses it for a vertical speed of plus or minus 10.
        directionY = random.nextInt(2) == 0 ? -1 : 1;


        arrowOffset = new Vector2();
        setAltitude(altitudeOption);
    }


    /**
     * A falling bird follows its arrow at the offset stored by fall. A fallen bird becomes
     * disabled once timer passes 1. Waiting and disabled birds do not move.
     */
    public void update(float deltaTime) {
        stateTime += deltaTime;

        switch (state) {
            case BIRD_STATE_FLYING:
                position.add(velocity.x * deltaTime, velocity.y * deltaTime);
                updateBounds();
                break;
            case BIRD_STATE_FALLING:
                position.set(arrow.position.x + arrowOffset.x, arrow.position.y + arrowOffset.y);
                updateBounds();
                break;
            case BIRD_STATE_FALLEN:
                timer += deltaTime;
                if (timer > 1) state = BIRD_STATE_DISABLED;
                break;
            case BIRD_STATE_DISABLED:
                break;
        }
    }

    /**
     * set the altitude of the bird according to the parameter
     *
     * @param altitudeOption The altitude option in the given birds availability
     */
    public void setAltitude(int altitudeOption) {
        // Random options draw on the values stored at construction. For example, LOW_OR_MEDIUM
        // with randomNextInt2 = 1 gives 2, which is LOW. An unknown option leaves altitude
        // unchanged.
        switch (altitudeOption) {
            case BIRD_ALTITUDE_HIGH:
            case BIRD_ALTITUDE_MEDIUM:
            case BIRD_ALTITUDE_LOW:
                altitude = altitudeOption;
                break;
            case BIRD_ALTITUDE_HIGH_OR_MEDIUM:
                altitude = randomNextInt2;
                break;
            case BIRD_ALTITUDE_LOW_OR_MEDIUM:
                altitude = randomNextInt2 + 1;
                break;
            case BIRD_ALTITUDE_ANY:
                altitude = randomNextInt3;
                break;
            default:
                break;
        }
    }

    /**
     * Horizontal speed times direction, for example a BlueBird with speed 300 and direction -1
     * flies at (-300, ±10).
     */
    public void fly() {
        state = BIRD_STATE_FLYING;
        stateTime = 0;
        velocity.x = speed * direction;
        velocity.y = directionY * 10;
    }

    /**
     * Reversing direction here means the next fly call heads the opposite way from the last one.
     */
    public void escape() {
        state = BIRD_STATE_WAITING;
        stateTime = 0;
        direction *= -1;
        setAltitude(altitudeOption);
        velocity.set(0, 0);
    }

    /**
     * Storing the bird's offset from the arrow keeps it in the same place relative to the arrow
     * while update moves it.
     */
    public void fall(Arrow arrow) {
        state = BIRD_STATE_FALLING;
        stateTime = 0;
        this.arrow = arrow;
        arrowOffset.set(position.x - arrow.position.x, position.y - arrow.position.y);
    }

    /**
     * Needs fall to have run first, since it disables the arrow stored there.
     */
    public void hitGround() {
        state = BIRD_STATE_FALLEN;
        stateTime = 0;
        arrow.disable();
    }
}
