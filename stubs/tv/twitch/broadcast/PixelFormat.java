// Stand-in for the broadcast SDK's PixelFormat (not served by any registry here; its native library is
// not there either): the byte order of a frame's pixels.
package tv.twitch.broadcast;

public enum PixelFormat {
    TTV_PF_BGRA,
    TTV_PF_RGBA
}
