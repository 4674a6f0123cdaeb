// Stand-in for the broadcast SDK's StatType (not served by any registry here; its native library is
// not there either): which statistic a stat callback reports.
package tv.twitch.broadcast;

public enum StatType {
    TTV_ST_RTMPSTATE,
    TTV_ST_RTMPDATASENT
}
