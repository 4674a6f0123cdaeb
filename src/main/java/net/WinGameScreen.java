package net;

import java.io.IOException;

/** Shown when the player has won the game; a key press or a click closes it. */
public class WinGameScreen extends BaseScreen {
    @Override
    protected void keyTyped(char typedChar, int keyCode) throws IOException {
        GameAccessor2.setScreen(this.client, null);
    }

    @Override
    protected void onClick(int mouseX, int mouseY, int button) throws IOException {
        GameAccessor2.setScreen(this.client, null);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean doesPauseGame() {
        return true;
    }
}
