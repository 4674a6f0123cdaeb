package net;

public class ScoreHelper {
    public static int getScore(ScoreEntry score) {
        return score.getPoints();
    }

    public static void setScore(ScoreEntry score, int points) {
        score.setPoints(points);
    }

    /** ScoreboardCommand.setScore calls this for the sub-command that also removes objectives and teams. */
    public static void addScore(ScoreEntry score, int amount) {
        score.decrease(amount);
    }

    /** ScoreboardCommand.setScore calls this for the sub-command that also adds objectives and teams. */
    public static void removeScore(ScoreEntry score, int amount) {
        score.increase(amount);
    }

    public static void setLocked(ScoreEntry score, boolean locked) {
        score.setLocked(locked);
    }

    public static ScoreObjective getObjective(ScoreEntry score) {
        return score.getObjective();
    }
}
