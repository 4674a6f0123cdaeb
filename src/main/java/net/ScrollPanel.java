package net;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/**
 * The right half of the saved sets tab: a list of the module names, scrolled with the wheel or by
 * dragging its bar.
 */
public class ScrollPanel {
    private static final int ROW = 15;
    private final SearchField tab;
    private final List<String> entries = new ArrayList<>();
    private double left;
    private double top;
    private double width;
    private double height;
    private double scrollOffset;
    private boolean dragging;
    private int lastDragY;

    public ScrollPanel(SearchField tab) {
        this.tab = tab;
        for (Module module : GameAccessor.getWorldInfo(GameAccessor.getInstance()).getModules()) {
            this.entries.add(module.getTitle());
        }
        this.updateBounds();
    }

    private void updateBounds() {
        HudEditor window = ScreenFrames.of(this.tab);
        this.width = (window.getWidth() - 10.0D) / 2.0D - 10.0D;
        this.left = window.getX() + window.getWidth() - 10.0D - this.width;
        this.top = window.getY() + 40.0D;
        this.height = window.getHeight() - 50.0D;
    }

    public List getEntries() {
        return this.entries;
    }

    public double getOriginX() {
        return this.left;
    }

    public double getWidth() {
        return this.width;
    }

    public double getScrollOffset() {
        return this.scrollOffset;
    }

    private double getMaxScroll() {
        return Math.max(0.0D, this.entries.size() * ROW + 2.0D - (this.height - 12.0D));
    }

    public void render(int mouseX, int mouseY) {
        this.updateBounds();
        if (this.dragging) {
            this.scrollOffset += mouseY - this.lastDragY;
            this.lastDragY = mouseY;
        }
        if (mouseX >= this.left && mouseX <= this.left + this.width && mouseY >= this.top && mouseY <= this.top + this.height) {
            int wheel = ScrollUtil.getWheelDelta();
            if (wheel != 0) {
                this.scrollOffset += wheel < 0 ? ROW : -ROW;
            }
        }
        this.scrollOffset = MathHelper3.clamp(this.scrollOffset, 0.0D, this.getMaxScroll());
        GuiDraw.drawRectDouble(this.left, this.top, this.left + this.width, this.top + this.height, ColorUtil2.getRgb(new Color(26, 26, 26)));
        double y = this.top + 14.0D - this.scrollOffset;
        for (String entry : this.entries) {
            if (y >= this.top + 12.0D && y + ROW <= this.top + this.height) {
                FontRenderer.drawString(FontHolder3.font, entry, this.left + 4.0D, y + 3.0D, -1, true);
            }
            y += ROW;
        }
    }

    /** A press on the bar at the right starts a drag. */
    public void handleClick(int mouseX, int mouseY, int button) {
        if (button == 0 && mouseX >= this.left + this.width - 5.0D && mouseX <= this.left + this.width
                && mouseY >= this.top + 12.0D && mouseY <= this.top + this.height) {
            this.dragging = true;
            this.lastDragY = mouseY;
        }
    }

    public void onMouseReleased(int mouseX, int mouseY, int button) {
        this.dragging = false;
    }
}
