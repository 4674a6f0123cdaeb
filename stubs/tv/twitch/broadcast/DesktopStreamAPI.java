// Stand-in for the broadcast SDK's DesktopStreamAPI (not served by any registry here; its native library is
// not there either): what a stream is made with.
package tv.twitch.broadcast;

public class DesktopStreamAPI {
}
