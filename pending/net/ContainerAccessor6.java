package net;

public class ContainerAccessor6 {
    public static void setHandler(Mapping mapping, ItemHandlerX handler) {
        mapping.add(handler);
    }

    public static SearchCategory getInventory(Mapping mapping) {
        return mapping.getConfig();
    }

    public static Transform getStack(Mapping mapping) {
        return mapping.pick();
    }

    public static ResourceLocation getCursor(Mapping mapping) {
        return mapping.getOwner();
    }
}
