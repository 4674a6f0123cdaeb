package net;

import java.io.File;

/** The server's cache of the player profiles it has seen, kept for the server under the given file. */
public class ServerFileStore extends ProfileCache {
    private final GameServer server;
    private final File file;

    public ServerFileStore(GameServer server, File file) {
        this.server = server;
        this.file = file;
    }
}
