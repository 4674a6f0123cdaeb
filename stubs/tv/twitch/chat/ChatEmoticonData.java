// Stand-in for the broadcast SDK's ChatEmoticonData (not served by any registry here; its native library is
// not there either): the chat emoticons, never filled here.
package tv.twitch.chat;

public class ChatEmoticonData {
}
