/*
 * Static forwarder that sets a score's points outright rather than adding to them.
 */
package net;

public class ScoreAccess {
    public static void setPoints(ScoreEntry score, int points) { score.setPoints(points); }
}
