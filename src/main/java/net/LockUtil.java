/*
 * Locks and unlocks a Lock statically; callers must pair each lock with an unlock, since nothing
 * here releases it.
 */
package net;

import java.util.concurrent.locks.Lock;

/**
 * Static forwarders to Lock.
 */
public class LockUtil {
    public static void lock(Lock lock) { lock.lock(); }
    public static void unlock(Lock lock) { lock.unlock(); }
}
