package net;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Mouse;

/**
 * The module settings screen: a window with one {@link ModulePanel} per module type down its left
 * edge; a click on a type's icon opens its panel (closing the one open before) to list its
 * modules, and a module's settings show to the right of the list (see SettingWidget). The window
 * is dragged by its top bar. Its position and size are read by the panels and setting widgets to
 * lay themselves out.
 */
public class DropdownPanel extends BaseScreen {
    /** Height of the top bar the window is dragged by. */
    private static final int BAR_HEIGHT = 20;
    private final List<ModulePanel> entries = new ArrayList<>();
    private ModulePanel selected;
    private int x = 100;
    private int y = 50;
    private int width = 200;
    private int height = 300;
    private boolean dragging;
    private int dragX;
    private int dragY;
    /** Ticks since the screen was opened. */
    private int timer;

    @Override
    public void initGui() {
        this.timer = 0;
        if (this.entries.isEmpty()) {
            int yOffset = 30;
            for (ElementType2 type : ElementType2.values()) {
                this.entries.add(new ModulePanel(Client.getInstance(), type, yOffset));
                yOffset += 30;
            }
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        if (this.dragging) {
            this.x = mouseX - this.dragX;
            this.y = mouseY - this.dragY;
        }
        for (ModulePanel panel : this.entries) {
            panel.render(mouseX, mouseY);
        }
    }

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int button) {
        if (button == 0 && mouseX >= this.x && mouseX <= this.x + this.width && mouseY >= this.y && mouseY <= this.y + BAR_HEIGHT) {
            this.dragging = true;
            this.dragX = mouseX - this.x;
            this.dragY = mouseY - this.y;
        }
        for (ModulePanel panel : this.entries) {
            if (panel.isOverContent(mouseX, mouseY)) {
                this.selected = panel;
            }
        }
        for (ModulePanel panel : this.entries) {
            // Only the chosen type's panel is open and takes the click: every panel lists its
            // modules, and their settings, in the same column.
            if (panel.getExpanded() != (panel == this.selected)) {
                panel.setExpanded(panel == this.selected);
            }
            if (panel.getExpanded()) {
                panel.mouseClicked(mouseX, mouseY, button);
            }
        }
    }

    @Override
    protected void mouseReleased(int mouseX, int mouseY, int button) {
        if (button == 0) {
            this.dragging = false;
        }
        for (ModulePanel panel : this.entries) {
            panel.mouseReleased(mouseX, mouseY, button);
        }
    }

    @Override
    protected void keyTyped(char typedChar, int keyCode) {
        for (ModulePanel panel : this.entries) {
            panel.keyTyped(typedChar, keyCode);
        }
        try {
            super.keyTyped(typedChar, keyCode);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Override
    public void update() {
        ++this.timer;
    }

    /** One mouse event, as BaseScreen handles it (ContainerAccessor5 calls it without a checked exception). */
    @Override
    public void tick() {
        try {
            super.tick();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** True once the screen has been open for a tick. */
    @Override
    public boolean isReady() {
        return this.timer > 0;
    }

    @Override
    public boolean doesPauseGame() {
        return false;
    }

    /**
     * Which way the mouse wheel turned since the last call: toward the user (UP, the list moves
     * up), away (DOWN), or null when it did not turn.
     */
    public static Direction3 createDefault() {
        int wheel = Mouse.getDWheel();
        if (wheel < 0) {
            return Direction3.UP;
        }
        return wheel > 0 ? Direction3.DOWN : null;
    }

    /** The left edge. */
    public int getCapacity() {
        return this.x;
    }

    /** The top edge. */
    public int getLevelIndex() {
        return this.y;
    }

    public int getDepth() {
        return this.width;
    }

    public int getMode() {
        return this.height;
    }

    /** The height of the window in pixels, for scissor boxes. */
    public int getScreenHeight() {
        return this.client != null ? this.client.windowHeight : GameAccessor2.getInstance().windowHeight;
    }

    public List<ModulePanel> getEntries() {
        return this.entries;
    }

    /** The panel clicked last. */
    public ModulePanel getStack() {
        return this.selected;
    }

    public int getTimer() {
        return this.timer;
    }
}
