/*
 * Returns a new LinkedList from LinkedLists.newLinkedList.
 */
package net;

import java.util.LinkedList;

public class LinkedListFactory {
   public static LinkedList newList() {
      return LinkedLists.newLinkedList();
   }
}
