package net;

/** Static forwarders onto the motion event: its phase and the rotation it sends. */
public class StateAccessor {
    public static MotionPhase getResult(PositionState event) { return event.getState(); }
    public static void setScale(PositionState event, float yaw) { event.setYaw(yaw); }
    public static void setOpacity(PositionState event, float pitch) { event.setPitch(pitch); }
}
