package net;

import java.io.IOException;
import java.io.InputStream;

/** A source of shader pack files, opened by path. */
public interface Range2 {
    InputStream open(String path) throws IOException;

    boolean exists(String path);

    String getName();

    void close();
}
