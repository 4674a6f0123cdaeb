package net;

import java.awt.Color;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A tab of the tabbed module editor: its label in the strip across the top of its window and,
 * while it is the chosen tab, the boxes of the modules of its category below it, in two columns
 * that scroll with the mouse wheel. A click on a label chooses that tab.
 */
public class BaseWidget {
    private final HudEditor owner;
    private final String label;
    private final ElementType2 category;
    private final List<NodeWidget> widgets = new CopyOnWriteArrayList<>();
    private boolean filled;
    private double posX;
    private double posY;
    private double scroll;
    private boolean focused;

    public BaseWidget(HudEditor owner, String label, ElementType2 category) {
        this.owner = owner;
        this.label = label;
        this.category = category;
    }

    public HudEditor getOwner() {
        return this.owner;
    }

    public String getTooltip(ElementType2 type) {
        return this.label;
    }

    /** The boxes of the modules of this tab's category, made on first use. */
    public List<NodeWidget> getWidgets() {
        if (!this.filled) {
            this.filled = true;
            for (Module module : GameAccessor.getWorldInfo(GameAccessor.getInstance()).getModules(this.category)) {
                this.widgets.add(new NodeWidget(this, module));
            }
        }
        return this.widgets;
    }

    public double getScroll() {
        return this.scroll;
    }

    public boolean isFocused() {
        return this.focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    /** Places the label in its share of the tab strip. */
    public void updatePosition() {
        HudEditor window = this.getOwner();
        double share = (window.getWidth() - 10.0D - 10.0D) / window.getElements().size();
        int index = window.getElements().indexOf(this);
        this.posX = window.getX() + 5 + 5 + index * share + share / 2 - Fonts.getStringWidth(Fonts.defaultFont, this.label) / 2.0D;
        this.posY = window.getY() + 15.0D;
    }

    public boolean contains(int mouseX, int mouseY) {
        return mouseX >= this.posX && mouseX <= this.posX + Fonts.getStringWidth(Fonts.defaultFont, this.label)
            && mouseY >= this.posY - 2 && mouseY <= this.posY + 10;
    }

    public void render(int mouseX, int mouseY, float partialTicks) {
        this.updatePosition();
        int color = this.contains(mouseX, mouseY) ? ColorUtil2.getRgb(new Color(0xAA, 0xAA, 0xAA)) : -1;
        FontRenderer.drawString(Fonts.defaultFont, this.label, this.posX, this.posY, color, true);
        if (!this.focused) {
            return;
        }
        this.scrollWith(mouseX, mouseY);
        for (NodeWidget widget : this.getWidgets()) {
            widget.render(mouseX, mouseY);
        }
    }

    /** Scrolls the columns with the wheel while the mouse is in the window but over no box (a box scrolls its own rows). */
    private void scrollWith(int mouseX, int mouseY) {
        HudEditor window = this.getOwner();
        if (mouseX < window.getX() || mouseX > window.getX() + window.getWidth() || mouseY < window.getY() + 40 || mouseY > window.getY() + window.getHeight()) {
            return;
        }
        double bottom = 0;
        for (NodeWidget widget : this.getWidgets()) {
            if (mouseX >= widget.getLeft() && mouseX <= widget.getLeft() + widget.getWidth() && mouseY >= widget.getTop() && mouseY <= widget.getTop() + widget.getContentHeight()) {
                return;
            }
            bottom = Math.max(bottom, widget.getTop() + this.scroll + widget.getContentHeight());
        }
        int wheel = ClientSettings.getScrollDelta();
        if (wheel != 0) {
            double maxScroll = Math.max(0, bottom - (window.getY() + window.getHeight() - 5));
            this.scroll = RangeUtil.clamp(this.scroll + (wheel < 0 ? 10 : -10), 0, maxScroll);
        }
    }

    public void keyTyped(char typedChar, int keyCode) {
        if (this.focused) {
            for (NodeWidget widget : this.getWidgets()) {
                widget.handleKeyTyped(typedChar, keyCode);
            }
        }
    }

    /** A click on the label chooses this tab; a click while chosen goes to the boxes. */
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton == 0 && this.contains(mouseX, mouseY)) {
            for (Object tab : this.getOwner().getElements()) {
                if (tab instanceof BaseWidget) {
                    ((BaseWidget) tab).setFocused(tab == this);
                }
            }
            return;
        }
        if (this.focused) {
            for (NodeWidget widget : this.getWidgets()) {
                widget.handleClick(mouseX, mouseY, mouseButton);
            }
        }
    }

    public void mouseReleased(int mouseX, int mouseY, int state) {
        if (this.focused) {
            for (NodeWidget widget : this.getWidgets()) {
                widget.handleMouseReleased(mouseX, mouseY, state);
            }
        }
    }
}
