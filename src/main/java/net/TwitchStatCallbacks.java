/*
 * Receives statistics callbacks from the Twitch broadcast library on behalf of a TwitchBroadcaster
 * and discards every reported value.
 */
package net;

import tv.twitch.broadcast.IStatCallbacks;
import tv.twitch.broadcast.StatType;

class TwitchStatCallbacks implements IStatCallbacks {

	final TwitchBroadcaster owner;

	TwitchStatCallbacks(TwitchBroadcaster twitchStreamer){
		owner = twitchStreamer;
	}

	@Override
	public void statCallback(StatType statType, long value){
	}
}
