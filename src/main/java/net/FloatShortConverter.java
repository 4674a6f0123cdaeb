package net;

final class FloatShortConverter extends ValueConverter<Float, Short> {
    FloatShortConverter(DataKey dataKey) {
        super(dataKey);
    }

    @Override
    public Short convert(Packet3 packet2, Float f) throws Exception {
        // Scales by 63.5 before rounding and narrowing, so 2.0f becomes 127.0 and then 127.
        return ShortUtil.boxShort((short)MathHelper2.roundFloat(FloatFactory.toFloat(f) * 63.5f));
    }
}
