/*
 * Static forwarder to PublicKey.getEncoded, which returns the key's standard encoding, or null if
 * it has none.
 */
package net;

import java.security.PublicKey;

public class KeyEncoder {
    public static byte[] encode(PublicKey key) {
        return key.getEncoded();
    }
}
