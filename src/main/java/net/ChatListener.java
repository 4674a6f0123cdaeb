package net;

import tv.twitch.ErrorCode;
import tv.twitch.chat.ChatRawMessage;
import tv.twitch.chat.ChatTokenizedMessage;
import tv.twitch.chat.ChatUserInfo;

/**
 * What the broadcast chat controller tells its owner: state changes, channel membership, the
 * chatters and messages of a channel, and errors.
 */
public interface ChatListener {
    void sendState(ChatState state);

    void leave();

    void connect();

    void sendWhisper(String channel, String message);

    void joinChannel(String channel);

    void partChannel(String channel);

    void ban(String user);

    void unban(String user);

    void updateChatters(String channel, ChatUserInfo[] joined, ChatUserInfo[] left, ChatUserInfo[] updated);

    void sendRawMessages(String channel, ChatRawMessage[] messages);

    void sendTokenizedMessages(String channel, ChatTokenizedMessage[] messages);

    void reportError(ErrorCode errorCode);

    void reportFailure(ErrorCode errorCode);
}
