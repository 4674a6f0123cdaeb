package net;

import java.io.File;

public class WorldFolderUtil {
    public static File getWorldDirectory(WorldFileStore store) {
        return store.getWorldDirectory();
    }

    public static String getWorldDirectoryName(WorldFileStore store) {
        return store.getWorldDirectory().getName();
    }

    /** The world's saved info; the repo writes none, so a world folder holds none to read back. */
    public static WorldBorder2 readWorldInfo(WorldFileStore store) {
        return null;
    }
}
