package net;

/**
 * The three block-state ids that stand for empty space in a chunk section, set when the protocol's
 * mappings load (PlayClientboundProtocol.onMappingsLoaded); a section holding only these has no
 * blocks.
 */
public class FacingUtil {
    public static int sequence;
    public static int count;
    public static int total;
    /** Set from the start: its readers (Vec3Clamper, NbtListLimiter) do their work only while it is. */
    private static int[] indices = new int[0];

    /** The side a dispensing block's metadata says it faces (as TypeConverter.convert). */
    public static Direction toDirection(int meta) {
        return TypeConverter.convert(meta);
    }

    public static int[] getIndices() {
        return indices;
    }
}
