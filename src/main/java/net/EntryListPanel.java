package net;

/**
 * One module's row in the open list of a {@link ModulePanel}: its title, drawn in the accent colour
 * while the module is on, at its level below the top of the settings window; the list scrolls by
 * moving the levels. While expanded, the module's setting widgets show to the right of the list
 * (see SettingWidget.updateLayout) and take the clicks and keys.
 */
public class EntryListPanel {
    /** The list column, beside the type icons; a row is one list step high. */
    private static final int LEFT = 45;
    private static final int WIDTH = 110;
    private static final int HEIGHT = 18;
    private final Module module;
    private int level;
    private boolean expanded;

    public EntryListPanel(Module module, int level) {
        this.module = module;
        this.level = level;
    }

    public Module getHandler() {
        return this.module;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isInside(int mouseX, int mouseY) {
        DropdownPanel window = GameAccessor.getSettings(GameAccessor.getInstance());
        int x = ContainerAccessor5.getCapacity(window) + LEFT;
        int y = ContainerAccessor5.getLevelIndex(window) + this.level;
        return mouseX >= x && mouseX <= x + WIDTH && mouseY >= y && mouseY < y + HEIGHT;
    }

    public void render(int mouseX, int mouseY) {
        DropdownPanel window = GameAccessor.getSettings(GameAccessor.getInstance());
        int x = ContainerAccessor5.getCapacity(window) + LEFT;
        int y = ContainerAccessor5.getLevelIndex(window) + this.level;
        int color = FieldWriter.isEnabled(this.module)
            ? Accents.getColor(ModuleLookup.get(GameAccessor.getWorldInfo(GameAccessor.getInstance()), AccentModule.class))
            : -1;
        FontRenderer.drawStringNoShadow(Fonts.main, FieldWriter.getTitle(this.module), x + 5, y + 5, color);
    }

    /** The module's settings, while this row is expanded. */
    public void drawEntries(int mouseX, int mouseY) {
        if (!this.expanded) {
            return;
        }
        for (SettingWidget widget : ModuleManager.getSettings(this.module)) {
            widget.updateLayout();
            if (isShown(widget)) {
                widget.render(mouseX, mouseY);
            }
        }
    }

    public void dispatchClick(int mouseX, int mouseY, int button) {
        if (!this.expanded) {
            return;
        }
        for (SettingWidget widget : ModuleManager.getSettings(this.module)) {
            if (isShown(widget)) {
                widget.containsPoint(mouseX, mouseY, button);
            }
        }
    }

    public void releaseEntries(int mouseX, int mouseY, int button) {
        for (SettingWidget widget : ModuleManager.getSettings(this.module)) {
            widget.mouseReleased(mouseX, mouseY, button);
        }
    }

    public void dispatchKey(char typedChar, int keyCode) {
        if (!this.expanded) {
            return;
        }
        for (SettingWidget widget : ModuleManager.getSettings(this.module)) {
            if (isShown(widget)) {
                widget.onKeyTyped(typedChar, keyCode);
            }
        }
    }

    /** A widget shows while its condition holds (or it has none) and it lies inside the window. */
    private static boolean isShown(SettingWidget widget) {
        return (widget.getEnabledSupplier() == null || BooleanHelper.unbox(widget.getEnabledSupplier().get())) && widget.isVisible();
    }
}
