/*
 * Forwards each event to EventBus.post, with the same handlers and order.
 */
package net;

public class EventBus3 {
    public static void post(Object event) {
        EventBus.post(event);
    }
}
