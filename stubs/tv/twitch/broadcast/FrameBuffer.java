// Stand-in for the broadcast SDK's FrameBuffer (not served by any registry here; its native library
// is not there either): a frame's pixel memory. Without the native library none is ever allocated,
// so every one is invalid.
package tv.twitch.broadcast;

public class FrameBuffer {
    FrameBuffer() {
    }

    public boolean isValid() {
        return false;
    }

    public void free() {
    }
}
