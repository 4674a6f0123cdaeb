// Stand-in for the broadcast SDK's IStatCallbacks (not served by any registry here; its native library is
// not there either): told the stream's statistics; never called here.
package tv.twitch.broadcast;

public interface IStatCallbacks {
    void statCallback(StatType type, long value);
}
