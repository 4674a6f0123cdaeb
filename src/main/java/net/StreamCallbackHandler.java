package net;

import tv.twitch.ErrorCode;
import tv.twitch.broadcast.IStreamCallbacks;

/**
 * Told when the test stream to the current server has stopped: the tester is done with that
 * server and takes the next one on its next tick, or ends the test when it was cancelled.
 */
class StreamCallbackHandler implements IStreamCallbacks
{
    final BandwidthTester owner;

    StreamCallbackHandler(BandwidthTester owner)
    {
        this.owner = owner;
    }

    @Override
    public void stopCallback(ErrorCode result)
    {
        this.owner.closing = false;
        this.owner.sendingResults = false;
        this.owner.currentServer = null;

        if (this.owner.cancelRequested)
        {
            this.owner.setState(StreamState.Cancelling);
        }
    }
}
