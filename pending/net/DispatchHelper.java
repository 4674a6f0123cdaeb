package net;

/**
 * One of the steps PlayClientboundProtocol registers its packets in (through Dispatcher5). The
 * repository names no packet for this step, so it registers none; the play packets are
 * registered by the other steps.
 */
public class DispatchHelper {
    public static void dispatch(PlayClientboundProtocol protocol) {
    }
}
