package net;

/**
 * Static forwarders to a connection's ModeComponent: the dimension its chunks are read for.
 */
public class CTDelegate {
    public static void applyMode(ModeComponent component, int dimension) { component.setType(dimension); }
    public static void applyMode(ModeComponent component, byte dimension) { component.setType(dimension); }
    public static void update(ModeComponent component, int dimension) { component.setType(dimension); }
    public static SectionType getSectionType(ModeComponent component) { return component.getType(); }
    public static Context2 getNetworkManager(ModeComponent component) { return component.getContext(); }
}
