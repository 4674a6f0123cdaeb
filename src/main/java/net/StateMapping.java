package net;

/**
 * The case numbers BandwidthTester's switches give each StreamState, by ordinal: 1 and 2 pick the
 * next server (Starting, DoneTestingServer), 3 and 4 send frames (ConnectingToServer,
 * TestingServer), 5 ends a cancelled test, 7 to 9 are the final states.
 */
final class StateMapping
{
    static final int[] streamStateMap = new int[StreamState.values().length];

    static
    {
        streamStateMap[StreamState.Starting.ordinal()] = 1;
        streamStateMap[StreamState.DoneTestingServer.ordinal()] = 2;
        streamStateMap[StreamState.ConnectingToServer.ordinal()] = 3;
        streamStateMap[StreamState.TestingServer.ordinal()] = 4;
        streamStateMap[StreamState.Cancelling.ordinal()] = 5;
        streamStateMap[StreamState.Uninitalized.ordinal()] = 6;
        streamStateMap[StreamState.Finished.ordinal()] = 7;
        streamStateMap[StreamState.Cancelled.ordinal()] = 8;
        streamStateMap[StreamState.Failed.ordinal()] = 9;
    }

    private StateMapping()
    {
    }
}
