// Stand-in for the broadcast SDK's ChannelInfo (not served by any registry here; its native library is
// not there either): a channel's details, never filled here.
package tv.twitch.broadcast;

public class ChannelInfo {
}
