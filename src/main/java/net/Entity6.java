package net;

import java.util.UUID;

/**
 * What a connection's rewriters know of the player: the name and id the server gave it. The
 * static name is a value other classes keep here.
 */
public class Entity6 {
    private static String name;

    private final Context2 connection;
    private String username;
    private UUID uuid;

    public Entity6(Context2 connection) {
        this.connection = connection;
    }

    public Context2 getConnection() {
        return this.connection;
    }

    public String getUsername() {
        return this.username;
    }

    public UUID getUuid() {
        return this.uuid;
    }

    public static String getName() {
        return name;
    }
}
