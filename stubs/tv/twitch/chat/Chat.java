// Stand-in for the broadcast SDK's Chat (not served by any registry here; its native library is not
// there either): answers every call as the SDK does when not initialised, so no chat is joined.
package tv.twitch.chat;

import tv.twitch.ErrorCode;

import java.util.HashSet;

/**
 * Every method ignores its arguments, including the listeners handed to initialize and connect, so
 * unlike the SDK's Chat none is kept or ever called.
 */
public class Chat {
    private static final ErrorCode NOT_INITIALIZED = ErrorCode.TTV_EC_NOT_INITIALIZED;

    public ErrorCode initialize(HashSet<?> flags, IChatAPIListener listener) {
        return NOT_INITIALIZED;
    }

    public ErrorCode shutdown() {
        return NOT_INITIALIZED;
    }

    public ErrorCode flushEvents() {
        return NOT_INITIALIZED;
    }

    public ErrorCode connect(String userName, String oAuthToken, String channel, IChatChannelListener listener) {
        return NOT_INITIALIZED;
    }

    public ErrorCode connectAnonymous(String channel, IChatChannelListener listener) {
        return NOT_INITIALIZED;
    }

    public ErrorCode disconnect(String channel) {
        return NOT_INITIALIZED;
    }

    public ErrorCode sendMessage(String channel, String message) {
        return NOT_INITIALIZED;
    }

    public ErrorCode downloadEmoticonData() {
        return NOT_INITIALIZED;
    }

    public ErrorCode getEmoticonData(ChatEmoticonData data) {
        return NOT_INITIALIZED;
    }

    public ErrorCode clearEmoticonData() {
        return NOT_INITIALIZED;
    }

    public ErrorCode downloadBadgeData(String channel) {
        return NOT_INITIALIZED;
    }

    public ErrorCode getBadgeData(String channel, ChatBadgeData data) {
        return NOT_INITIALIZED;
    }

    public ErrorCode clearBadgeData(String channel) {
        return NOT_INITIALIZED;
    }

    public ErrorCode setMessageFlushInterval(int interval) {
        return NOT_INITIALIZED;
    }

    public ErrorCode setUserChangeEventInterval(int interval) {
        return NOT_INITIALIZED;
    }
}
