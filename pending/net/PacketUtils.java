/*
 * Forwards copyList to NbtLists.copy with the same compound and list.
 */
package net;

import java.util.List;

public class PacketUtils {

    public static void copyList(NbtCompound dst, List src) {
        NbtLists.copy(dst, src);
    }
}
