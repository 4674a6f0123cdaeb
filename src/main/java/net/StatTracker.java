/*
 * Static forwarders that change a score through its own increase and setPoints.
 */
package net;

public class StatTracker {
    public static void addPoints(ScoreEntry score, int amount) {
        score.increase(amount);
    }

    /**
     * Adds one, the same as addPoints with an amount of 1.
     */
    public static void increment(ScoreEntry score) {
        score.increase(1);
    }

    public static void setPoints(ScoreEntry score, int points) {
        score.setPoints(points);
    }
}
