// Stand-in for the broadcast SDK's ArchivingState (not served by any registry here; its native library is
// not there either): a channel's archiving state, never filled here.
package tv.twitch.broadcast;

public class ArchivingState {
}
