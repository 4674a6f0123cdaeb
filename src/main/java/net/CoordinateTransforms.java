package net;

/**
 * A fixed-point coordinate (thirty-seconds of a block) read as an int and written as a double.
 */
public class CoordinateTransforms {
    public static final ValueConverter<Integer, Double> TO_DOUBLE = new ValueConverter<Integer, Double>(DataKey.INT, DataKey.DOUBLE) {
        @Override
        public Double convert(Packet3 packet, Integer value) {
            return value / 32.0;
        }
    };
}
