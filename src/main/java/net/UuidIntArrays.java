/*
 * fromUuid and toUuid undo each other. fromLongs splits each 64-bit half into its high and low
 * int, and toUuid joins each pair back into a long.
 */
package net;

import java.util.UUID;

/** A UUID as four ints, most significant first. */
public class UuidIntArrays {
    public static int[] fromUuid(UUID uuid) {
        return fromLongs(uuid.getMostSignificantBits(), uuid.getLeastSignificantBits());
    }
    public static int[] fromLongs(long most, long least) {
        return new int[]{(int) (most >> 32), (int) most, (int) (least >> 32), (int) least};
    }
    public static UUID toUuid(int[] values) {
        // The low int is masked with 0xFFFFFFFFL before the OR. Without the mask, values[1] = -1
        // would sign-extend to all ones and wipe out the high 32 bits taken from values[0].
        return new UUID((long) values[0] << 32 | values[1] & 0xFFFFFFFFL, (long) values[2] << 32 | values[3] & 0xFFFFFFFFL);
    }
}
