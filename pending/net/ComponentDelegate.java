/*
 * Static pass-throughs that send buffer flush, release and retain calls, and id-to-index or
 * id-to-name lookups, to BufferHelper with arguments and results unchanged.
 */
package net;

public class ComponentDelegate {
   public static void flushBuffer(Slot3 buffer) {
      BufferHelper.flushBuffer(buffer);
   }

   public static void releaseBuffer(Slot3 buffer) {
      BufferHelper.releaseBuffer(buffer);
   }

   public static int toIndex(int id) {
      return BufferHelper.toIndex(id);
   }

   public static String toName(short id) {
      return BufferHelper.toName(id);
   }

   public static void retainBuffer(Slot3 buffer) {
      BufferHelper.retainBuffer(buffer);
   }
}
