/*
 * Blue bird, 64 by 16, worth 80, flying at speed 300.
 */
package com.pelrario.huntcraftherobrinearcher;

public class BlueBird extends Bird {

    public BlueBird(int direction, int altitude) {
        super(direction, altitude, 64, 16);
        color = BIRD_COLOR_BLUE;
        value = 80;
        speed = 300f;
    }
}
