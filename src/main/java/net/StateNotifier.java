/*
 * Forwards the tester's new state; the listener's default method ignores it.
 */
package net;

public class StateNotifier
{
    public static void notifyStateChanged(StreamListener listener, BandwidthTester tester, StreamState state)
    {
        listener.onIngestTestStateChanged(tester, state);
    }
}
