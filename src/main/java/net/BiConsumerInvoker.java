/*
 * Calls a raw BiConsumer with the two given arguments, in the order given.
 */
package net;

import java.util.function.BiConsumer;

public class BiConsumerInvoker {
    public static void accept(BiConsumer consumer, Object lhs, Object rhs) {
        consumer.accept(lhs, rhs);
    }
}
