// Stand-in for the broadcast SDK's VideoParams (not served by any registry here; its native library
// is not there either): the video settings of a stream.
package tv.twitch.broadcast;

public class VideoParams implements Cloneable {
    public int outputWidth;
    public int outputHeight;
    public PixelFormat pixelFormat;
    public int maxKbps;
    public int targetFps;
    public EncodingCpuUsage encodingCpuUsage;
    public boolean disableAdaptiveBitrate;
    public boolean verticalFlip;

    @Override
    public VideoParams clone() {
        try {
            return (VideoParams) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
