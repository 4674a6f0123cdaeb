package net;

/**
 * The respawn packet: the connection keeps the kind of world the player now is in.
 */
public class RespawnHandler extends Logger2 {
    public RespawnHandler() {
    }

    public RespawnHandler(Registry4 protocol) {
    }

    @Override
    public void build() {
        this.map(DataKey.INT);
        this.handler((ExceptionLoggingCallback) packet -> {
            LoginRequest2 world = packet.user().get(LoginRequest2.class);
            if (world != null) {
                LoginHandler.setType(world, packet.get(DataKey.INT, 0));
            }
        });
    }
}
