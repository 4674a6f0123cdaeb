package net;

public class EventDispatcher {

    public static void sendEvent(EventChannel channel, IEntityState state) {
        channel.dispatch(state);
    }

}
