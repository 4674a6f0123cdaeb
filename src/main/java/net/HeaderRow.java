/*
 * Draws the server's name and address in its list row. Each click selects the row's slot in the
 * owner screen, and a click less than 250 ms after the previous one also calls the owner's clear.
 */
package net;

/**
 * A saved server in the multiplayer list: its name and address. A click picks it, a second
 * click soon after joins it.
 */
public class HeaderRow implements ChatRenderListener {
    private final OptionsScreen owner;
    private final DataArray.Server server;
    private long lastClick;

    public HeaderRow(OptionsScreen owner, DataArray.Server server) {
        this.owner = owner;
        this.server = server;
    }

    public DataArray.Server getServer() {
        return this.server;
    }

    @Override
    public void onLayoutChanged(int index, int x, int y, int width, int height, int mouseX, int mouseY, boolean selected) {
        // The name is drawn in white one pixel down, and the address in grey eleven pixels below
        // it.
        this.owner.drawString(this.owner.fontRenderer, this.server.name, x + 2, y + 1, 0xFFFFFF);
        this.owner.drawString(this.owner.fontRenderer, this.server.address, x + 2, y + 12, 0x808080);
    }

    @Override
    public void onRegionChanged(int index, int x, int y) {
    }

    @Override
    public boolean isRegionVisible(int index, int mouseX, int mouseY, int button, int relativeX, int relativeY) {
        this.owner.selectSlot(index);
        long now = System.currentTimeMillis();
        // lastClick starts at 0, so the first click never counts as a double click. Clicks at t
        // and t+200 trigger clear, while clicks at t and t+300 do not.
        if (now - this.lastClick < 250L) {
            this.owner.clear();
        }
        // The time is updated on every click, so a third click within 250 ms of the second
        // triggers clear again.
        this.lastClick = now;
        return false;
    }

    @Override
    public void onRegionResized(int index, int mouseX, int mouseY, int button, int relativeX, int relativeY) {
    }
}
