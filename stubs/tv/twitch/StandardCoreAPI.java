// Stand-in for the broadcast SDK's StandardCoreAPI (not served by any registry here; its native library is
// not there either): what the core is made with.
package tv.twitch;

public class StandardCoreAPI {
}
