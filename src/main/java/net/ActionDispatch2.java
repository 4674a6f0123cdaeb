/*
 * Static helpers that look up, add and remove callback entries on a ZombifiedPiglinTask, plus a
 * shared Logger2 array kept in a static field.
 */
package net;

public class ActionDispatch2 {
    private static Logger2[] handlers;


    public static ExceptionLoggingCallback getEntry(ZombifiedPiglinTask task, PacketField key) {
        return task.get(key);
    }

    public static ExceptionLoggingCallback getEntryWith(ZombifiedPiglinTask task, PacketField key, TreeNode node) {
        return task.get(key, node);
    }

    public static void removeEntry(ZombifiedPiglinTask task, ConfigNode key) {
        task.remove(key);
    }

    public static void addEntry(ZombifiedPiglinTask task, ConfigNode key, PacketField value) {
        task.add(key, value);
    }

    public static void setHandlers(Logger2[] handlers) {
        ActionDispatch2.handlers = handlers;
    }

    public static Logger2[] getHandlers() {
        return handlers;
    }


    static {
        // At class load handlers is still null, so the array starts as four null slots;
        // setHandlers can replace it later, including with null.
        if (getHandlers() == null) {
            setHandlers(new Logger2[4]);
        }
    }

}
