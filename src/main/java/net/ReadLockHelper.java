package net;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Static wrappers that acquire and release a read lock. Each lockRead must be matched by an
 * unlockRead from the same thread.
 */
public class ReadLockHelper {
   public static void lockRead(ReentrantReadWriteLock.ReadLock lock) {
      lock.lock();
   }

   public static void unlockRead(ReentrantReadWriteLock.ReadLock lock) {
      lock.unlock();
   }
}
