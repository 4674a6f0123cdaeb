/*
 * Static forwards onto Guava's ThreadFactoryBuilder that return the builder for chaining. It also
 * keeps a static pool size, which the class initializer sets to 9 when it is still 0.
 */
package net;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.ThreadFactory;

public class ThreadFactoryHelper {
   public static ThreadFactoryBuilder setNameFormat(ThreadFactoryBuilder builder, String format) {
      return builder.setNameFormat(format);
   }

   public static ThreadFactoryBuilder setDaemon(ThreadFactoryBuilder builder, boolean daemon) {
      return builder.setDaemon(daemon);
   }

   public static ThreadFactory buildFactory(ThreadFactoryBuilder builder) {
      return builder.build();
   }

   public static int getPoolSize() {
      return poolSize;
   }

   public static void setPoolSize(int new_poolSize) {
      poolSize = new_poolSize;
   }

   /**
    * Returns 110 only while the pool size is 0. After initialization the size is 9, so this
    * returns 0 unless setPoolSize(0) is called.
    */
   public static int getFallbackSize() {
      if(getPoolSize() == 0) {
         return 110;
      }

      return 0;
   }

   static {
      if(getPoolSize() == 0) {
         setPoolSize(9);
      }

   }

   private static int poolSize;
}
