/*
 * Writes entity data into a packet: the entity index is read from var-int slot 0 and the data that
 * PacketSender6 looks up for it in the connection's Player2 handler is appended.
 */
package net;

/**
 * Handles entity data
 */
class EntityDataHandler implements Consumer2 {

    final InventoryCriteria owner;

    EntityDataHandler(InventoryCriteria context) {
        this.owner = context;
    }

    @Override
    public void accept(Packet3 in) throws Exception {
        int idx = (int) ActionHelper.get(in, DataKey.VAR_INT, 0);
        Player2 player = (Player2) NetworkManagerUtils.getHandlerByClass(ActionHelper.user(in), Player2.class);

        ActionHelper.write(in, DataKey.ENTITY_DATA, PacketSender6.lookup(player, idx));
    }

}
