package net;

/** Runs the owner's entity data hooks on the data list of a RecipeRegistrar's spawn packet. */
class ListPacketHandler implements ExceptionLoggingCallback {
    private final RecipeRegistrar registrar;

    ListPacketHandler(RecipeRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        this.registrar.owner.dispatchBatch(packet.get(DataKey.VAR_INT, 0), packet.get(ListKey.LIST_TYPE, 0), packet.user());
    }
}
