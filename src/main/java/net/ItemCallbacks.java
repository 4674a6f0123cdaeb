package net;

import java.util.function.Consumer;

/**
 * A protocol's item rewriting: what is done to an item on its way to the client and on its way
 * to the server.
 */
public class ItemCallbacks {
    private final Registry4 protocol;
    private final Consumer<Slot3> toClient;
    private final Consumer<Slot3> toServer;

    public ItemCallbacks(Registry4 protocol, Consumer<Slot3> toClient, Consumer<Slot3> toServer) {
        this.protocol = protocol;
        this.toClient = toClient;
        this.toServer = toServer;
    }

    /**
     * A handler that rewrites every item of the first array of that type for the client.
     */
    public ExceptionLoggingCallback createItemArrayHandler(DataKey<Slot3[]> type) {
        return packet -> {
            for (Slot3 item : packet.get(type, 0)) {
                if (item != null) {
                    this.toClient.accept(item);
                }
            }
        };
    }

    public static Registry4 getChannel(ItemCallbacks callbacks) { return callbacks.protocol; }
    public static Registry4 getIdSource(ItemCallbacks callbacks) { return callbacks.protocol; }
    public static Consumer<Slot3> getClientHandler(ItemCallbacks callbacks) { return callbacks.toClient; }
    public static Consumer<Slot3> getSlotHandler(ItemCallbacks callbacks) { return callbacks.toServer; }
}
