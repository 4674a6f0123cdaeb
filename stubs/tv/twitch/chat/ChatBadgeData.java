// Stand-in for the broadcast SDK's ChatBadgeData (not served by any registry here; its native library is
// not there either): a channel's chat badges, never filled here.
package tv.twitch.chat;

public class ChatBadgeData {
}
