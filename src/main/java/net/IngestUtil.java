/*
 * Static forwarder returning the server array of a Twitch ingest list.
 */
package net;

import tv.twitch.broadcast.IngestList;
import tv.twitch.broadcast.IngestServer;

public class IngestUtil
{
    public static IngestServer[] getServers(IngestList list)
    {
        return list.getServers();
    }
}
