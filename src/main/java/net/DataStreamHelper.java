/*
 * Static pass-throughs to a RegionFile: checking for a section at x and z, opening data input and
 * output streams for a position, and flushing. Each returns whatever the RegionFile call returns.
 */
package net;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class DataStreamHelper {
    public static boolean hasSection(RegionFile regionFile, int x, int z) {
        return regionFile.hasSection(x, z);
    }

    public static DataInputStream openInput(RegionFile regionFile, int i, int j) {
        return regionFile.openInput(i, j);
    }

    public static DataOutputStream openOutput(RegionFile regionFile, int i, int j) {
        return regionFile.openOutput(i, j);
    }

    /**
     * Any IOException from the RegionFile flush reaches the caller unchanged.
     */
    public static void flush(RegionFile regionFile) throws IOException {
        regionFile.flush();
    }
}
