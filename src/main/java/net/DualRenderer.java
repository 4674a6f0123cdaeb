package net;

/**
 * A row of a paged settings list: up to two widgets side by side. The row hands drawing and
 * clicks on to its widgets and remembers which one was clicked last.
 */
public class DualRenderer implements ChatRenderListener {
    private final GuiDraw left;
    private final GuiDraw right;
    private GuiDraw active;

    public DualRenderer(GuiDraw left, GuiDraw right) {
        this.left = left;
        this.right = right;
    }

    public GuiDraw getLeft() {
        return this.left;
    }

    public GuiDraw getRight() {
        return this.right;
    }

    public static GuiDraw leftOf(DualRenderer row) {
        return row.left;
    }

    public static GuiDraw rightOf(DualRenderer row) {
        return row.right;
    }

    public static GuiDraw activeOf(DualRenderer row) {
        return row.active;
    }

    /** Draws both widgets at the row's height. */
    @Override
    public void onLayoutChanged(int index, int x, int y, int width, int height, int mouseX, int mouseY, boolean selected) {
        this.draw(this.left, y, mouseX, mouseY);
        this.draw(this.right, y, mouseX, mouseY);
    }

    private void draw(GuiDraw widget, int y, int mouseX, int mouseY) {
        if (widget instanceof AbstractWidget) {
            AbstractWidget button = (AbstractWidget) widget;
            button.y = y;
            button.render(GameAccessor2.getInstance(), mouseX, mouseY);
        } else if (widget instanceof TextField) {
            TextField field = (TextField) widget;
            field.posY = y;
            field.drawTextBox();
        } else if (widget instanceof TextPanel) {
            TextPanel panel = (TextPanel) widget;
            panel.posY = y;
            GuiGraphics game = GameAccessor2.getInstance();
            panel.draw(game instanceof Canvas2 ? (Canvas2) game : null, mouseX, mouseY);
        }
    }

    /**
     * A row out of the list's view needs nothing here: ScrollList.renderEntries draws it right after,
     * which places its widgets (drawing them at the mouse 0, 0 too would drag a held slider to its end).
     */
    @Override
    public void onRegionChanged(int index, int x, int y) {
    }

    /** A click goes to the widget under the mouse, which becomes the active one. */
    @Override
    public boolean isRegionVisible(int index, int mouseX, int mouseY, int button, int relativeX, int relativeY) {
        boolean hit = this.click(this.left, mouseX, mouseY, button);
        return this.click(this.right, mouseX, mouseY, button) || hit;
    }

    private boolean click(GuiDraw widget, int mouseX, int mouseY, int button) {
        if (widget instanceof AbstractWidget) {
            AbstractWidget w = (AbstractWidget) widget;
            if (w.mouseClicked(GameAccessor2.getInstance(), mouseX, mouseY)) {
                this.active = widget;
                return true;
            }
        } else if (widget instanceof TextField) {
            TextField field = (TextField) widget;
            field.handleMouseClick(mouseX, mouseY, button);
            if (field.isFocused()) {
                this.active = widget;
                return true;
            }
        }
        return false;
    }

    /** The mouse was let go: a dragged slider stops. */
    @Override
    public void onRegionResized(int index, int mouseX, int mouseY, int button, int relativeX, int relativeY) {
        if (this.left instanceof AbstractWidget) {
            ((AbstractWidget) this.left).mouseReleased(mouseX, mouseY);
        }
        if (this.right instanceof AbstractWidget) {
            ((AbstractWidget) this.right).mouseReleased(mouseX, mouseY);
        }
    }
}
