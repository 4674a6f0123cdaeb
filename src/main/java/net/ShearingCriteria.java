/*
 * Maps a VAR_INT and adds a ShearingHandler, then maps three INT fields each paired with TO_DOUBLE
 * and a short, so the handler comes before those four fields.
 */
package net;

final class ShearingCriteria extends Logger2
{
    @Override
    public void register() {
        this.map(PacketField.VAR_INT);
        this.handler(new ShearingHandler(this));
        this.map(PacketField.INT, CoordinateTransforms.TO_DOUBLE);
        this.map(PacketField.INT, CoordinateTransforms.TO_DOUBLE);
        this.map(PacketField.INT, CoordinateTransforms.TO_DOUBLE);
        this.map(PacketField.SHORT);
    }
}
