/*
 * One list row for a game found on the local network. It draws the game's address over its MOTD
 * and turns clicks into selection on the owning screen.
 */
package net;

/** A game found on the local network in the multiplayer list; picked and joined like a saved one. */
public class DataRow implements ChatRenderListener {
    private final OptionsScreen owner;
    private final NamedTimestamp game;
    /**
     * The time in milliseconds of the previous click on this row, used to spot a double click. It
     * starts at 0.
     */
    private long lastClick;

    public DataRow(OptionsScreen owner, NamedTimestamp game) {
        this.owner = owner;
        this.game = game;
    }

    public NamedTimestamp getGame() {
        return this.game;
    }

    @Override
    public void onLayoutChanged(int index, int x, int y, int width, int height, int mouseX, int mouseY, boolean selected) {
        // The address is drawn in white at the row's top, and the MOTD in grey 11 pixels lower.
        this.owner.drawString(this.owner.fontRenderer, this.game.getAddress(), x + 2, y + 1, 0xFFFFFF);
        this.owner.drawString(this.owner.fontRenderer, this.game.getMotd(), x + 2, y + 12, 0x808080);
    }

    @Override
    public void onRegionChanged(int index, int x, int y) {
    }

    @Override
    public boolean isRegionVisible(int index, int mouseX, int mouseY, int button, int relativeX, int relativeY) {
        this.owner.selectSlot(index);
        long now = System.currentTimeMillis();
        // A second click within 250 ms of the last one, such as clicks at 1000 and 1200, also
        // calls owner.clear() after the row is selected.
        if (now - this.lastClick < 250L) {
            this.owner.clear();
        }
        this.lastClick = now;
        return false;
    }

    @Override
    public void onRegionResized(int index, int mouseX, int mouseY, int button, int relativeX, int relativeY) {
    }
}
