/*
 * Static wrappers that forward each call to a PathHandle, plus a shared Logger2 array in a static
 * field that any caller can read or replace.
 */
package net;

import java.nio.file.Path;

public class PathHandleUtils {
    private static Logger2[] buffer;

    static {
        // The three-slot array is installed only if a buffer is already present when the class
        // initializes.
        if(getBuffer() != null) {
            setBuffer(new Logger2[3]);
        }

    }

    public static PathHandle open(Path path) {
        return PathHandle.open(path);
    }

    public static int getLength(PathHandle handle) {
        return handle.getLength();
    }

    public static int getCapacity(PathHandle handle) {
        return handle.getCapacity();
    }

    public static void setCapacity(PathHandle handle, int capacity) {
        handle.setCapacity(capacity);
    }

    public static void reset(PathHandle handle) {
        handle.reset();
    }

    public static boolean isOpen(PathHandle handle) {
        return handle.isOpen();
    }

    public static void setOpen(PathHandle handle, boolean open) {
        handle.setOpen(open);
    }

    public static boolean isEmpty(PathHandle handle) {
        return handle.isEmpty();
    }

    public static String getPath(PathHandle handle) {
        return handle.getPath();
    }

    /**
     * Passing null clears the shared buffer, and getBuffer then returns null.
     */
    public static void setBuffer(Logger2[] value) {
        buffer = value;
    }

    public static Logger2[] getBuffer() {
        return buffer;
    }
}
