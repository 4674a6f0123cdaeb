/*
 * Queues UUID and BOOLEAN keys, then a SetSlotHandler and an ItemActionWrapper, both built with
 * this list.
 */
package net;

class SetSlotActionList extends Logger3 {

    final ServerPlayPacketHandler handler;

    SetSlotActionList(ServerPlayPacketHandler handler) {
        this.handler = handler;
    }

    @Override
    public void build() {

        add(DataKey.UUID);
        add(DataKey.BOOLEAN);
        add(new SetSlotHandler(this));

        add(new ItemActionWrapper(this));
    }
}
