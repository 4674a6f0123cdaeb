package net;

import java.io.IOException;
import java.util.List;

/** Shown when the connection ends: its title, the reason broken into lines, and a button back to the screen before. */
public class DisconnectedScreen extends BaseScreen {
    private static final int BACK = 0;
    private final BaseScreen parent;
    private final String title;
    private final ChatComponent reason;
    private List<String> lines;

    public DisconnectedScreen(BaseScreen parent, String title, ChatComponent reason) {
        this.parent = parent;
        this.title = title;
        this.reason = reason;
    }

    @Override
    public void initGui() {
        this.buttonList.clear();
        this.lines = this.fontRenderer.listFormattedStrings(this.reason.getFormattedText(), this.width - 50);
        int textHeight = this.lines.size() * this.fontRenderer.fontHeight;
        this.buttonList.add(new AbstractWidget(BACK, this.width / 2 - 100, this.height / 2 + textHeight / 2 + this.fontRenderer.fontHeight, 200, 20, ""));
    }

    @Override
    protected void actionPerformed(AbstractWidget button) throws IOException {
        if (button.id == BACK) {
            GameAccessor2.setScreen(this.client, this.parent);
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        int textHeight = this.lines.size() * this.fontRenderer.fontHeight;
        int y = this.height / 2 - textHeight / 2;
        this.drawCenteredText(this.fontRenderer, this.title, this.width / 2, y - this.fontRenderer.fontHeight * 2, 0xAAAAAA);
        for (String line : this.lines) {
            this.drawCenteredText(this.fontRenderer, line, this.width / 2, y, 0xFFFFFF);
            y += this.fontRenderer.fontHeight;
        }
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
