package net;

/**
 * Runs the entity rewriter's data list rewrites on a spawn packet's list, for the entity whose id
 * the packet starts with.
 */
class EntityMetaHandler implements PacketHandler {
    final NameListHandler owner;

    EntityMetaHandler(NameListHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        this.owner.rewriter.dispatchBatch(packet.get(DataKey.VAR_INT, 0), packet.get(RegistryHolder.listType, 0), packet.user());
    }
}
