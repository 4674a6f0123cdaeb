// Stand-in for the broadcast SDK's Stream (not served by any registry here; its native library is
// not there either): answers every call as the SDK does when not initialised, so nothing is ever
// streamed. Only the callbacks it is handed are kept.
package tv.twitch.broadcast;

import tv.twitch.AuthToken;
import tv.twitch.ErrorCode;

public class Stream {
    private static final ErrorCode NOT_INITIALIZED = ErrorCode.TTV_EC_NOT_INITIALIZED;
    private IStreamCallbacks streamCallbacks;
    private IStatCallbacks statCallbacks;

    public Stream(DesktopStreamAPI api) {
    }

    public IStreamCallbacks getStreamCallbacks() {
        return this.streamCallbacks;
    }

    public void setStreamCallbacks(IStreamCallbacks callbacks) {
        this.streamCallbacks = callbacks;
    }

    public IStatCallbacks getStatCallbacks() {
        return this.statCallbacks;
    }

    public void setStatCallbacks(IStatCallbacks callbacks) {
        this.statCallbacks = callbacks;
    }

    // An invalid buffer: no memory can be had without the native library.
    public FrameBuffer allocateFrameBuffer(int size) {
        return new FrameBuffer();
    }

    public ErrorCode randomizeFrameBuffer(FrameBuffer buffer) {
        return NOT_INITIALIZED;
    }

    public ErrorCode captureFrameBuffer_ReadPixels(FrameBuffer buffer) {
        return NOT_INITIALIZED;
    }

    public ErrorCode submitVideoFrame(FrameBuffer buffer) {
        return NOT_INITIALIZED;
    }

    public ErrorCode getDefaultParams(VideoParams params) {
        return NOT_INITIALIZED;
    }

    // No resolution is possible.
    public int[] getMaxResolution(int maxKbps, int fps, float bitsPerPixel, float aspectRatio) {
        return new int[] {0, 0};
    }

    public ErrorCode start(VideoParams video, AudioParams audio, IngestServer server, StartFlags flags, boolean async) {
        return NOT_INITIALIZED;
    }

    public ErrorCode stop(boolean async) {
        return NOT_INITIALIZED;
    }

    public ErrorCode pauseVideo() {
        return NOT_INITIALIZED;
    }

    public ErrorCode setVolume(AudioDeviceType device, float volume) {
        return NOT_INITIALIZED;
    }

    public long getStreamTime() {
        return 0L;
    }

    public ErrorCode pollTasks() {
        return NOT_INITIALIZED;
    }

    public ErrorCode pollStats() {
        return NOT_INITIALIZED;
    }

    public ErrorCode login(AuthToken token) {
        return NOT_INITIALIZED;
    }

    public ErrorCode getIngestServers(AuthToken token) {
        return NOT_INITIALIZED;
    }

    public ErrorCode getUserInfo(AuthToken token) {
        return NOT_INITIALIZED;
    }

    public ErrorCode getStreamInfo(AuthToken token, String channel) {
        return NOT_INITIALIZED;
    }

    public ErrorCode getArchivingState(AuthToken token) {
        return NOT_INITIALIZED;
    }

    public ErrorCode setStreamInfo(AuthToken token, String channel, StreamInfoForSetting info) {
        return NOT_INITIALIZED;
    }

    public ErrorCode runCommercial(AuthToken token) {
        return NOT_INITIALIZED;
    }

    public ErrorCode sendActionMetaData(AuthToken token, String name, long time, String description, String data) {
        return NOT_INITIALIZED;
    }

    // The id of the span begun; -1, as none can be.
    public long sendStartSpanMetaData(AuthToken token, String name, long time, String description, String data) {
        return -1L;
    }

    public ErrorCode sendEndSpanMetaData(AuthToken token, String name, long spanId, long time, String description, String data) {
        return NOT_INITIALIZED;
    }
}
