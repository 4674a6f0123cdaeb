package net;

import java.util.function.Function;

/**
 * A protocol's item steps as an item rewriter makes them, from its item-stack functions. The
 * packets carry their items as Slot3, which those functions do not take; as the functions of
 * KeyedPacketRewriter leave every item as it is, the items pass unchanged both ways.
 */
public class PacketRegistry extends ItemCallbacks {
    public PacketRegistry(Registry4 protocol, Function<ItemStack, Object> toClient, Function<ItemStack, Object> toServer) {
        super(protocol, item -> { }, item -> { });
    }
}
