package net;

import java.util.function.Consumer;

/**
 * Runs an item rewriter on an item.
 */
public class SlotConverter {
    public static void convert(Consumer<Slot3> rewriter, Slot3 item) {
        rewriter.accept(item);
    }
}
