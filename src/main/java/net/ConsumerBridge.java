/*
 * Registers the two consumers on the task through its addCallbacks call, in the order given.
 */
package net;

import java.util.function.Consumer;

public class ConsumerBridge {
  public static void bindHandlers(net.braremex.Task task, Consumer consumer, Consumer consumer2) {
    task.addCallbacks(consumer, consumer2);
  }
}
