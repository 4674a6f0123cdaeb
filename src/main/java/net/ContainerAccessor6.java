/*
 * Static wrappers over WeightedRandomPool, named differently from the calls they make: setHandler
 * adds the supplier, getStack returns pick, getInventory the config and getCursor the owner.
 */
package net;

public class ContainerAccessor6 {
    public static void setHandler(WeightedRandomPool mapping, CountedSupplier handler) {
        mapping.add(handler);
    }

    public static SearchCategory getInventory(WeightedRandomPool mapping) {
        return mapping.getConfig();
    }

    public static Transform getStack(WeightedRandomPool mapping) {
        return mapping.pick();
    }

    public static ResourceLocation getCursor(WeightedRandomPool mapping) {
        return mapping.getOwner();
    }
}
