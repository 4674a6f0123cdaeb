/*
 * Each subfolder of the client's worlds directory is listed by name, sorted, in a scrolling list.
 * Picking an entry stores its index and enables the play button. play clears the screen and opens
 * a connection named after the folder. initGui rebuilds the names and resets the selection each
 * time it runs, so an old index never points into a changed list. Button ids 0 to 2 belong to the
 * screen; any other id goes to the list, which is given 3 and 4.
 */
package net;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The world selection screen: the worlds in the worlds folder, a button to play the picked one
 * (a double click does the same), one to create a new world, and one back.
 */
public class LanguageScreen extends BaseScreen {
    private static final int CANCEL = 0;
    private static final int PLAY = 1;
    private static final int CREATE = 2;
    private final BaseScreen parent;
    private final List<String> worlds = new ArrayList<>();
    /**
     * -1 means nothing is picked; play ignores any index outside the list.
     */
    private int selected = -1;
    private WorldList list;
    private AbstractWidget playButton;

    public LanguageScreen(BaseScreen parent) {
        this.parent = parent;
    }

    private File savesDir() {
        return new File(this.client.dataDir, "worlds");
    }

    @Override
    public void initGui() {
        this.worlds.clear();
        // listFiles returns null when the folder is missing or unreadable, and then the list stays
        // empty.
        File[] folders = this.savesDir().listFiles(File::isDirectory);
        if (folders != null) {
            for (File folder : folders) {
                this.worlds.add(folder.getName());
            }
            // A null comparator sorts by String's natural order, which is case-sensitive, so
            // "Zeta" comes before "alpha".
            this.worlds.sort(null);
        }
        this.selected = -1;
        this.list = new WorldList();
        // Ids 3 and 4 stay clear of the screen's own 0 to 2, which lets actionPerformed tell them
        // apart.
        this.list.setButtonIds(3, 4);
        // The bottom row and one above it, a button's 20 px and the columns' 10 px gap higher.
        this.playButton = new AbstractWidget(PLAY, this.width / 2 - 155, this.height - 58, 150, 20, "");
        // Play stays disabled until selectItem receives a valid index.
        this.playButton.enabled = false;
        this.buttonList.add(this.playButton);
        this.buttonList.add(new AbstractWidget(CREATE, this.width / 2 + 5, this.height - 58, 150, 20, ""));
        this.buttonList.add(new AbstractWidget(CANCEL, this.width / 2 - 75, this.height - 28, 150, 20, ""));
    }

    @Override
    public void handleMouseInput() throws IOException {
        super.handleMouseInput();
        this.list.handleMouseInput();
    }

    @Override
    protected void actionPerformed(AbstractWidget button) throws IOException {
        // Disabled buttons are ignored, so play cannot run from the button before something is
        // picked.
        if (!button.enabled) {
            return;
        }
        if (button.id == CANCEL) {
            GameAccessor2.setScreen(this.client, this.parent);
        } else if (button.id == CREATE) {
            GameAccessor2.setScreen(this.client, new CreateWorldScreen(this));
        } else if (button.id == PLAY) {
            this.play(this.selected);
        } else {
            this.list.handleButtonEvent(button);
        }
    }

    private void play(int index) {
        if (index >= 0 && index < this.worlds.size()) {
            // The screen is closed before the connection opens, and the folder name is passed as
            // both of the first two arguments.
            GameAccessor2.setScreen(this.client, null);
            String folder = this.worlds.get(index);
            GameAccessor2.openConnection(this.client, folder, folder, null);
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        // The list is drawn first so that the buttons drawn by super appear on top of it.
        this.list.render(mouseX, mouseY, partialTicks);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    /** The list of the worlds. */
    class WorldList extends ScrollList {
        WorldList() {
            // The list runs from 32 px to height − 68, with 36 px per entry. With a height of 240,
            // it ends at 172, which is 10 px above the button row at 182.
            super(LanguageScreen.this.client, LanguageScreen.this.width, LanguageScreen.this.height, 32, LanguageScreen.this.height - 68, 36);
        }

        @Override
        protected int getItemCount() {
            return LanguageScreen.this.worlds.size();
        }

        @Override
        protected void selectItem(int index, boolean doubleClick, int mouseX, int mouseY) {
            LanguageScreen.this.selected = index;
            // An index outside the list, such as -1, disables play again.
            LanguageScreen.this.playButton.enabled = index >= 0 && index < this.getItemCount();
            // A double click plays only when the index is valid.
            if (doubleClick && LanguageScreen.this.playButton.enabled) {
                LanguageScreen.this.play(index);
            }
        }

        @Override
        protected boolean isItemHighlighted(int index) {
            return index == LanguageScreen.this.selected;
        }

        @Override
        protected void prepareRender() {
            LanguageScreen.this.drawDefaultBackground();
        }

        @Override
        protected void drawEntry(int index, int x, int y, int entryHeight, int mouseX, int mouseY) {
            String name = LanguageScreen.this.worlds.get(index);
            LanguageScreen.this.drawString(LanguageScreen.this.fontRenderer, name, x + 2, y + 1, 0xFFFFFF);
            // The second line, 11 px lower and in grey, shows the world folder's path.
            LanguageScreen.this.drawString(LanguageScreen.this.fontRenderer, new File(LanguageScreen.this.savesDir(), name).getPath(), x + 2, y + 12, 0x808080);
        }
    }
}
