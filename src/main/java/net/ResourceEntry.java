package net;

import java.io.IOException;

/**
 * One entry a store lists: its name and label, its size, the resources it gives and whether it is
 * active; it can be reset and closed.
 */
public interface ResourceEntry {
    String getName();

    String getLabel();

    int getSize();

    boolean isActive();

    ResourceSource getComponent();

    void setHandler(SourceTexture handler);

    void reset();

    void close() throws IOException;
}
