// Stand-in for the broadcast SDK's EncodingCpuUsage (not served by any registry here; its native library is
// not there either): how much processor time the encoder may use.
package tv.twitch.broadcast;

public enum EncodingCpuUsage {
    TTV_ECU_HIGH
}
