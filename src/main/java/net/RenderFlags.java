package net;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/**
 * Render switches shared by the block and buffer code, and the flag the render modules read.
 * As a module it is the heads-up display: the panels it shows (elements), its text colour, and
 * the places of its panels - the module list, the inventory view and the box - which the chat
 * screen lets the player drag.
 */
public class RenderFlags extends Module {
    /** When false, colours written into vertex buffers get alpha 0. */
    public static boolean colorEnabled = true;
    /** Draws blocks straight from their faces, skipping the model lookup. */
    public static boolean useFastPath;
    /** Hooks of an outside renderer that the chunk build calls when it is present; none is present here. */
    public static final MethodRef DEBUG_HOOK = new MethodRef(null);
    public static final MethodRef PREPARE_STATE = new MethodRef(null);
    public static final MethodRef LAYER_FILTER = new MethodRef(null);
    public static final MethodRef LAYER_NOTIFY = new MethodRef(null);
    public static final LazyClassRef FANCY_FLAG = new LazyClassRef("");
    /** Block positions the renderer noted for later work. */
    public static List pendingPositions = new ArrayList();
    /** Raised by EspModule's constructor; the readers of getFlagA and getTargetFlag take their working branches while it is set. */
    private static int flag;

    public static void setFlag(int value) { flag = value; }
    public static int getFlagA() { return flag; }
    /** The readers of getFlagB and getRenderFlag take their working branches at 0, which nothing changes. */
    public static int getFlagB() { return 0; }
    public static int getRenderFlag() { return 0; }
    public static int getTargetFlag() { return flag; }
    public static int getMode() { return flag; }

    private final ListProperty<String> elements = new ListProperty<>(new ArrayList<String>());
    /** The text colour as an ARGB integer. */
    private final ColorProperty textColor = new ColorProperty(-1);
    private final IntValue verticalOffset = ValueFactory.ofInt(IntegerUtils.boxInt(0));
    private final IntValue inventoryX = ValueFactory.ofInt(IntegerUtils.boxInt(1));
    private final IntValue inventoryY = ValueFactory.ofInt(IntegerUtils.boxInt(1));
    private final IntValue boxX = ValueFactory.ofInt(IntegerUtils.boxInt(1));
    private final IntValue boxY = ValueFactory.ofInt(IntegerUtils.boxInt(1));
    private final IntValue listX = ValueFactory.ofInt(IntegerUtils.boxInt(1));
    private final IntValue listY = ValueFactory.ofInt(IntegerUtils.boxInt(1));
    /** The width and height the module list took when it was last drawn. */
    private final double[] listSize = new double[2];

    public RenderFlags(Client client) {
        super(client, RenderFlags.class.getSimpleName(), ElementType2.VISUALS, "");
    }

    public ListProperty<String> getElements() { return this.elements; }
    public Color getTextColor() { return new Color(this.textColor.get(), true); }
    public IntValue getVerticalOffset() { return this.verticalOffset; }
    public IntValue getInventoryX() { return this.inventoryX; }
    public IntValue getInventoryY() { return this.inventoryY; }
    public IntValue getBoxX() { return this.boxX; }
    public IntValue getBoxY() { return this.boxY; }
    public IntValue getListX() { return this.listX; }
    public IntValue getListY() { return this.listY; }
    public double[] getListSize() { return this.listSize; }

    /** The colour of line index of a list: the text colour's hue moved on by time and index times spacing degrees. */
    public int getOffset(int index, float time, int spacing) {
        Color color = this.getTextColor();
        float[] hsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
        float hue = (float) ((hsb[0] + ((double) time + index * spacing) / 360.0D) % 1.0D);
        return Color.HSBtoRGB(hue < 0.0F ? hue + 1.0F : hue, hsb[1], hsb[2]);
    }

    /** Draws the titles of the enabled modules, one a line, at the list's place and notes the size it took. */
    public void drawList() {
        TextRenderer2 font = this.session.fontRenderer;
        int x = IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(this.listX));
        int y = IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(this.listY));
        int width = 0;
        int line = 0;
        for (Module module : this.client.getWorldInfo().getModules()) {
            if (!module.isEnabled() || !module.isVisible()) {
                continue;
            }
            this.drawEntry(module.getTitle(), x, y + line * (font.fontHeight + 1));
            width = Math.max(width, font.getStringWidth(module.getTitle()));
            ++line;
        }
        this.listSize[0] = width;
        this.listSize[1] = line * (font.fontHeight + 1);
    }

    public void drawEntry(String text, int x, int y) {
        this.session.fontRenderer.drawStringWithShadow(text, x, y, this.getTextColor().getRGB(), true);
    }

    public void drawEntry(TextRenderer font, String text, int x, int y) {
        font.drawString(text, x, y, this.getTextColor().getRGB(), true);
    }
}
