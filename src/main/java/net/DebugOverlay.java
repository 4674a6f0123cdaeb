/*
 * Builds the debug text lines from the client's state and draws them from the top down, each on a
 * filled rectangle. getLines decides what appears and render only lays out what it returns, so a
 * subclass can add lines by overriding getLines.
 */
package net;

import java.util.ArrayList;
import java.util.List;

/** The debug screen: frame rate, position, facing and what the world holds, down the left side. */
public class DebugOverlay {
    private final GuiGraphics client;

    public DebugOverlay(GuiGraphics client) {
        this.client = client;
    }

    /** The lines the debug screen shows. */
    protected List<String> getLines() {
        List<String> lines = new ArrayList<>();
        // Frame rate appears only for a GameClient, position and facing need a player, and the
        // entity count needs a loaded world, so the list can come back empty.
        if (this.client instanceof GameClient) {
            lines.add(((GameClient) this.client).fps + " fps");
        }
        Entity4 player = this.client.player;
        if (player != null) {
            lines.add(String.format("Position: %.3f %.3f %.3f", player.posX, player.posY, player.posZ));
            lines.add(String.format("Block position: %d %d %d", MathHelper3.floor(player.posX), MathHelper3.floor(player.posY), MathHelper3.floor(player.posZ)));
            float yaw = MathHelper3.wrapAngle(player.rotationYaw);
            lines.add(String.format("Yaw %.1f, pitch %.1f", yaw, player.rotationPitch));
        }
        if (this.client.world != null) {
            lines.add("Entities: " + this.client.world.loadedEntityList.size());
        }
        return lines;
    }

    public void render(ScaledDisplay scaled) {
        TextRenderer2 font = this.client.fontRenderer;
        List<String> lines = this.getLines();
        for (int i = 0; i < lines.size(); ++i) {
            String line = lines.get(i);
            // Lines stack one font height apart, starting at y 2. With a 9-pixel font the third
            // line (i = 2) sits at y 20, and its rectangle spans y 19 to 28.
            int y = 2 + font.fontHeight * i;
            GuiDraw.drawRect(1, y - 1, 2 + font.getStringWidth(line) + 1, y + font.fontHeight - 1, 0);
            font.drawString(line, 2.0F, (float) y, 0xE0E0E0);
        }
    }
}
