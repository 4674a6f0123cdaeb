package net;

import java.io.IOException;

/** Writes what it holds into a resource source. */
public interface ObjectWriter {
    void write(ResourceSource source) throws IOException;
}
