package net;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The list of the shader settings screen: the off label (as OptionsScreen2.getOnOffLabel gives it)
 * and then each shader pack found in the packs folder, a folder or a zip file. A click picks the pack.
 */
public class ButtonList extends ScrollList {
    public static final String OFF = SettingsUtil.getPlatform();
    private final OptionsScreen2 screen;
    private final List<String> packs = new ArrayList<>();

    public ButtonList(OptionsScreen2 screen, int width, int height, int top, int bottom, int rowHeight) {
        super(GameAccessor2.getInstance(), width, height, top, bottom, rowHeight);
        this.screen = screen;
        this.refresh();
    }

    /** Reads the packs folder anew. */
    public void refresh() {
        this.packs.clear();
        this.packs.add(OFF);
        File[] files = GameSettings.contentDirectory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory() || file.getName().toLowerCase(Locale.ROOT).endsWith(".zip")) {
                    this.packs.add(file.getName());
                }
            }
        }
    }

    /** Registers the ids of the buttons that scroll the list up and down. */
    public void setPadding(int upButtonId, int downButtonId) {
        this.setButtonIds(upButtonId, downButtonId);
    }

    public void draw(int mouseX, int mouseY, float partialTicks) {
        this.render(mouseX, mouseY, partialTicks);
    }

    public void handleClick(AbstractWidget button) {
        this.handleButtonEvent(button);
    }

    @Override
    protected int getItemCount() {
        return this.packs.size();
    }

    @Override
    protected void selectItem(int index, boolean doubleClick, int mouseX, int mouseY) {
        GameSettings.selectedPack = this.packs.get(index);
    }

    @Override
    protected boolean isItemHighlighted(int index) {
        return this.packs.get(index).equals(GameSettings.selectedPack);
    }

    @Override
    protected void prepareRender() {
    }

    @Override
    protected void drawEntry(int index, int x, int y, int entryHeight, int mouseX, int mouseY) {
        this.screen.drawCenteredText(this.screen.font, this.packs.get(index), this.width / 2, y + 1, 0xE0E0E0);
    }
}
