/*
 * Static wrappers over a broadcast Stream: each takes the stream as its first argument, makes one
 * call on it with the remaining arguments and returns that call's result unchanged. Most report
 * status as an ErrorCode, while a few return a value directly, such as the long from getStreamTime
 * or the int array from getMaxResolution. Only sendEndSpanMetaData adds work of its own, a
 * conditional log around the call.
 */
package net;

import tv.twitch.AuthToken;
import tv.twitch.ErrorCode;
import tv.twitch.broadcast.AudioDeviceType;
import tv.twitch.broadcast.AudioParams;
import tv.twitch.broadcast.FrameBuffer;
import tv.twitch.broadcast.IStatCallbacks;
import tv.twitch.broadcast.IStreamCallbacks;
import tv.twitch.broadcast.IngestServer;
import tv.twitch.broadcast.StartFlags;
import tv.twitch.broadcast.Stream;
import tv.twitch.broadcast.StreamInfoForSetting;
import tv.twitch.broadcast.VideoParams;

public class StreamApi {
  public static IStatCallbacks getStatCallbacks(Stream stream) {
    return stream.getStatCallbacks();
  }

  public static void setStatCallbacks(Stream stream, IStatCallbacks callbacks) {
    stream.setStatCallbacks(callbacks);
  }

  public static IStreamCallbacks getStreamCallbacks(Stream stream) {
    return stream.getStreamCallbacks();
  }

  public static void setStreamCallbacks(Stream stream, IStreamCallbacks callbacks) {
    stream.setStreamCallbacks(callbacks);
  }

  public static ErrorCode getDefaultParams(Stream stream, VideoParams videoParams) {
    return stream.getDefaultParams(videoParams);
  }

  public static FrameBuffer allocateFrameBuffer(Stream stream, int mainSlot) {
    return stream.allocateFrameBuffer(mainSlot);
  }

  public static ErrorCode randomizeFrameBuffer(Stream stream, FrameBuffer buffer) {
    return stream.randomizeFrameBuffer(buffer);
  }

  /**
   * All five settings and the boolean go to start in the same order they are received.
   */
  public static ErrorCode startStream(Stream stream, VideoParams videoParams, AudioParams audioParams, IngestServer server, StartFlags flags, boolean enabled) {
    return stream.start(videoParams, audioParams, server, flags, enabled);
  }

  public static ErrorCode stopStream(Stream stream, boolean enabled) {
    return stream.stop(enabled);
  }

  public static ErrorCode pollStats(Stream stream) {
    return stream.pollStats();
  }

  public static ErrorCode submitVideoFrame(Stream stream, FrameBuffer buffer) {
    return stream.submitVideoFrame(buffer);
  }

  public static ErrorCode setVolume(Stream stream, AudioDeviceType deviceType, float volume) {
    return stream.setVolume(deviceType, volume);
  }

  public static long getStreamTime(Stream stream) {
    return stream.getStreamTime();
  }

  public static ErrorCode setStreamInfo(
    Stream stream, AuthToken authToken, String string, StreamInfoForSetting info
  ) {
    return stream.setStreamInfo(authToken, string, info);
  }

  public static ErrorCode runCommercial(Stream stream, AuthToken authToken) {
    return stream.runCommercial(authToken);
  }

  /**
   * Hands limit, rate, scale and ratio to the stream in that order and returns its int array as
   * is, without checking its length.
   */
  public static int[] getMaxResolution(Stream stream, int limit, int rate, float scale, float ratio) {
    return stream.getMaxResolution(limit, rate, scale, ratio);
  }

  public static ErrorCode pauseVideo(Stream stream) {
    return stream.pauseVideo();
  }

  public static ErrorCode sendActionMetaData(
    Stream stream, AuthToken authToken, String name, long time, String description, String data
  ) {
    return stream.sendActionMetaData(authToken, name, time, description, data);
  }

  /**
   * Returns the stream's long result rather than an ErrorCode, unlike the action and end-span
   * senders.
   */
  public static long sendStartSpanMetaData(
    Stream stream, AuthToken authToken, String name, long time, String description, String data
  ) {
    return stream.sendStartSpanMetaData(authToken, name, time, description, data);
  }

  public static ErrorCode sendEndSpanMetaData(
    Stream stream, AuthToken authToken, String name, long id, long time, String description, String data
  ) {
    // The control level is read before the end-span call, so a change made during the call does
    // not affect whether the log below runs.
    int i = ControlFlags.level();
    ErrorCode eErrorCode = stream.sendEndSpanMetaData(authToken, name, id, time, description, data);
    // Logging happens only at level 0 and after the call, whatever ErrorCode it returned; the code
    // is then returned unchanged.
    if (i == 0) {
      Logger2.log("yvssUb");
    }

    return eErrorCode;
  }

  public static ErrorCode pollTasks(Stream stream) {
    return stream.pollTasks();
  }

  public static ErrorCode login(Stream stream, AuthToken authToken) {
    return stream.login(authToken);
  }

  public static ErrorCode getIngestServers(Stream stream, AuthToken authToken) {
    return stream.getIngestServers(authToken);
  }

  public static ErrorCode getUserInfo(Stream stream, AuthToken authToken) {
    return stream.getUserInfo(authToken);
  }

  public static ErrorCode getArchivingState(Stream stream, AuthToken authToken) {
    return stream.getArchivingState(authToken);
  }

  public static ErrorCode getStreamInfo(Stream stream, AuthToken authToken, String string) {
    return stream.getStreamInfo(authToken, string);
  }

  /**
   * Forwards to captureFrameBuffer_ReadPixels, passing along the buffer to capture into.
   */
  public static ErrorCode captureFrameBuffer(Stream stream, FrameBuffer buffer) {
    return stream.captureFrameBuffer_ReadPixels(buffer);
  }
}
