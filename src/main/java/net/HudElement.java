package net;

import java.awt.Color;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A column of the module editor: a header with the category's name and below it one panel for
 * each module of the category. The header can be dragged, and a right click on it folds the
 * column up or out.
 */
public class HudElement {
    public static final int WIDTH = 100;
    public static final int HEADER_HEIGHT = 15;
    public final List<ExpandablePanel> panels = new CopyOnWriteArrayList<>();
    public boolean dragging;
    public boolean open = true;
    private final ElementType2 category;
    private double x;
    private double y;

    public HudElement(ElementType2 category, float x, float y) {
        this.category = category;
        this.x = x;
        this.y = y;
    }

    public ElementType2 getCategory() {
        return this.category;
    }

    /** The header's text. */
    public String getTitle() {
        String name = this.category.name();
        return name.charAt(0) + name.substring(1).toLowerCase(Locale.ROOT);
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }

    /** Whether the point lies on the header. */
    public boolean isHovered(int mouseX, int mouseY) {
        return mouseX >= this.x && mouseX <= this.x + WIDTH && mouseY >= this.y && mouseY <= this.y + HEADER_HEIGHT;
    }

    /** Whether the column already has a panel for the module. */
    public boolean hasPanelFor(Module module) {
        for (ExpandablePanel panel : this.panels) {
            if (panel.getOwner() == module) {
                return true;
            }
        }
        return false;
    }

    /** Draws the header and, while the column is open, its panels. */
    public void render(int mouseX, int mouseY) {
        GuiDraw.drawRect((int) this.x, (int) this.y, (int) this.x + WIDTH, (int) this.y + HEADER_HEIGHT, ColorUtil2.getRgb(new Color(29, 29, 29, 255)));
        FontRenderer.drawString(FontHolder3.font, this.getTitle(), this.x + 3.0D, this.y + 4.0D, -1, true);
        if (this.open) {
            for (ExpandablePanel panel : this.panels) {
                panel.render(mouseX, mouseY);
            }
        }
    }

    public void mouseClicked(int mouseX, int mouseY, int button) throws IOException {
        if (button == 1 && this.isHovered(mouseX, mouseY)) {
            this.open = !this.open;
            return;
        }
        if (this.open) {
            for (ExpandablePanel panel : this.panels) {
                panel.mouseClicked(mouseX, mouseY, button);
            }
        }
    }

    public void mouseReleased(int mouseX, int mouseY, int button) {
        if (this.open) {
            for (ExpandablePanel panel : this.panels) {
                panel.mouseReleased(mouseX, mouseY, button);
            }
        }
    }

    public void keyTyped(char typedChar, int keyCode) {
        if (this.open) {
            for (ExpandablePanel panel : this.panels) {
                panel.keyTyped(typedChar, keyCode);
            }
        }
    }
}
