// Stand-in for the broadcast SDK's StreamInfoForSetting (not served by any registry here; its native library is
// not there either): the title and game to set on a channel.
package tv.twitch.broadcast;

public class StreamInfoForSetting {
    public String streamTitle;
    public String gameName;
}
