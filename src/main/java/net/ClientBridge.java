/*
 * Static forwarders to GameAccessor2: one returns its instance, the other the inventory it reads
 * from a given instance.
 */
package net;

public class ClientBridge {
    public static GuiGraphics getInstance() {
        return GameAccessor2.getInstance();
    }

    public static Object getContext(GuiGraphics client) {
        return GameAccessor2.getInventory(client);
    }
}
