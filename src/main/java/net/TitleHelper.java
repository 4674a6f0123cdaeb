/*
 * Reads the title of a TitleSource through one static call.
 */
package net;

import net.braremex.TitleSource;

public class TitleHelper {

    public static String getTitle(TitleSource largePacket) {
        return largePacket.title();
    }

}
