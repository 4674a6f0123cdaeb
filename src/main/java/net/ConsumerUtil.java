package net;

import java.util.function.Consumer;

/** Static forwarder onto a consumer. */
public class ConsumerUtil {
    public static <T> void accept(Consumer<T> consumer, T value) { consumer.accept(value); }
}
