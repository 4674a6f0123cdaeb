/*
 * Static wrappers that forward each call to the matching ArrayDeque method.
 */
package net;

import java.util.ArrayDeque;

public class DequeHelper {
   /**
    * pollLast here and poll below return null on an empty deque, while getLast and removeLast
    * throw NoSuchElementException.
    */
   public static Object popLastOrNull(ArrayDeque deque) {
      return deque.pollLast();
   }

   public static int sizeOf(ArrayDeque deque) {
      return deque.size();
   }

   /**
    * add and addLast both append at the tail; ArrayDeque rejects a null element with
    * NullPointerException.
    */
   public static boolean addElement(ArrayDeque deque, Object element) {
      return deque.add(element);
   }

   public static boolean isEmptyDeque(ArrayDeque deque) {
      return deque.isEmpty();
   }

   public static Object pollFirst(ArrayDeque deque) {
      return deque.poll();
   }

   public static void pushBack(ArrayDeque deque, Object element) {
      deque.addLast(element);
   }

   public static Object peekLast(ArrayDeque deque) {
      return deque.getLast();
   }

   public static Object popBack(ArrayDeque deque) {
      return deque.removeLast();
   }
}
