package net;

/** The row of the multiplayer list between the saved servers and the local games: it says the search goes on. */
public class EmptyEntry implements ChatRenderListener {
    @Override
    public void onLayoutChanged(int index, int x, int y, int width, int height, int mouseX, int mouseY, boolean selected) {
        String text = "Scanning for games on your local network";
        FontRenderer.drawString(FontHolder3.font, text, x + width / 2.0D - FontRenderer.getStringWidth(FontHolder3.font, text) / 2.0D, y + height / 2.0D - 4.0D, 0x808080, true);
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
