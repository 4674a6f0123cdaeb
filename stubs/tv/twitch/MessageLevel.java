// Stand-in for the broadcast SDK's MessageLevel (not served by any registry here; its native library is
// not there either): how much the SDK logs.
package tv.twitch;

public enum MessageLevel {
    TTV_ML_ERROR
}
