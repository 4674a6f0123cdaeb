package net;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The server's network side: the connections it serves, ticked once every server tick and let go
 * when the server stops.
 */
public class ServerConnection
{
    private final GameServer server;
    private final List<Tickable> connections = new CopyOnWriteArrayList<Tickable>();

    public ServerConnection(GameServer server)
    {
        this.server = server;
    }

    /** Ticks every connection: each handles what came in since the last tick. */
    public void tick()
    {
        for (Tickable connection : this.connections)
        {
            TickHandler.tick(connection);
        }
    }

    /** Lets go of every connection. */
    public void stop()
    {
        this.connections.clear();
    }
}
