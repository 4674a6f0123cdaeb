/*
 * Static forwarders for broadcast events: each method takes a BroadcastListener and calls its
 * same-named method with the remaining arguments unchanged. They return nothing and add no checks,
 * so the listener decides all behaviour, and a null listener throws NullPointerException.
 */
package net;

import tv.twitch.AuthToken;
import tv.twitch.ErrorCode;
import tv.twitch.broadcast.GameInfo;
import tv.twitch.broadcast.IngestList;
import tv.twitch.broadcast.StreamInfo;

public class BroadcastCallbacks {

    /**
     * The error code and token are passed on together in the same order, with no inspection of the
     * error code here.
     */
    public static void onAuthenticate(BroadcastListener listener, ErrorCode errorCode, AuthToken token) {
        listener.onAuthenticate(errorCode, token);
    }

    public static void onStop(BroadcastListener listener) {
        listener.onStop();
    }

    public static void onStopped(BroadcastListener listener) {
        listener.onStopped();
    }

    public static void onStopFailed(BroadcastListener listener, ErrorCode errorCode) {
        listener.onStopFailed(errorCode);
    }

    public static void onStarted(BroadcastListener listener) {
        listener.onStarted();
    }

    public static void onEvent(BroadcastListener listener, BroadcastState state) {
        listener.onEvent(state);
    }

    public static void onStreamError(BroadcastListener listener, ErrorCode errorCode) {
        listener.onStreamError(errorCode);
    }

    public static void onIngestList(BroadcastListener listener, IngestList ingestList) {
        listener.onIngestList(ingestList);
    }

    public static void onStreamInfo(BroadcastListener listener, StreamInfo streamInfo) {
        listener.onStreamInfo(streamInfo);
    }

    /**
     * The array reference itself is handed on, so any change the listener makes to its elements is
     * visible to the caller.
     */
    public static void onGameInfo(BroadcastListener listener, ErrorCode errorCode, GameInfo[] gameInfos) {
        listener.onGameInfo(errorCode, gameInfos);
    }

    public static void onError(BroadcastListener listener, ErrorCode errorCode) {
        listener.onError(errorCode);
    }
}
