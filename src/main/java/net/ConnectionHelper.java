/*
 * Static forwarders that stop a server connection or advance it one tick.
 */
package net;

public class ConnectionHelper
{
    public static void stop(ServerConnection connection)
    {
        connection.stop();
    }

    public static void reset(ServerConnection connection)
    {
        connection.tick();
    }
}
