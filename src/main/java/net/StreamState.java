package net;

/**
 * The states a BandwidthTester goes through: it starts, connects to each ingest server in turn,
 * tests it and is done with it, until all are tested, the test is cancelled or it fails.
 */
public enum StreamState
{
    Uninitalized,
    Starting,
    ConnectingToServer,
    TestingServer,
    DoneTestingServer,
    Cancelling,
    Finished,
    Cancelled,
    Failed
}
