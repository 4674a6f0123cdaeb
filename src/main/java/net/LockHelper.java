package net;

import java.util.concurrent.locks.ReentrantLock;

public class LockHelper {
   private static Logger2[] locks;

   public static void lock(ReentrantLock lock) {
      lock.lock();
   }

   public static void unlock(ReentrantLock lock) {
      lock.unlock();
   }

   public static void setLocks(Logger2[] locks) {
      LockHelper.locks = locks;
   }

   public static Logger2[] getLocks() {
      return locks;
   }

   static {
      if(getLocks() != null) {
         setLocks(new Logger2[1]);
      }

   }
}
