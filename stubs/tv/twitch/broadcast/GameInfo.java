// Stand-in for the broadcast SDK's GameInfo (not served by any registry here; its native library is
// not there either): a game entry of a search, never filled here.
package tv.twitch.broadcast;

public class GameInfo {
}
