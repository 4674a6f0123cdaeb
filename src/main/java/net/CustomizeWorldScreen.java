package net;

import java.io.IOException;

/**
 * Edits the generator options of the world being created as text: the left button hands the
 * text back to the create world screen, the right one leaves the options as they were. The repo
 * names neither button nor the screen, so they carry no text.
 */
public class CustomizeWorldScreen extends BaseScreen {
    private final CreateWorldScreen parent;
    private final String options;
    private TextField field;

    public CustomizeWorldScreen(CreateWorldScreen parent, String options) {
        this.parent = parent;
        this.options = options;
    }

    @Override
    public void initGui() {
        // Laid out again (a resize, a change of scale), it keeps what was typed, as the create world screen does.
        KeyboardHelper.setRepeatEvents(true);
        String text = this.field == null ? this.options : this.field.getText();
        this.field = new TextField(2, this.fontRenderer, 50, 40, this.width - 100, 20);
        this.field.setMaxLength(32767);
        this.field.setText(text);
        this.field.setFocused(true);
        this.buttonList.add(new AbstractWidget(0, this.width / 2 - 155, this.height - 28, 150, 20, ""));
        this.buttonList.add(new AbstractWidget(1, this.width / 2 + 5, this.height - 28, 150, 20, ""));
    }

    @Override
    public void onGuiClosed() {
        KeyboardHelper.setRepeatEvents(false);
    }

    @Override
    public void updateScreen() {
        this.field.tick();
    }

    @Override
    protected void keyTyped(char typedChar, int keyCode) throws IOException {
        if (!this.field.handleKey(typedChar, keyCode)) {
            super.keyTyped(typedChar, keyCode);
        }
    }

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int button) throws IOException {
        super.mouseClicked(mouseX, mouseY, button);
        this.field.handleMouseClick(mouseX, mouseY, button);
    }

    @Override
    protected void actionPerformed(AbstractWidget button) throws IOException {
        if (button.id == 0) {
            this.parent.generatorOptions = this.field.getText();
        }
        GameAccessor2.setScreen(this.client, this.parent);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        this.field.drawTextBox();
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
