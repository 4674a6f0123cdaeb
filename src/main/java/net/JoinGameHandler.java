package net;

/**
 * The join-game packet: the int id the client's player joins under, its game mode and the int
 * dimension. On PlayClientboundHandler's connections the player is tracked and the dimension kept
 * in the ModeComponent, as that protocol's respawn rewriter does; on the others the dimension is
 * kept in the connection's LoginRequest2, as RespawnHandler does.
 */
class JoinGameHandler extends Logger2 {
    private final boolean tracked;

    JoinGameHandler() {
        this.tracked = false;
    }

    JoinGameHandler(Registry4 protocol) {
        this.tracked = false;
    }

    JoinGameHandler(PlayClientboundHandler protocol) {
        this.tracked = true;
    }

    @Override
    public void register() {
        this.map(PacketField.INT);
        this.map(PacketField.UNSIGNED_BYTE);
        this.map(PacketField.INT);
        if (this.tracked) {
            this.addHandler(packet -> {
                Context2 connection = ConnectionHelper2.getConnection(packet);
                PlayStateHandler players = connection.get(PlayStateHandler.class);
                if (players != null) {
                    players.onAdded(packet.get(PacketField.INT, 0));
                }
                CTDelegate.update((ModeComponent) NetworkManagerUtils.getComponent(connection, ModeComponent.class), packet.get(PacketField.INT, 1));
            });
        } else {
            this.addHandler(packet -> {
                LoginRequest2 world = packet.user().get(LoginRequest2.class);
                if (world != null) {
                    LoginHandler.setType(world, packet.get(PacketField.INT, 1));
                }
            });
        }
    }
}
