package net;

import tv.twitch.ErrorCode;
import tv.twitch.broadcast.IngestServer;
import tv.twitch.chat.ChatUserInfo;

/**
 * A broadcast session: its state, broadcasting, metadata, the ingest-server test and chat. It is
 * also what a BandwidthTester tells of its state changes.
 */
public interface StreamListener
{
    void shutdown();

    void update();

    void updateChat();

    boolean isReady();

    boolean isBroadcasting();

    boolean isPaused();

    void addMetadata(StreamContext streamContext, long time);

    void addMetadataRange(StreamContext streamContext, long startTime, long endTime);

    boolean isTestingIngest();

    void pause();

    void resume();

    void requestCommercial();

    void stopBroadcasting();

    void startBroadcasting();

    void startIngestTest();

    IngestServer[] getIngestServers();

    void cancelIngestTest();

    BandwidthTester getBandwidthTester();

    boolean isChatConnected();

    int getViewerCount();

    boolean isLoggedIn();

    String getChannelName();

    ChatUserInfo getChatUser(String name);

    void sendChatMessage(String message);

    boolean isChatEnabled();

    ErrorCode getErrorCode();

    boolean hasError();

    void setMuted(boolean muted);

    boolean isMuted();

    ResultCode getResultCode();

    /** Told each state the tester moves to; a session that keeps no test ignores it. */
    default void onIngestTestStateChanged(BandwidthTester tester, StreamState state)
    {
    }
}
