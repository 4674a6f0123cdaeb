package net;

import java.util.List;

final class RotationCodec implements TargetResolver {
    @Override
    public int[] resolveTargets(ScreenHandler handler, Packet3 packet) throws Exception {
        String[] cached = NameCache.get();
        float first = FloatFactory.unboxFloat(ConnectionHelper2.read(packet, PacketField.B));
        float second = FloatFactory.unboxFloat(ConnectionHelper2.read(packet, PacketField.B));
        float third = FloatFactory.unboxFloat(ConnectionHelper2.read(packet, PacketField.B));
        float fourth = FloatFactory.unboxFloat(ConnectionHelper2.read(packet, PacketField.B));
        // Order matters: the first read goes to slot 3 and the fourth read to slot 6.
        ConnectionHelper2.set(packet, PacketField.B, 3, FloatFactory.fromFloat(first));
        ConnectionHelper2.set(packet, PacketField.B, 4, FloatFactory.fromFloat(second));
        ConnectionHelper2.set(packet, PacketField.B, 5, FloatFactory.fromFloat(third));
        ConnectionHelper2.set(packet, PacketField.B, 6, FloatFactory.fromFloat(fourth));

        try {
            ConnectionHelper2.set(packet, PacketField.I, 1, IntegerUtils.boxInt(0));
            // A fresh three-element NameCache array is installed only when Logger2 has no buffer.
            if (Logger2.getBuffer() == null) {
                NameCache.set(new String[3]);
            }

            return null;
        } catch (Exception e) {
            throw unwrap(e);
        }
    }

    @Override
    public int[] resolveTargetsFrom(ScreenHandler handler, List<PlayerInfo> players) {
        return null;
    }

    private static Exception unwrap(Exception e) {
        return e;
    }
}
