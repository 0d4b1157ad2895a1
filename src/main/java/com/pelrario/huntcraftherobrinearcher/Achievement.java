/*
 * A goal and a flag. Each call to achieve adds Settings.nextBonus to money and raises the bonus by
 * 50, whether or not isAchieved was already true.
 */
package com.pelrario.huntcraftherobrinearcher;

class Achievement {
    int goal;
    boolean isAchieved;

    public Achievement(int goal) {
        this.goal = goal;
        isAchieved = false;
    }

    public void achieve() {
        isAchieved = true;
        Settings.money += Settings.nextBonus;
        Settings.nextBonus += 50;
    }
}
