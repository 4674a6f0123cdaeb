/*
 * Maps an int to an RTMPState through RTMPState.lookupValue.
 */
package net;

import tv.twitch.broadcast.RTMPState;

public class RtmpStateLookup {

    public static RTMPState fromValue(int value) {
        return RTMPState.lookupValue(value);
    }
}
