/*
 * Posts a GameEvent on EventBus through a single static entry point.
 */
package net;

public class EventBridge
{
    public static void fire(GameEvent event)
    {
        EventBus.post(event);
    }
}
