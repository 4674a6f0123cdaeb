package net;

public class RenderEvents {
    public static RenderPhase getPhase(RenderEvent event) {
        return event.getPhase();
    }

    public static Entity4 getEntity(RenderEvent event) {
        return event.getEntity();
    }

    public static RenderSnapshot getPassenger(RenderEvent event) {
        return event.getRenderer();
    }

    public static double getX(RenderEvent event) {
        return event.getX();
    }

    public static double getY(RenderEvent event) {
        return event.getY();
    }

    public static double getZ(RenderEvent event) {
        return event.getZ();
    }

    public static void setCancelled(RenderEvent event, boolean cancelled) {
        event.setCancelled(cancelled);
    }
}
