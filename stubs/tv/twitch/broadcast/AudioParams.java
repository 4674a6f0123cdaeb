// Stand-in for the broadcast SDK's AudioParams (not served by any registry here; its native library is
// not there either): the audio settings of a stream.
package tv.twitch.broadcast;

public class AudioParams {
    public boolean audioEnabled;
    public boolean enableMicCapture;
    public boolean enablePlaybackCapture;
    public boolean enablePassthroughAudio;
}
