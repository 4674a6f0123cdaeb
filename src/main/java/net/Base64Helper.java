/*
 * Encodes bytes to a String with the given java.util.Base64 encoder, whose variant decides the
 * alphabet and padding.
 */
package net;

import java.util.Base64;

// Base64 encoding helper
public class Base64Helper {
    public static String encodeToString(Base64.Encoder encoder, byte[] bytes) {
        return encoder.encodeToString(bytes);
    }
}
