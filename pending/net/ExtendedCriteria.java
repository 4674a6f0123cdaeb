/*
 * Holds the Message passed to its constructor in owner, which register itself never reads.
 * register maps a VAR_INT and a UUID, adds a PlayerHandler, maps three INT fields through
 * TO_DOUBLE and two bytes, adds a slot handler, maps the metadata list, and ends with team-member
 * and command handlers.
 */
package net;

final class ExtendedCriteria extends Logger2
{
    final Message owner;
    
    ExtendedCriteria(final Message owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public void register() {
        this.map(PacketField.VAR_INT);
        this.map(PacketField.UUID);
        this.handler(new PlayerHandler(this));
        this.map(PacketField.INT, CoordinateTransforms.TO_DOUBLE);
        this.map(PacketField.INT, CoordinateTransforms.TO_DOUBLE);
        this.map(PacketField.INT, CoordinateTransforms.TO_DOUBLE);
        this.map(PacketField.BYTE);
        this.map(PacketField.BYTE);
        this.handler(new SlotUpdateHandler2(this));
        this.map(TypeKeys.METADATA_LIST, ListKey.METADATA_LIST);
        this.handler(new TeamMembersHandler(this));
        this.handler(new CommandHandler(this));
    }
}
