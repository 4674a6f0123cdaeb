/*
 * Maps a VAR_INT and a byte, each followed by its own handler, then three INT fields each paired
 * with TO_DOUBLE, two bytes and an INT, and finally adds the exploration and splash-potion
 * handlers; every handler receives this instance.
 */
package net;

final class ExplorationCriteria extends Logger2
{
    @Override
    public void register() {
        this.map(PacketField.VAR_INT);
        this.handler(new SlotCountHandler(this));
        this.map(PacketField.BYTE);
        this.handler(new ItemSlotHandler3(this));
        this.map(PacketField.INT, CoordinateTransforms.TO_DOUBLE);
        this.map(PacketField.INT, CoordinateTransforms.TO_DOUBLE);
        this.map(PacketField.INT, CoordinateTransforms.TO_DOUBLE);
        this.map(PacketField.BYTE);
        this.map(PacketField.BYTE);
        this.map(PacketField.INT);
        this.handler(new ExplorationHandler(this));
        this.handler(new SplashPotionEffect(this));
    }
}
