/*
 * Converts Integer packet field values to and from a ByteBuf through helper short reads and
 * writes, and maps loose objects to Integer, letting a global config flag steer the choice of
 * conversion.
 */
package net;

import io.netty.buffer.ByteBuf;

public class IntegerCodec extends PacketField<Integer> implements ObjectMapper<Integer> {

    public IntegerCodec() {
        super("Integer", Integer.class);
    }

    @Override
    public Integer decode(ByteBuf buf) {
        return IntegerUtils.boxInt(ByteBufHelper.readUnsignedShort(buf));
    }

    @Override
    public void encode(ByteBuf buf, Integer value) {
        ByteBufHelper.writeShort(buf, IntegerUtils.unboxInt(value));
    }

    // Numbers are converted to int, booleans become 1 or 0, anything else is cast directly.
    @Override
    public Integer map(Object value) {
        // The flag is read once per call; when it is non-null, Number values go through
        // NumberConverter first.
        String flags = ConfigFlags.getFlag();
        boolean numberCheck = value instanceof Number;
        Object castValue;
        if (flags != null) {
            if (numberCheck) {
                return IntegerUtils.boxInt(NumberConverter.toInt((Number) value));
            }
            castValue = value;
            if (flags == null) {
                return (Integer) castValue;
            }
            // numberCheck is reused here to mean the value is a Boolean.
            numberCheck = castValue instanceof Boolean;
        }
        if (numberCheck) {
            int result = BooleanConverter.unboxBoolean((Boolean) value) ? 1 : 0;
            if (flags != null) {
                result = result != 0 ? 1 : 0;
            }

            return IntegerUtils.boxInt(result);
        } else {
            castValue = value;
            // A value that is not an Integer fails here with ClassCastException.
            return (Integer) castValue;
        }
    }
}
