/*
 * Reverses the given list in place using Collections.reverse.
 */
package net;

import java.util.Collections;
import java.util.List;

public class CollectionOps {
    public static void reverse(List list) { Collections.reverse(list); }
}
