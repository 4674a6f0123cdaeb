/*
 * Keeps the Message from its constructor in owner, which register never reads. register maps a
 * VAR_INT and an unsigned byte, each followed by a handler, then three INT fields through
 * TO_DOUBLE, three bytes, three shorts and the metadata list, and closes with a list refresher and
 * a SwimmingHandler, all built with this instance.
 */
package net;

final class SwimmingCriteria extends Logger2
{
    final Message owner;
    
    SwimmingCriteria(final Message owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public void register() {
        this.map(PacketField.VAR_INT);
        this.handler(new SwimmingIdHandler(this));
        this.map(PacketField.UNSIGNED_BYTE);
        this.handler(new CommandPacketHandler(this));
        this.map(PacketField.INT, CoordinateTransforms.TO_DOUBLE);
        this.map(PacketField.INT, CoordinateTransforms.TO_DOUBLE);
        this.map(PacketField.INT, CoordinateTransforms.TO_DOUBLE);
        this.map(PacketField.BYTE);
        this.map(PacketField.BYTE);
        this.map(PacketField.BYTE);
        this.map(PacketField.SHORT);
        this.map(PacketField.SHORT);
        this.map(PacketField.SHORT);
        this.map(TypeKeys.METADATA_LIST, ListKey.METADATA_LIST);
        this.handler(new ListRefresher(this));
        this.handler(new SwimmingHandler(this));
    }
}
