package net;

import java.util.List;

/**
 * One row of a module box in the tabbed editor: it places the setting's widget in its row (below
 * the box's header, scrolled with the box) and hands it the mouse and the keys. A row is active
 * while its list is open or its text box takes keys.
 */
public class SettingElement {
    private static final int ROW = 17;
    private final NodeWidget parent;
    private final ModuleSetting setting;
    private int originY;
    private int anchorX;

    public SettingElement(NodeWidget parent, ModuleSetting setting) {
        this.parent = parent;
        this.setting = setting;
    }

    public ModuleSetting getSetting() {
        return this.setting;
    }

    /** The rows are made for the setting widgets only; the key binding has no row. */
    private SettingWidget widget() {
        return (SettingWidget) this.setting;
    }

    private void layout(List<ModuleSetting> visibleSettings) {
        int row = visibleSettings.indexOf(this.setting);
        int originX = (int) this.parent.getLeft() + 5;
        this.originY = (int) (this.parent.getTop() + 22 + row * ROW - this.parent.getContentOffset());
        this.anchorX = (int) (this.parent.getLeft() + this.parent.getWidth()) - (visibleSettings.size() > 6 ? 10 : 5);
        this.widget().setPosition(originX, this.originY, this.anchorX);
    }

    public void render(int mouseX, int mouseY, List<ModuleSetting> visibleSettings) {
        this.layout(visibleSettings);
        this.widget().render(mouseX, mouseY);
    }

    public void mouseClicked(int mouseX, int mouseY, int button, List<ModuleSetting> visibleSettings) {
        this.layout(visibleSettings);
        this.widget().containsPoint(mouseX, mouseY, button);
    }

    public boolean isActive() {
        return this.widget().isOpened() || this.widget().isActive();
    }

    public void setActive(boolean active) {
        this.widget().setOpened(active);
        this.widget().setActive(active);
    }

    public boolean isDragging() {
        return this.widget().isDragging();
    }

    /** Whether the point is over the open part of the active row: its control and the list below it. */
    public boolean isOver(int x, int y) {
        return this.isActive() && x >= this.anchorX - 70 && x <= this.anchorX && y >= this.originY - 2;
    }

    public void keyTyped(char c, int keyCode) {
        this.widget().onKeyTyped(c, keyCode);
    }

    public void mouseReleased(int mouseX, int mouseY, int button) {
        this.widget().mouseReleased(mouseX, mouseY, button);
    }
}
