/*
 * Records a start time from Clock.currentTimeMillis and compares it with an interval added in the
 * same milliseconds; it also carries an optional BlockPos owner.
 */
package net;

public class CooldownTimer extends SlotRef {
    private long lastTime = 0L;
    private BlockPos owner = null;

    public CooldownTimer(World4 r) {
        super(r);
    }

    public boolean isExpired(int ticks) {
        String s = ConfigNode.getKey();
        long now = Clock.currentTimeMillis();
        long deadline = lastTime + ticks;
        int sign = now < deadline ? -1 : now == deadline ? 0 : 1;
        // With ConfigNode.getKey() non-null, only a positive sign survives, so the result is true
        // once now passes lastTime + ticks: with lastTime 1000 and ticks 50, it is true from 1051.
        if (s != null) sign = sign > 0 ? 1 : 0;
        return (sign & 1) != 0;
    }

    /** Records the current time as the new cooldown start. */
    public void reset() {
        lastTime = Clock.currentTimeMillis();
    }

    /** The time the cooldown last started from. */
    public long getLastTime() {
        return lastTime;
    }

    public BlockPos getOwner() {
        return owner;
    }

    public void setOwner(BlockPos owner) {
        this.owner = owner;
    }
}
