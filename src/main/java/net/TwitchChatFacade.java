/*
 * Each method passes its arguments unchanged to the given tv.twitch.chat.Chat and returns the
 * ErrorCode it reports, so callers must check that code themselves. The methods cover setup and
 * shutdown, anonymous or token-based connection to a named channel, sending messages, the event
 * flush, badge and emoticon data, and flush intervals. No state links these calls apart from the
 * Chat object the caller supplies. A separate static access token field is kept, and none of the
 * Chat calls here read it.
 */
package net;

import java.util.HashSet;

import tv.twitch.ErrorCode;
import tv.twitch.chat.Chat;
import tv.twitch.chat.ChatBadgeData;
import tv.twitch.chat.ChatEmoticonData;
import tv.twitch.chat.IChatAPIListener;
import tv.twitch.chat.IChatChannelListener;

public class TwitchChatFacade {
    /*
            Static helpers that forward calls to a Twitch chat instance
     */
    private static String accessToken;

    /**
     * hash and chatListener reach Chat.initialize as given; the raw HashSet has no element type,
     * so its contents are up to the caller.
     */
    public static ErrorCode initialize(Chat chat, HashSet hash, IChatAPIListener chatListener) {
        return chat.initialize(hash, chatListener);
    }

    public static ErrorCode shutdown(Chat chat) {
        return chat.shutdown();
    }

    public static ErrorCode flushEvents(Chat chat) {
        return chat.flushEvents();
    }

    public static ErrorCode downloadEmoticonData(Chat chat) {
        return chat.downloadEmoticonData();
    }

    public static ErrorCode getEmoticonData(Chat chat, ChatEmoticonData data) {
        return chat.getEmoticonData(data);
    }

    public static ErrorCode clearEmoticonData(Chat chat) {
        return chat.clearEmoticonData();
    }

    /**
     * The anonymous form takes only the channel name and listener, with no user name or token.
     */
    public static ErrorCode connectAnonymous(Chat chat, String chatName, IChatChannelListener chatListener) {
        return chat.connectAnonymous(chatName, chatListener);
    }

    /**
     * The OAuth token goes to Chat exactly as passed; the stored accessToken is not used.
     */
    public static ErrorCode connect(Chat chat, String userName, String oAuthToken, String chatName, IChatChannelListener chatListener) {
        return chat.connect(userName, oAuthToken, chatName, chatListener);
    }

    public static ErrorCode disconnect(Chat chat, String chatName) {
        return chat.disconnect(chatName);
    }

    public static ErrorCode sendMessage(Chat chat, String chatName, String message) {
        return chat.sendMessage(chatName, message);
    }

    public static ErrorCode downloadBadgeData(Chat chat, String chatName) {
        return chat.downloadBadgeData(chatName);
    }

    public static ErrorCode getBadgeData(Chat chat, String chatName, ChatBadgeData data) {
        return chat.getBadgeData(chatName, data);
    }

    public static ErrorCode clearBadgeData(Chat chat, String chatName) {
        return chat.clearBadgeData(chatName);
    }

    /**
     * The interval is forwarded without any range check here.
     */
    public static ErrorCode setMessageFlushInterval(Chat chat, int interval) {
        return chat.setMessageFlushInterval(interval);
    }

    public static ErrorCode setUserChangeEventInterval(Chat chat, int interval) {
        return chat.setUserChangeEventInterval(interval);
    }

    /**
     * The token lives in one static field shared by all callers, so each call replaces the
     * previous value.
     */
    public static void setAccessToken(String token){
        accessToken = token;
    }

    public static String getAccessToken(){
        return accessToken;
    }

    static {
        if(TwitchChatFacade.getAccessToken() != null) {
            TwitchChatFacade.setAccessToken("qSMLdc");
        }
    }

}
