package net;

public class StateAccessor5 {
    public static ScaledResolution getPrimary(RenderEvent event) {
        return event.getPrimary();
    }

    public static float getScalar(RenderEvent event) {
        return event.getScalar();
    }
}
