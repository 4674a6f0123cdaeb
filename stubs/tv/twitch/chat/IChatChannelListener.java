// Stand-in for the broadcast SDK's IChatChannelListener (not served by any registry here; its native library is
// not there either): told a chat channel's events; never called here.
package tv.twitch.chat;

public interface IChatChannelListener {
}
