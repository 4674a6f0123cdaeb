// Stand-in for the broadcast SDK's RTMPState (not served by any registry here; its native library
// is not there either): the state of the connection to a server, as reported by a stat callback.
package tv.twitch.broadcast;

public enum RTMPState {
    Invalid,
    Idle,
    Initialize,
    Handshake,
    Connect,
    CreateStream,
    Publish,
    SendVideo,
    Shutdown,
    Error;

    // The reported value counts from Idle = 0; anything else is Invalid.
    public static RTMPState lookupValue(int value) {
        return value >= 0 && value + 1 < values().length ? values()[value + 1] : Invalid;
    }
}
