package net;

public class EventDispatcher {

    public static void sendEvent(EventChannel channel, IEntityState state) {
        channel.dispatch(state);
    }

    /** Posts the event to the listeners on the event bus. */
    public static void post(Object event) {
        EventBus.post(event);
    }
}
