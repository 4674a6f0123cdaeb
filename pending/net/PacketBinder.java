package net;

/**
 * Item steps for a protocol's rewriters. The register* methods its callers also use (set slot,
 * window items, trade list, equipment, advancements, cooldown, click window, creative action) need
 * the field layout of each packet, which this repository does not give; they are not written.
 */
public class PacketBinder {
    /**
     * A handler that rewrites the first item of that type for the client.
     */
    public static ExceptionLoggingCallback itemHandler(ItemCallbacks callbacks, DataKey<Slot3> type) {
        return packet -> {
            Slot3 item = packet.get(type, 0);
            if (item != null) {
                ItemCallbacks.getClientHandler(callbacks).accept(item);
            }
        };
    }
}
