// Stand-in for the broadcast SDK's ChatUserInfo (not served by any registry here; its native library is
// not there either): a chat user, never received here.
package tv.twitch.chat;

public class ChatUserInfo {
}
