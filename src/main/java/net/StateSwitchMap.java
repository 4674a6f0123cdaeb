package net;

/** Maps broadcast state ordinals to the case numbers the broadcaster's update switches on. */
public class StateSwitchMap {
    public static final int[] indexes = new int[BroadcastState.values().length];

    static {
        indexes[BroadcastState.Authenticated.ordinal()] = 1;
        indexes[BroadcastState.LoggedIn.ordinal()] = 2;
        indexes[BroadcastState.FindingIngestServer.ordinal()] = 3;
        indexes[BroadcastState.Broadcasting.ordinal()] = 11;
        indexes[BroadcastState.Paused.ordinal()] = 12;
    }
}
