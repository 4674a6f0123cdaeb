// Stand-in for the broadcast SDK's AudioDeviceType (not served by any registry here; its native library is
// not there either): which audio device a volume is for.
package tv.twitch.broadcast;

public enum AudioDeviceType {
    TTV_PLAYBACK_DEVICE,
    TTV_RECORDER_DEVICE
}
