/*
 * An arrow moves through the states waiting, shot, hit and disabled. Calling shoot sets a velocity
 * from an angle in degrees. Then update moves it in a straight line, and after hit it moves under
 * World.GRAVITY with a damped velocity. The waiting and disabled states do not move.
 */
package com.pelrario.huntcraftherobrinearcher;

import android.util.FloatMath;

import com.pelrario.framework.DynamicGameObject;
import com.pelrario.framework.math.Vector2;

public class Arrow extends DynamicGameObject {
    public static final int ARROW_STATE_WAITING = 0;
    public static final int ARROW_STATE_SHOT = 1;
    public static final int ARROW_STATE_HIT = 2;
    public static final int ARROW_STATE_DISABLED = 3;

    public int state = Arrow.ARROW_STATE_WAITING;
    float angle;
    /**
     * The speed is copied once when the arrow is built, so later changes to Settings.arrowSpeed do
     * not reach this arrow.
     */
    float speed = Settings.arrowSpeed;
    boolean lastArrow = false;

    public Arrow(float x, float y) {
        super(x, y, 1, 1);
    }

    /**
     * Call it once per frame; position and bounds change only in the shot and hit states.
     */
    public void update(float deltaTime) {
        if (state == Arrow.ARROW_STATE_SHOT) {
            position.add(velocity.x * deltaTime, velocity.y * deltaTime);
            updateBounds();
        } else if (state == Arrow.ARROW_STATE_HIT) {
            //apply Gravity
            velocity.add(World.GRAVITY.x * deltaTime, World.GRAVITY.y * deltaTime);
            position.add(velocity.x * deltaTime, velocity.y * deltaTime);
            updateBounds();
        }
    }

    /**
     * The field keeps the angle in degrees, and only the local copy is converted to radians to
     * split speed into x and y.
     */
    public void shoot(float angle) {
        this.angle = angle;
        state = Arrow.ARROW_STATE_SHOT;
        angle *= Vector2.TO_RADIANS;
        velocity.x = FloatMath.cos(angle) * speed;
        velocity.y = FloatMath.sin(angle) * speed;
    }


    /**
     * Both velocity parts are divided by 3 + 0.2 × bowLevel, so bowLevel 5 divides by 4 and a
     * (400, 0) arrow continues at (100, 0) before gravity acts.
     */
    public void hit() {
        state = Arrow.ARROW_STATE_HIT;
        //Damp the speed with the bow level
        velocity.x /= 3 + Settings.bowLevel * 0.2f;
        velocity.y /= 3 + Settings.bowLevel * 0.2f;
    }


    public void disable() {
        state = Arrow.ARROW_STATE_DISABLED;
    }
}
