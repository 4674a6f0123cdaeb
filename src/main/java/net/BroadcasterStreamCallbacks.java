package net;

import tv.twitch.ErrorCode;
import tv.twitch.broadcast.IStreamCallbacks;

/** Told by the stream when a broadcast has stopped; moves the broadcaster on and tells its listener. */
class BroadcasterStreamCallbacks implements IStreamCallbacks {
    final TwitchBroadcaster owner;

    BroadcasterStreamCallbacks(TwitchBroadcaster owner) {
        this.owner = owner;
    }

    @Override
    public void stopCallback(ErrorCode result) {
        if (ResultCheck.isSuccess(result)) {
            this.owner.setState(BroadcastState.ReadyToBroadcast);
            if (this.owner.listener != null) {
                BroadcastCallbacks.onStopped(this.owner.listener);
            }
        } else if (this.owner.listener != null) {
            BroadcastCallbacks.onStopFailed(this.owner.listener, result);
        }
    }
}
