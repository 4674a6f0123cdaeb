/*
 * Static forwarders that route chat actions and events through a ChatListener: connection state,
 * connect and leave, joining and parting channels, whispers, bans, chatter list updates, raw and
 * tokenized message batches, and error reporting with Twitch SDK ErrorCode values. Each method
 * hands its arguments unchanged to the same-named ChatListener method and adds no checking or
 * ordering of its own, so any call order that is needed must be kept by the listener and its
 * callers.
 */
package net;

import tv.twitch.ErrorCode;
import tv.twitch.chat.ChatRawMessage;
import tv.twitch.chat.ChatTokenizedMessage;
import tv.twitch.chat.ChatUserInfo;

public class ChatCalls {
    public static void sendState(ChatListener listener, ChatState state) {
        listener.sendState(state);
    }

    public static void leave(ChatListener listener) {
        listener.leave();
    }

    public static void connect(ChatListener listener) {
        listener.connect();
    }

    /**
     * Both strings reach ChatListener.sendWhisper in the order given, so swapping them here
     * changes which value the listener sees in each slot.
     */
    public static void sendWhisper(ChatListener listener, String string, String string2) {
        listener.sendWhisper(string, string2);
    }

    public static void joinChannel(ChatListener listener, String string) {
        listener.joinChannel(string);
    }

    public static void partChannel(ChatListener listener, String string) {
        listener.partChannel(string);
    }

    public static void ban(ChatListener listener, String string) {
        listener.ban(string);
    }

    public static void unban(ChatListener listener, String string) {
        listener.unban(string);
    }

    /**
     * The three ChatUserInfo arrays pass through untouched and in order, so callers must match the
     * listener's positions.
     */
    public static void updateChatters(ChatListener listener, String string, ChatUserInfo[] chatUserInfoArray, ChatUserInfo[] chatUserInfoArray2, ChatUserInfo[] chatUserInfoArray3) {
        listener.updateChatters(string, chatUserInfoArray, chatUserInfoArray2, chatUserInfoArray3);
    }

    public static void sendRawMessages(ChatListener listener, String string, ChatRawMessage[] chatRawMessageArray) {
        listener.sendRawMessages(string, chatRawMessageArray);
    }

    public static void sendTokenizedMessages(ChatListener listener, String string, ChatTokenizedMessage[] chatTokenizedMessageArray) {
        listener.sendTokenizedMessages(string, chatTokenizedMessageArray);
    }

    public static void reportError(ChatListener listener, ErrorCode errorCode) {
        listener.reportError(errorCode);
    }

    public static void reportFailure(ChatListener listener, ErrorCode errorCode) {
        listener.reportFailure(errorCode);
    }
}
