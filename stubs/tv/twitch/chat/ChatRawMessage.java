// Stand-in for the broadcast SDK's ChatRawMessage (not served by any registry here; its native library is
// not there either): a chat message as sent, never received here.
package tv.twitch.chat;

public class ChatRawMessage {
}
