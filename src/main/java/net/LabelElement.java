package net;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The column of the module editor that lists the saved module sets. A click picks an entry and
 * a second click soon after loads it.
 */
public class LabelElement extends HudElement {
    private final List<MenuEntryWidget> entries = new ArrayList<>();
    private MenuEntryWidget selected;

    public LabelElement(float x, float y) {
        super(null, x, y);
        this.refresh();
    }

    @Override
    public String getTitle() {
        return "";
    }

    /** Reads the names of the saved module sets anew. */
    public void refresh() {
        this.entries.clear();
        File[] files = SoundUtil.configDir().listFiles((dir, name) -> name.endsWith(".json"));
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                this.entries.add(new MenuEntryWidget(name.substring(0, name.length() - ".json".length()), this));
            }
        }
    }

    public MenuEntryWidget getEntry() {
        return this.selected;
    }

    public void setEntry(MenuEntryWidget entry) {
        this.selected = entry;
    }

    public List getChildren() {
        return this.entries;
    }

    /** The top of the column. */
    public float getHealthValue() {
        return (float) this.getY();
    }

    /** The left of the column. */
    public float getVelocity() {
        return (float) this.getX();
    }

    /** Forgets the picked entry and reads the list anew. */
    public void resetState() {
        this.selected = null;
        this.refresh();
    }

    @Override
    public void render(int mouseX, int mouseY) {
        super.render(mouseX, mouseY);
        if (this.open) {
            for (MenuEntryWidget entry : this.entries) {
                entry.render(mouseX, mouseY);
            }
        }
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) throws IOException {
        super.mouseClicked(mouseX, mouseY, button);
        if (this.open) {
            for (MenuEntryWidget entry : this.entries) {
                entry.onMouseClicked(mouseX, mouseY, button);
            }
        }
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        super.keyTyped(typedChar, keyCode);
        for (MenuEntryWidget entry : this.entries) {
            entry.onKeyTyped(typedChar, keyCode);
        }
    }
}
