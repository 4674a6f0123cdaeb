// Stand-in for the broadcast SDK's StartFlags (not served by any registry here; its native library is
// not there either): how a stream starts.
package tv.twitch.broadcast;

public enum StartFlags {
    None,
    TTV_Start_BandwidthTest
}
