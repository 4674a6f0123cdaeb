/*
 * Static forwarders over the broadcast FrameBuffer that check whether it is valid and free it.
 */
package net;

import tv.twitch.broadcast.FrameBuffer;

public class FrameBufferHelper
{
    public static boolean isValid(FrameBuffer buffer)
    {
        return buffer.isValid();
    }

    public static void freeBuffer(FrameBuffer buffer)
    {
        buffer.free();
    }
}
