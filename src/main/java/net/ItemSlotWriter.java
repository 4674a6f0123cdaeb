package net;

import java.util.function.Consumer;

/**
 * Hands an item to the consumer.
 */
public class ItemSlotWriter {
    public static void write(Consumer<Slot3> consumer, Slot3 item) { consumer.accept(item); }
}
