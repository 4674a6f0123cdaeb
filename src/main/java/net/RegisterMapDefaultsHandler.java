/*
 * Maps two VAR_INTs, three INTs and a flag unchanged, and rewrites the SOURCE field to
 * Dimension2.MAPPED_FIELD. It then runs a DefaultsCallback that is given this handler.
 */
package net;

class RegisterMapDefaultsHandler extends Logger2 {
    final Dimension2 dimension;

    RegisterMapDefaultsHandler(Dimension2 dimension) {
        this.dimension = dimension;
    }

    @Override
    public void registerMap() {
        this.map(PacketField.VAR_INT);
        this.map(PacketField.VAR_INT);
        this.map(PacketField.INT);
        this.map(PacketField.INT);
        this.map(PacketField.INT);
        this.map(PacketField.FLAG);
        this.mapTo(PacketField.SOURCE, Dimension2.MAPPED_FIELD);
        this.addHandler(new DefaultsCallback(this));
    }
}
