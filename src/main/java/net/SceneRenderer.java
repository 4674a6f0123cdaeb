package net;

/** One entry of the spectator hotbar menu (see InventoryCursor): its name, its icon, and what a click on it does. */
public interface SceneRenderer {
    /** The entry was picked a second time: it acts. */
    void onClick(InventoryCursor cursor);

    ChatComponent createEntry();

    /** Draws the icon at the current origin; opacity runs 0 to 255. */
    void renderHead(float brightness, int opacity);

    /** Whether the entry can be used; an unusable one is drawn dark. */
    boolean isVisible();
}
