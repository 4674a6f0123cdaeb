// Stand-in for the broadcast SDK's ChatTokenizedMessage (not served by any registry here; its native library is
// not there either): a chat message split into parts, never received here.
package tv.twitch.chat;

public class ChatTokenizedMessage {
}
