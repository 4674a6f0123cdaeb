/*
 * Gives a new, empty raw LinkedList through Guava's Lists factory.
 */
package net;

import com.google.common.collect.Lists;
import java.util.LinkedList;

public class LinkedLists {
    public static LinkedList newLinkedList() {
        return Lists.newLinkedList();
    }
}
