package net;

import java.util.concurrent.Callable;

/** Run on the server thread after a kick: the handler's connection tells it once it is closed. */
public class DisconnectTask implements Callable<Object> {
    private final ServerPlayNetHandler handler;

    public DisconnectTask(ServerPlayNetHandler handler) {
        this.handler = handler;
    }

    @Override
    public Object call() {
        this.handler.getConnection().checkDisconnected();
        return null;
    }
}
