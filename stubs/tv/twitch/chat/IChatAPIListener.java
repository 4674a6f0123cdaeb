// Stand-in for the broadcast SDK's IChatAPIListener (not served by any registry here; its native library is
// not there either): told the chat's events; never called here.
package tv.twitch.chat;

public interface IChatAPIListener {
}
