package net;

/**
 * A Logger2 task that follows JoinRequestTask's field order up to the list type. It then adds the
 * entry that ActionDispatch2.getEntryWith builds from its ZombifiedPiglinTask owner, the list type
 * and EntityKind.PLAYER.
 */
final class PlayerSyncTask2 extends Logger2 {

    final ZombifiedPiglinTask owner;

    PlayerSyncTask2(ZombifiedPiglinTask owner) {
        this.owner = owner;
    }

    @Override
    public void collectTasks() {
        add(PacketField.ID);
        add(PacketField.HEADER);
        add(PacketField.VALUE);
        add(PacketField.VALUE);
        add(PacketField.VALUE);
        add(PacketField.FLAG);
        add(PacketField.FLAG);
        add(RegistryHolder.listType);
        add(ActionDispatch2.getEntryWith(owner, RegistryHolder.listType, EntityKind.PLAYER));
    }
}
