/*
 * Files a detail callable under a name in a Path2, and parses names into ResourceId values.
 */
package net;

import java.util.concurrent.Callable;

public class ChatComponentHelper {
    public static void addDetail(Path2 category, String name, Callable<?> detail) {
        category.put(name, detail);
    }

    public static ResourceId parseComponent(String name) {
        return ResourceId.parse(name);
    }
}
