/*
 * Shuffles the given list in place with a default random source.
 */
package net;

import java.util.Collections;
import java.util.List;

public class ListShuffler {
    public static void shuffleList(List list) {
        Collections.shuffle(list);
    }
}
