// Stand-in for the broadcast SDK's AuthToken (not served by any registry here; its native library is
// not there either): a sign-in token, empty until given one.
package tv.twitch;

public class AuthToken {
    public String data;
}
