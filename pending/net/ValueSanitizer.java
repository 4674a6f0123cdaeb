/*
 * Packet handler that rewrites a packet's leading string through the owning task's translate
 * method and writes the following byte back unchanged. It then passes a further string through,
 * and possibly an int. Fields are read and written in wire order, so the steps must stay in this
 * order.
 */
package net;

class ValueSanitizer implements PacketHandler {

    final ScoreboardTask owner;

    ValueSanitizer(ScoreboardTask task) {
        this.owner = task;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        String objectiveName = (String) PacketAccess.read(packet, Types.STRING);
        String capped = owner.owner.translate(objectiveName);
        PacketAccess.write(packet, Types.STRING, capped);
        Logger3[] loggers = RuntimeFlags.getLoggers();
        byte action = ByteCodec.byteValue((Byte) PacketAccess.read(packet, Types.BYTE));
        PacketAccess.write(packet, Types.BYTE, ByteCodec.valueOf(action));

        PacketAccess.passthrough(packet, Types.STRING);
        // An action byte of 1 ends handling after the second string; otherwise the int is passed
        // through only when RuntimeFlags.getLoggers() returned non-null.
        if (loggers == null || action == 1) return;
        PacketAccess.passthrough(packet, Types.INT);
    }
}
