/*
 * Forwards to a PayloadEvent, either reading its target or setting its cancelled flag.
 */
package net;

public class EventHelper {
    public static Object getTarget(PayloadEvent event) { return event.getTarget(); }
    public static void setCancelled(PayloadEvent event, boolean cancelled) { event.setCancelled(cancelled); }
}
