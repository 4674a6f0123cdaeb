/*
 * Registers, in this order: a VAR_INT, a UUID, three DOUBLEs tagged AnimalTag.COORDINATE, two
 * BYTEs, a ResourceLoadHook, a LIST under TypeKeys.listKey, then ActionEntry and StateEntry steps.
 */
package net;

final class ResetStateTask extends Logger2 {
    @Override
    public void run() {
        this.register(PacketField.VAR_INT);
        this.register(PacketField.UUID);
        this.register(PacketField.DOUBLE, AnimalTag.COORDINATE);
        this.register(PacketField.DOUBLE, AnimalTag.COORDINATE);
        this.register(PacketField.DOUBLE, AnimalTag.COORDINATE);
        this.register(PacketField.BYTE);
        this.register(PacketField.BYTE);
        this.register(new ResourceLoadHook(this));
        this.register(ListKey.LIST, TypeKeys.listKey);
        this.register(new ActionEntry(this));
        this.register(new StateEntry(this));
    }
}
