/*
 * Turns a packet's Short field into a Float by dividing by 63, so 63 gives 1.0 and 21 gives one
 * third.
 */
package net;

final class SixBitFloatConverter extends ValueConverter<Short, Float> {
    SixBitFloatConverter(final PacketField field) {
        super(field);
    }

    @Override
    public Float convert(final Packet3 packet, final Short value) throws Exception {
        return FloatFactory.boxFloat(ShortUtil.unboxShort(value) / 63.0f);
    }
}
