package net;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** A file of chunk sections, each read and written as a data stream by its coordinates. */
public interface RegionFile {
    boolean hasSection(int x, int z);
    DataInputStream openInput(int x, int z);
    DataOutputStream openOutput(int x, int z);
    void flush() throws IOException;
}
