package net;

import org.lwjgl.opengl.GL11;

/**
 * The radar module: a square map of the entities round the player, drawn at a position and size
 * the player sets (and drags in the chat screen).
 */
public class SquareWidget extends Module {
    private final IntValue x = ValueFactory.ofInt(IntegerUtils.boxInt(0));
    private final IntValue y = ValueFactory.ofInt(IntegerUtils.boxInt(0));
    private final IntValue size = ValueFactory.ofInt(IntegerUtils.boxInt(HudElement.WIDTH));

    public SquareWidget(Client client) {
        super(client, SquareWidget.class.getSimpleName(), ElementType2.VISUALS, "");
    }

    public IntValue getX() {
        return this.x;
    }

    public IntValue getY() {
        return this.y;
    }

    public IntValue getSize() {
        return this.size;
    }

    /** Draws the radar frame in panel coordinates: a dark square with a cross through the player's place. */
    public void refresh() {
        int left = IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(this.x));
        int top = IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(this.y));
        int side = IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(this.size));
        GL11.glPushMatrix();
        RenderSetup.prepare(this.session);
        GuiDraw.drawRect(left, top, left + side, top + side, 0x96000000);
        GuiDraw.drawRect(left + side / 2, top, left + side / 2 + 1, top + side, 0x50FFFFFF);
        GuiDraw.drawRect(left, top + side / 2, left + side, top + side / 2 + 1, 0x50FFFFFF);
        GL11.glPopMatrix();
    }
}
