package net;

/**
 * The base of a monster that swells up when its attack target is close and in sight: its swell
 * state is 1 while it swells and -1 while it does not (TargetFollowGoal sets it each tick).
 */
public abstract class Creature extends MonsterEntity {
    private int swellState = -1;

    public Creature(World world) {
        super(world);
    }

    public int getSwellState() {
        return this.swellState;
    }

    public void setSwellState(int state) {
        this.swellState = state;
    }
}
