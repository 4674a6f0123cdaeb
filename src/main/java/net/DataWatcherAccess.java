package net;

import java.util.List;

/** Applies the watched values a packet brought to an entity's data watcher. */
public class DataWatcherAccess {
    public static void updateFromList(Box watcher, List list) {
        if (list != null) {
            watcher.setList(list);
        }
    }
}
