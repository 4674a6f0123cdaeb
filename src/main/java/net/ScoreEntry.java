package net;

/**
 * The score one entry holds in one objective. A locked score cannot be raised by the entry itself
 * (a trigger objective's score stays locked until a command enables it).
 */
public class ScoreEntry {
    private final ScoreObjective objective;
    private final String entryName;
    private int points;
    private boolean locked = true;

    public ScoreEntry(ScoreObjective objective, String entryName) {
        this.objective = objective;
        this.entryName = entryName;
    }

    public int getPoints() {
        return this.points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void increase(int amount) {
        this.setPoints(this.points + amount);
    }

    public void decrease(int amount) {
        this.setPoints(this.points - amount);
    }

    public ScoreObjective getObjective() {
        return this.objective;
    }

    public String getEntryName() {
        return this.entryName;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
