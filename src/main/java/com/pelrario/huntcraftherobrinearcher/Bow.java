/*
 * A touch-driven bow. Calling trigger stores the press point. Calling aim sets angle from the
 * press point minus the drag point, and shoot does the same with the release point, fires the
 * arrow and clears the points. So the arrow flies opposite to the pull, and update returns the bow
 * to waiting half a second after a shot.
 */
package com.pelrario.huntcraftherobrinearcher;

import com.pelrario.framework.math.Vector2;

public class Bow {
    public static final int BOW_STATE_WAITING = 0;
    public static final int BOW_STATE_TRIGGERED = 1;
    public static final int BOW_STATE_AIMING = 2;
    public static final int BOW_STATE_SHOOT = 3;

    Arrow arrow;

    int state = BOW_STATE_WAITING;
    float stateTime = 0;
    Vector2 pointDown = new Vector2();
    Vector2 copyPointDown = new Vector2();
    Vector2 pointDragged = new Vector2();
    Vector2 pointUp = new Vector2();
    public float angle = 0;


    /**
     * Other states only accumulate stateTime; only SHOOT times out, after 0.5.
     */
    public void update(float deltaTime) {
        stateTime += deltaTime;
        if (state == BOW_STATE_SHOOT && stateTime > 0.5f)
            reset();
    }

    public void trigger(Vector2 pointDown) {
        state = BOW_STATE_TRIGGERED;
        stateTime = 0;
        this.pointDown.set(pointDown);
    }

    public void aim(Vector2 pointDragged) {
        state = BOW_STATE_AIMING;
        this.pointDragged.set(pointDragged);
        copyPointDown.set(pointDown);
        angle = copyPointDown.sub(pointDragged).angle();

    }


    /**
     * Call trigger first, because the angle is measured from pointDown, which shoot and reset set
     * to (0, 0).
     */
    public void shoot(Vector2 pointUp, Arrow arrow) {
        this.pointUp.set(pointUp);
        angle = pointDown.sub(this.pointUp).angle();
        arrow.shoot(angle);
        state = BOW_STATE_SHOOT;
        stateTime = 0;
        pointDown.set(0, 0);
        this.pointUp.set(0, 0);
    }

    public void reset() {
        state = BOW_STATE_WAITING;
        stateTime = 0;
        pointDown.set(0, 0);
        pointUp.set(0, 0);
        angle = 0;
    }
}
