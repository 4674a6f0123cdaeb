/*
 * Callers should use the wrapper returned by ObjectLists.synchronize, not the argument, to get
 * synchronized access.
 */
package net;

import it.unimi.dsi.fastutil.objects.ObjectList;
import it.unimi.dsi.fastutil.objects.ObjectLists;

/**
 * 这是一个工具类，将列表包装起来，使它们变得同步
 */
public class SynchronizedLists {
    public static ObjectList synchronizedList(ObjectList list) {
        return ObjectLists.synchronize(list);
    }
}
