package net;

/**
 * The row of the multiplayer list between the saved servers and the local games. The repo gives
 * no text for it, so it draws nothing.
 */
public class EmptyEntry implements ChatRenderListener {
    @Override
    public void onLayoutChanged(int index, int x, int y, int width, int height, int mouseX, int mouseY, boolean selected) {
    }

    @Override
    public void onRegionChanged(int index, int x, int y) {
    }

    @Override
    public boolean isRegionVisible(int index, int mouseX, int mouseY, int button, int relativeX, int relativeY) {
        return false;
    }

    @Override
    public void onRegionResized(int index, int mouseX, int mouseY, int button, int relativeX, int relativeY) {
    }
}
