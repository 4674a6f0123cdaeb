package net;

import java.io.IOException;

/**
 * Shown when the player has won the game (the server took the player out of its world); a key
 * press or a click closes it and asks the server to respawn the player
 * (ServerPlayNetHandler.handleClientStatus).
 */
public class WinGameScreen extends BaseScreen {
    @Override
    protected void keyTyped(char typedChar, int keyCode) throws IOException {
        this.respawn();
    }

    @Override
    protected void onClick(int mouseX, int mouseY, int button) throws IOException {
        this.respawn();
    }

    private void respawn() {
        this.client.player.connection.sendPacket(new DataPacket2(DataKind.PERFORM_RESPAWN));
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
