/*
 * Maps two ENTRY fields unchanged, then runs a ListCallback that is given this handler.
 */
package net;

class RegisterMapListHandler extends Logger2 {
    final Dimension2 dimension;

    RegisterMapListHandler(Dimension2 dimension) {
        this.dimension = dimension;
    }

    @Override
    public void registerMap() {
        this.map(PacketField.ENTRY);
        this.map(PacketField.ENTRY);
        this.addHandler(new ListCallback(this));
    }
}
