/*
 * Turns a packet's Short field into a Float by dividing by 15, so 15 gives 1.0 and 3 gives 0.2.
 */
package net;

final class FourBitFloatConverter extends ValueConverter<Short, Float> {
    FourBitFloatConverter(final PacketField field) {
        super(field);
    }

    @Override
    public Float convert(final Packet3 packet, final Short value) throws Exception {
        return FloatFactory.boxFloat(ShortUtil.unboxShort(value) / 15.0f);
    }
}
