package net;

/** The stages of a broadcast, from start-up to streaming. */
public enum BroadcastState {
    Uninitialized,
    Initialized,
    Authenticated,
    LoggingIn,
    LoggedIn,
    FindingIngestServer,
    ReadyToBroadcast,
    Starting,
    Broadcasting,
    Stopping,
    Paused,
    IngestTesting
}
