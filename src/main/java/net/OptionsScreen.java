package net;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The multiplayer screen: the saved servers and the games found on the local network. A server
 * is picked with a click and joined with the join button or a double click; servers can be
 * added, deleted and moved up and down the list.
 */
public class OptionsScreen extends BaseScreen {
    private static final int CANCEL = 0;
    private static final int JOIN = 1;
    private static final int DELETE = 2;
    private static final int ADD = 3;
    private static final int REFRESH = 4;
    private final BaseScreen parent;
    private DataArray servers;
    private ScrollableEntryList list;
    private AbstractWidget joinButton;
    private AbstractWidget deleteButton;
    private String hoveringText;

    public OptionsScreen(BaseScreen parent) {
        this.parent = parent;
    }

    @Override
    public void initGui() {
        KeyboardHelper.setRepeatEvents(true);
        this.servers = new DataArray(this.client.dataDir);
        this.list = new ScrollableEntryList(this, this.canvas, this.width, this.height, 32, this.height - 68, 36);
        this.list.setHeaders(this.servers);
        this.list.setRows(new ArrayList<>());
        // The two 150 px columns of the other screens; the bottom row holds three 100 px buttons
        // over the same 310 px, the row above it is a button's 20 px and the columns' 10 px gap
        // higher. The repo names none of the buttons, so they carry no text.
        this.joinButton = new AbstractWidget(JOIN, this.width / 2 - 155, this.height - 58, 150, 20, "");
        this.deleteButton = new AbstractWidget(DELETE, this.width / 2 - 155, this.height - 28, 100, 20, "");
        this.buttonList.add(this.joinButton);
        this.buttonList.add(new AbstractWidget(ADD, this.width / 2 + 5, this.height - 58, 150, 20, ""));
        this.buttonList.add(this.deleteButton);
        this.buttonList.add(new AbstractWidget(REFRESH, this.width / 2 - 50, this.height - 28, 100, 20, ""));
        this.buttonList.add(new AbstractWidget(CANCEL, this.width / 2 + 55, this.height - 28, 100, 20, ""));
        this.selectSlot(this.list.getSelectedIndex());
    }

    @Override
    public void onGuiClosed() {
        KeyboardHelper.setRepeatEvents(false);
    }

    public DataArray getInventory() {
        return this.servers;
    }

    /** Picks the row and lets the buttons act on it. */
    public void selectSlot(int index) {
        this.list.setSelectedIndex(index);
        boolean saved = index >= 0 && index < this.servers.size();
        boolean any = index >= 0 && index < this.list.getItemCount() && index != this.servers.size();
        this.joinButton.enabled = any;
        this.deleteButton.enabled = saved;
    }

    /** Joins the picked server or local game. */
    public void clear() {
        int index = this.list.getSelectedIndex();
        String address = null;
        if (index >= 0 && index < this.servers.size()) {
            address = this.servers.get(index).address;
        } else {
            ChatRenderListener row = index >= 0 && index < this.list.getItemCount() ? this.list.getEntry(index) : null;
            if (row instanceof DataRow) {
                address = ((DataRow) row).getGame().getAddress();
            }
        }
        if (address != null) {
            GameAccessor2.connectToServer(this.client, this, address);
        }
    }

    /** Sets the text shown by the mouse while this frame is drawn. */
    public void rename(String text) {
        this.hoveringText = text;
    }

    /** Whether the saved server can move up. */
    public boolean hasFlagBit(HeaderRow row, int index) {
        return index > 0;
    }

    /** Whether the saved server can move down. */
    public boolean clearFlagBit(HeaderRow row, int index) {
        return index < this.servers.size() - 1;
    }

    /** Moves the saved server up one place, or to the top when toTop is set. */
    public void setFlagBit(HeaderRow row, int index, boolean toTop) {
        int target = toTop ? 0 : index - 1;
        for (int i = index; i > target; --i) {
            this.servers.swap(i, i - 1);
        }
        this.servers.save();
        this.list.setHeaders(this.servers);
        this.selectSlot(target);
    }

    /** Moves the saved server down one place, or to the bottom when toBottom is set. */
    public void updateFlagBit(HeaderRow row, int index, boolean toBottom) {
        int target = toBottom ? this.servers.size() - 1 : index + 1;
        for (int i = index; i < target; ++i) {
            this.servers.swap(i, i + 1);
        }
        this.servers.save();
        this.list.setHeaders(this.servers);
        this.selectSlot(target);
    }

    @Override
    public void handleMouseInput() throws IOException {
        super.handleMouseInput();
        this.list.handleMouseInput();
    }

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int button) throws IOException {
        super.mouseClicked(mouseX, mouseY, button);
        this.list.handleClick(mouseX, mouseY, button);
    }

    @Override
    protected void mouseReleased(int mouseX, int mouseY, int button) {
        super.mouseReleased(mouseX, mouseY, button);
        this.list.renderEntries(mouseX, mouseY, button);
    }

    @Override
    protected void actionPerformed(AbstractWidget button) throws IOException {
        if (!button.enabled) {
            return;
        }
        int index = this.list.getSelectedIndex();
        if (button.id == CANCEL) {
            GameAccessor2.setScreen(this.client, this.parent);
        } else if (button.id == JOIN) {
            this.clear();
        } else if (button.id == DELETE && index >= 0 && index < this.servers.size()) {
            this.servers.remove(index);
            this.servers.save();
            this.list.setHeaders(this.servers);
            this.selectSlot(-1);
        } else if (button.id == ADD) {
            GameAccessor2.setScreen(this.client, new AddServer());
        } else if (button.id == REFRESH) {
            GameAccessor2.setScreen(this.client, new OptionsScreen(this.parent));
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.hoveringText = null;
        this.drawDefaultBackground();
        this.list.render(mouseX, mouseY, partialTicks);
        super.drawScreen(mouseX, mouseY, partialTicks);
        if (this.hoveringText != null) {
            this.drawString(this.fontRenderer, this.hoveringText, mouseX + 12, mouseY - 12, 0xFFFFFF);
        }
    }

    /** Asks for the name and address of a server to add. */
    class AddServer extends BaseScreen {
        private TextField nameField;
        private TextField addressField;

        @Override
        public void initGui() {
            // Laid out as the create world screen: the fields from y 60, the buttons in its
            // bottom row. Laid out again, it keeps what was typed, as the create world screen does.
            KeyboardHelper.setRepeatEvents(true);
            String name = this.nameField == null ? "" : this.nameField.getText();
            String address = this.addressField == null ? "" : this.addressField.getText();
            this.nameField = new TextField(0, this.fontRenderer, this.width / 2 - 100, 60, 200, 20);
            this.nameField.setText(name);
            this.nameField.setFocused(true);
            this.addressField = new TextField(1, this.fontRenderer, this.width / 2 - 100, 100, 200, 20);
            this.addressField.setText(address);
            this.buttonList.add(new AbstractWidget(0, this.width / 2 - 155, this.height - 28, 150, 20, ""));
            this.buttonList.add(new AbstractWidget(1, this.width / 2 + 5, this.height - 28, 150, 20, ""));
            ((AbstractWidget) this.buttonList.get(0)).enabled = !address.trim().isEmpty();
        }

        @Override
        public void updateScreen() {
            this.nameField.tick();
            this.addressField.tick();
        }

        @Override
        protected void keyTyped(char typedChar, int keyCode) throws IOException {
            if (keyCode == 15) {
                boolean toAddress = this.nameField.isFocused();
                this.nameField.setFocused(!toAddress);
                this.addressField.setFocused(toAddress);
            } else if (keyCode == 28 || keyCode == 156) {
                this.actionPerformed((AbstractWidget) this.buttonList.get(0));
            } else {
                this.nameField.handleKey(typedChar, keyCode);
                this.addressField.handleKey(typedChar, keyCode);
            }
            ((AbstractWidget) this.buttonList.get(0)).enabled = !this.addressField.getText().trim().isEmpty();
        }

        @Override
        protected void mouseClicked(int mouseX, int mouseY, int button) throws IOException {
            super.mouseClicked(mouseX, mouseY, button);
            this.nameField.handleMouseClick(mouseX, mouseY, button);
            this.addressField.handleMouseClick(mouseX, mouseY, button);
        }

        @Override
        protected void actionPerformed(AbstractWidget button) throws IOException {
            if (!button.enabled) {
                return;
            }
            if (button.id == 0) {
                OptionsScreen.this.servers.add(new DataArray.Server(this.nameField.getText(), this.addressField.getText().trim()));
                OptionsScreen.this.servers.save();
            }
            GameAccessor2.setScreen(this.client, OptionsScreen.this);
        }

        @Override
        public void drawScreen(int mouseX, int mouseY, float partialTicks) {
            this.drawDefaultBackground();
            this.nameField.drawTextBox();
            this.addressField.drawTextBox();
            super.drawScreen(mouseX, mouseY, partialTicks);
        }
    }
}
