/*
 * Writes a ResourceSource through the given ObjectWriter and passes on any IOException.
 */
package net;

import java.io.IOException;

public class PacketWriter2 {
    public static void write(ObjectWriter objectWriter, ResourceSource resourceSource) throws IOException {
        objectWriter.write(resourceSource);
    }
}
