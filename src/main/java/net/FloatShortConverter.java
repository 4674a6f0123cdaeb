package net;

/**
 * Writes a float field as a short, the fraction dropped.
 */
class FloatShortConverter extends ValueConverter<Float, Short> {
    FloatShortConverter(PacketField<Float> inputType) {
        super(inputType, DataKey.SHORT);
    }

    @Override
    public Short convert(Packet3 packet, Float value) {
        return (short) value.floatValue();
    }
}
