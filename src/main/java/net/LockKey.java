package net;

/**
 * The name a container is locked with: only a player holding an item named so may open it. An
 * empty name means no lock. Saved under "lock".
 */
public class LockKey {
    private final String lock;

    public LockKey(String lock) {
        this.lock = lock;
    }

    public boolean isEmpty() {
        return this.lock == null || this.lock.isEmpty();
    }

    public String getLock() {
        return this.lock;
    }
}
