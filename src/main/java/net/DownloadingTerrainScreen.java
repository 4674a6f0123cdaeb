package net;

import java.io.IOException;

/** Shown while the world the server sends is loading; keys do nothing and it closes once the player is placed. */
public class DownloadingTerrainScreen extends BaseScreen {
    private final ClientPlayHandler connection;

    public DownloadingTerrainScreen(ClientPlayHandler connection) {
        this.connection = connection;
    }

    @Override
    protected void keyTyped(char typedChar, int keyCode) throws IOException {
    }

    @Override
    public void initGui() {
        this.buttonList.clear();
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawBackground();
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean doesPauseGame() {
        return false;
    }
}
