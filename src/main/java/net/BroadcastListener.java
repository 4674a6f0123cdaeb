/*
 * Callbacks a broadcaster makes on its listener as a stream is authenticated, started and stopped,
 * and as ingest, stream and game details arrive. The methods that take an ErrorCode report the
 * result of that step.
 */
package net;

import tv.twitch.AuthToken;
import tv.twitch.ErrorCode;
import tv.twitch.broadcast.GameInfo;
import tv.twitch.broadcast.IngestList;
import tv.twitch.broadcast.StreamInfo;

/** Told of what happens to a broadcast. */
public interface BroadcastListener {
    void onAuthenticate(ErrorCode result, AuthToken token);

    void onStop();

    void onStopped();

    void onStopFailed(ErrorCode result);

    void onStarted();

    void onEvent(BroadcastState state);

    void onStreamError(ErrorCode result);

    void onIngestList(IngestList list);

    void onStreamInfo(StreamInfo info);

    void onGameInfo(ErrorCode result, GameInfo[] games);

    void onError(ErrorCode result);
}
