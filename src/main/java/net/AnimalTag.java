package net;

/**
 * The protocol some rewriters send the packets they build on from, and its coordinate converter:
 * a double coordinate written as a fixed-point int (thirty-seconds of a block, rounded down).
 */
public class AnimalTag {
    public static final ValueConverter<Double, Integer> COORDINATE = new ValueConverter<Double, Integer>(DataKey.DOUBLE, DataKey.INT) {
        @Override
        public Integer convert(Packet3 packet, Double value) {
            return MathHelper3.floorDouble(value * 32.0);
        }
    };
    public static final ValueConverter<Double, Integer> DEFAULT_KEY = COORDINATE;
}
