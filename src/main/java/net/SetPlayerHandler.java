/*
 * Clears the item held for the packet's user, but on tick 0 only when that player is still marked
 * pending.
 */
package net;

class SetPlayerHandler implements PacketHandler {
    final FarmingCriteria owner;

    SetPlayerHandler(FarmingCriteria criteria) {
        this.owner = criteria;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        final Player2 player = (Player2) TypeCaster.cast(ActionHelper.getUser(packet), Player2.class);

        // On tick 0 the pending flag gates the clear and is reset before the item is cleared. On
        // any other tick the item is cleared without checking the flag.
        if (Clock.ticks() == 0) {
            if (!ConfigWriter2.isPending(player)) {
                return;
            }
            ConfigWriter2.setPending(player, false);
        }

        ConfigWriter2.setItem(player, (Slot3) null);
    }

}
