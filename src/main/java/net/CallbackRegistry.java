package net;

import tv.twitch.ErrorCode;
import tv.twitch.broadcast.IStreamCallbacks;

public class CallbackRegistry
{
    /**
     * Passes the result code to the callbacks' stopCallback on the calling thread.
     */
    public static void invokeStop(IStreamCallbacks callbacks, ErrorCode result)
    {
        callbacks.stopCallback(result);
    }
}
