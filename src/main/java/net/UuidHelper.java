/*
 * Forwarders onto java.util.UUID. parseUuid and fromString make the same call and throw
 * IllegalArgumentException on malformed text.
 */
package net;

import java.util.UUID;

public class UuidHelper {
    public static UUID parseUuid(String text) { return UUID.fromString(text); }
    public static UUID fromString(String text) { return UUID.fromString(text); }
    public static UUID randomUuid() { return UUID.randomUUID(); }
    /**
     * The same bytes always give the same name-based version 3 UUID.
     */
    public static UUID uuidFromBytes(byte[] bytes) { return UUID.nameUUIDFromBytes(bytes); }
}
