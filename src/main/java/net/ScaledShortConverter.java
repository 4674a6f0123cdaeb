/*
 * Rescales a short field by value / 63.5 × 63 with rounding; for example, 127 becomes 126.
 */
package net;

final class ScaledShortConverter extends ValueConverter<Short, Short>
{

    ScaledShortConverter(PacketField fromType, PacketField toType)
    {
        super(fromType, toType);
    }

    @Override
    public Short convertValue(Packet3 packet, Short value) throws Exception
    {
        return ShortUtil.boxShort((short)MathHelper2.roundFloat(ShortUtil.unboxShort(value) / 63.5F * 63));
    }
}
