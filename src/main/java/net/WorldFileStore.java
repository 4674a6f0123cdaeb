package net;

import java.io.File;

/**
 * A world's save folder as the server opens it from its resource store and hands it to the worlds it creates.
 */
public interface WorldFileStore {
    /** The world's folder. */
    File getWorldDirectory();
}
