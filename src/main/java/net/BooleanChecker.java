package net;

import java.util.concurrent.Callable;

/** The crash report's line on the players: how many of how many are on, and their names. */
class BooleanChecker implements Callable<String> {
    final GameServer owner;

    BooleanChecker(GameServer server) {
        this.owner = server;
    }

    @Override
    public String call() {
        ServerStatus players = GameServer.statusOf(this.owner);
        return players.getPlayerCount() + " / " + players.getMaxPlayerCount() + "; " + String.join(", ", players.getPlayerNames());
    }
}
