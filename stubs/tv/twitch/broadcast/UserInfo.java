// Stand-in for the broadcast SDK's UserInfo (not served by any registry here; its native library is
// not there either): the signed-in user's details, never filled here.
package tv.twitch.broadcast;

public class UserInfo {
}
