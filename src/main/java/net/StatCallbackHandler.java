package net;

import tv.twitch.broadcast.IStatCallbacks;
import tv.twitch.broadcast.RTMPState;
import tv.twitch.broadcast.StatType;

/**
 * Told the test stream's statistics: the connection state (connecting ends once video is sent,
 * or on an error) and the bytes sent so far, from which the tester reckons the bit rate.
 */
class StatCallbackHandler implements IStatCallbacks
{
    final BandwidthTester owner;

    StatCallbackHandler(BandwidthTester owner)
    {
        this.owner = owner;
    }

    @Override
    public void statCallback(StatType type, long value)
    {
        if (type == StatType.TTV_ST_RTMPSTATE)
        {
            this.owner.rtmpState = RTMPState.lookupValue((int)value);

            if (this.owner.connecting && this.owner.rtmpState == RTMPState.SendVideo)
            {
                this.owner.connecting = false;
                this.owner.sendingResults = true;
            }
            else if (this.owner.rtmpState == RTMPState.Error)
            {
                this.owner.connecting = false;
                this.owner.testing = false;
            }
        }
        else if (type == StatType.TTV_ST_RTMPDATASENT)
        {
            this.owner.bytesSent = value;
        }
    }
}
