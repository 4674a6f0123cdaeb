// Stand-in for the broadcast SDK's IngestServer (not served by any registry here; its native library is
// not there either): a server a stream can be sent to, with its measured bitrate.
package tv.twitch.broadcast;

public class IngestServer {
    public float bitrateKbps;
}
