/*
 * Returns what clone gives for the given broadcast video parameters.
 */
package net;

import tv.twitch.broadcast.VideoParams;

public class VideoParamsCopier {
    public static VideoParams copy(VideoParams params) {
        return params.clone();
    }
}
