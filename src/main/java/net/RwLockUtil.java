/*
 * Static forwarders that hand out the read lock or the write lock of a ReadWriteLock.
 */
package net;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;

/**
 * Static forwarders to ReadWriteLock.
 */
public class RwLockUtil {
    /**
     * Returns the lock without acquiring it; the caller locks and unlocks it.
     */
    public static Lock readLock(ReadWriteLock lock) { return lock.readLock(); }
    public static Lock writeLock(ReadWriteLock lock) { return lock.writeLock(); }
}
