/*
 * Reads a mode and three doubles from an incoming Packet3 and dispatches a new packet (id 47),
 * built from it, to ScreenHandler. The mode is the current runtime state's readiness as 1 or 0. If
 * NameRegistry returns null, a not-ready state ends the call and a ready one takes the mode from
 * an int in the packet.
 */
package net;

class ActionHandler implements ExceptionLoggingCallback {

    final ActionContext context;

    ActionHandler(ActionContext context) {
        this.context = context;
    }

    @Override
    public void run(Packet3 action) throws Exception {
        String[] names = NameRegistry.names();
        ConnectionHelper2.flushChannel(action);
        String[] names1 = names;
        int mode = StateQueries.isReady(RuntimeState.current()) ? 1 : 0;
        // When names are present, the readiness flag alone sets the mode and no int is read from
        // the packet.
        if (names1 == null) {
            if (mode == 0) {
                return;
            }
            // The int read here can be any value, and only exactly 1 lifts y below, so 0, 2 or -1
            // all keep the plain y.
            mode = IntegerUtils.unboxInt((Integer)
                    ConnectionHelper2.readValue(
                            action, PacketField.INT));
        }
        int i = mode;
        // x0, y0 and z0 become the last three arguments of writePosition, after the source
        // entity's own coordinates.
        double x0 = DoubleUtils.unbox((Double)
                ConnectionHelper2.readValue(
                        action, PacketField.DOUBLE));
        double y0 = DoubleUtils.unbox((Double)
                ConnectionHelper2.readValue(
                        action, PacketField.DOUBLE));
        double z0 = DoubleUtils.unbox((Double)
                ConnectionHelper2.readValue(
                        action, PacketField.DOUBLE));
        ContextPassThrough entityPlayer =
                (ContextPassThrough)
                        NetworkManagerUtils.cast(
                                ConnectionHelper2.getSource(action), ContextPassThrough.class);
        Packet3 look = ConnectionHelper2.createPacket(action, 47);
        // Three zero doubles come first; the position fields, the byte 7 and the int -1 follow in
        // this order.
        ConnectionHelper2.writeValue(look, PacketField.DOUBLE, DoubleUtils.box(0.0));
        ConnectionHelper2.writeValue(look, PacketField.DOUBLE, DoubleUtils.box(0.0));
        ConnectionHelper2.writeValue(look, PacketField.DOUBLE, DoubleUtils.box(0.0));
        // mode 1 raises the y coordinate to eye height
        PacketWriter.writePosition(
                look,
                EntityAccessor6.getX(entityPlayer),
                i == 1 ? EntityAccessor6.getY(entityPlayer) + 1.62 : EntityAccessor6.getY(entityPlayer),
                EntityAccessor6.getZ(entityPlayer),
                x0,
                y0,
                z0);
        ConnectionHelper2.writeValue(look, PacketField.BYTE, ByteUtil.box((byte) 7));
        ConnectionHelper2.writeValue(look, PacketField.INT, IntegerUtils.boxInt(-1));
        ConnectionHelper2.dispatch(look, ScreenHandler.class, true, true);
    }
}
