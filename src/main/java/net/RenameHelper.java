package net;

/** Forwarder to the anvil's window: the name the player typed for the item. */
public class RenameHelper {
    public static void setName(AnvilContainer container, String name) { container.setItemName(name); }
}
