package net;

/**
 * Calls IntPairConsumer.accept(int, int) via the interface.
 */
public class ResizeHelper {
    public static void resize(IntPairConsumer consumer, int width, int height) {
        consumer.accept(width, height);
    }
}
