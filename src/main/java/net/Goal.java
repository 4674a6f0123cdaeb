package net;

/**
 * One thing a mob can do (wander, follow, attack...). The task list asks shouldExecute whether it
 * may start, then calls startExecuting, updateTask every tick while shouldContinueExecuting holds,
 * and resetTask when it stops. Goals whose mutex bits overlap do not run at the same time.
 *
 * The goals of the game name their hooks in several ways; each hook falls through to the next name
 * of the same meaning, so a goal overrides whichever name it uses:
 * shouldExecute, canUse, shouldStart, canStart, canUse2, canUse3, findTarget, canSteer, isFinished,
 * isActive (may start); shouldContinueExecuting, continueExecuting, canContinueToUse,
 * shouldContinue, canContinue, canContinueUse (may go on, by default as long as it may start);
 * startExecuting, start (starts); updateTask, tick, updateSteering, playSound, run (each tick);
 * resetTask, stop, reset (stops).
 */
public abstract class Goal {
    private int mutexBits;

    public boolean shouldExecute() { return this.canUse(); }
    public boolean canUse() { return this.shouldStart(); }
    public boolean shouldStart() { return this.canStart(); }
    public boolean canStart() { return this.canUse2(); }
    public boolean canUse2() { return this.canUse3(); }
    public boolean canUse3() { return this.findTarget(); }
    public boolean findTarget() { return this.canSteer(); }
    public boolean canSteer() { return this.isFinished(); }
    public boolean isFinished() { return this.isActive(); }
    public boolean isActive() { return false; }

    public boolean shouldContinueExecuting() { return this.continueExecuting(); }
    public boolean continueExecuting() { return this.canContinueToUse(); }
    public boolean canContinueToUse() { return this.shouldContinue(); }
    public boolean shouldContinue() { return this.canContinue(); }
    public boolean canContinue() { return this.canContinueUse(); }
    public boolean canContinueUse() { return this.shouldExecute(); }

    public void startExecuting() { this.start(); }
    public void start() { }

    public void updateTask() { this.tick(); }
    public void tick() { this.updateSteering(); }
    public void updateSteering() { this.playSound(); }
    public void playSound() { this.run(); }
    public void run() { }

    public void resetTask() { this.stop(); }
    public void stop() { this.reset(); }
    public void reset() { }

    public int getMutexBits() {
        return this.mutexBits;
    }

    public void setMutexBits(int bits) {
        this.mutexBits = bits;
    }

    public void setFlags(int bits) { this.setMutexBits(bits); }
    public void setControlFlags(int bits) { this.setMutexBits(bits); }
    public void setMutexFlags(int bits) { this.setMutexBits(bits); }
    public void setMutex(int bits) { this.setMutexBits(bits); }
}
