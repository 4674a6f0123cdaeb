// Stand-in for the broadcast SDK's IngestList (not served by any registry here; its native library
// is not there either): the servers a stream can be sent to.
package tv.twitch.broadcast;

public class IngestList {
    private final IngestServer[] servers;

    public IngestList(IngestServer[] servers) {
        this.servers = servers;
    }

    public IngestServer[] getServers() {
        return this.servers;
    }
}
