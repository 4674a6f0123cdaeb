/*
 * Flushes the packet's channel, then looks up an AbstractUuidStats in the registry and applies the
 * int action to the entry for the channel's player UUID. Actions 0 and 1 store a string, 2 stores
 * three ints, 3 resets the entry and 4 clears its tags. Any other action value does nothing.
 */
package net;

import java.util.UUID;

/**
 * Dispatches per-player updates to the registered {@link AbstractUuidStats}.
 *
 * @see ConnectionHelper2
 * @see AbstractUuidStats
 */
final class TeamMembershipHandler extends Logger2 {

    @Override
    public void defineProperties() {
        addHandler(packet -> {
            // The flush comes before the lookup, so it still runs when no stats service is
            // registered and the handler returns early.
            ConnectionHelper2.flushChannel(packet);
            AbstractUuidStats stats = (AbstractUuidStats) ServiceRegistry2.find(WorldDelegate.getRegistry(RegistryRoot.getRegistryC()), AbstractUuidStats.class);

            if (stats == null)
                return;

            int action = IntegerUtils.unboxInt((Integer) ConnectionHelper2.readField(packet, PacketField.INT_VALUE));
            UUID playerUuid = UuidHelper2.getUuid(ConnectionHelper2.channelOf(packet));
            switch (action) {
                case 0:
                    UuidDelegate.setLabel(stats, playerUuid, (String) ConnectionHelper2.readField(packet, PacketField.STRING_VALUE));
                    break;
                case 1:
                    UuidDelegate.setTag(stats, playerUuid, (String) ConnectionHelper2.readField(packet, PacketField.STRING_VALUE));
                    break;
                case 2:
                    // The three INT_VALUES reads are passed to setValues in argument order.
                    UuidDelegate.setValues(
                            stats,
                            playerUuid,
                            IntegerUtils.unboxInt((Integer) ConnectionHelper2.readField(packet, PacketField.INT_VALUES)),
                            IntegerUtils.unboxInt((Integer) ConnectionHelper2.readField(packet, PacketField.INT_VALUES)),
                            IntegerUtils.unboxInt((Integer) ConnectionHelper2.readField(packet, PacketField.INT_VALUES))
                    );
                    break;
                case 3:
                    UuidDelegate.reset(stats, playerUuid);
                    break;
                case 4:
                    UuidDelegate.clearTags(stats, playerUuid);
                    break;
            }
        });
    }
}
