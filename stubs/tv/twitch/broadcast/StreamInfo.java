// Stand-in for the broadcast SDK's StreamInfo (not served by any registry here; its native library is
// not there either): a live stream's details, never filled here.
package tv.twitch.broadcast;

public class StreamInfo {
}
