package net;

/**
 * The state the broadcast indicator shows (see PulseOverlay): whether a broadcast runs, the
 * seconds shown beside the icon, and whether it is paused or muted, which pick the icons. The
 * broadcast service is an offline stand-in here, so no broadcast starts and the state stays off.
 */
public class PulseState {
    private boolean active;
    private int timeLeft;
    private boolean paused;
    private boolean muted;

    public static boolean isActive(PulseState state) {
        return state.active;
    }

    public static int getTimeLeft(PulseState state) {
        return state.timeLeft;
    }

    public static boolean useShiftedIcon(PulseState state) {
        return state.paused;
    }

    public static boolean useLowerIconRow(PulseState state) {
        return state.muted;
    }
}
