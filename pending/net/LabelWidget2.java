/*
 * Draws a text panel centered horizontally on the screen passed to the constructor. The
 * constructor registers one text entry, which reads the mutable text field. render fills a dark
 * background, draws the optional label near the top and then calls drawEntries, which draws the
 * first entry's translated text centered below it. The text starts as a gray color code followed
 * by a suffix built in the static initializer, and setText replaces it. Both drawing methods read
 * FunctionStringMapper's key on every call.
 */
package net;

import java.awt.Color;

public final class LabelWidget2 extends ScrollableList<Object> {
    private static final String suffix;
    /**
     * Read by the entry lambda on each draw, so a setText call shows on the next frame without
     * re-registering the entry.
     */
    private String text;

    // decodes the suffix with a key that depends on each character's position
    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        int key = 84;
        // strings of at most one character are decoded once before the length is checked
        boolean checkLength = length > 1;
        while (true) {
            if (!checkLength) {
                int mask;
                // Picks one of seven masks from the index modulo 7, so the mask pattern repeats
                // every seven characters; each character is then XORed with 84 ^ mask.
                switch (index % 7) {
                    case 0:
                        mask = 79;
                        break;
                    case 1:
                        mask = 6;
                        break;
                    case 2:
                        mask = 87;
                        break;
                    case 3:
                        mask = 42;
                        break;
                    case 4:
                        mask = 98;
                        break;
                    case 5:
                        mask = 79;
                        break;
                    default:
                        mask = 115;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
                checkLength = true;
                continue;
            }
            if (length <= index) {
                break;
            }
            checkLength = false;
        }
        // Interned so that equal strings share one instance.
        suffix = new String(chars).intern();
    }

    public LabelWidget2(AltLoginScreen screen, String s) {
        super(s, 0, 15, 200, 30, 15, () -> {
            return null;
        }, Constants3.defaultLimiter, WidgetStyles.defaultStyle);
        this.text = StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), ChatColor2.GRAY), suffix).toString();
        // Centers the widget: a 400-wide screen and a 200-wide widget give x = (400 - 200) / 2 =
        // 100.
        this.x = (int) (((double) screen.width - this.width) / (double) 2.0F);
        // The lambda ignores its argument and returns the current field.
        addTextEntry(o -> text);
        if (Logger2.getActive() == null) {
            FunctionStringMapper.setKey("");
        }
    }

    @Override
    public void render(GameClient client, int mouseX, int mouseY) {
        String s = FunctionStringMapper.getKey();
        // without a key the visibility flag is used as the left edge and no label is drawn
        int left = this.visible ? 1 : 0;
        if (s != null) {
            if (left != 0) {
                return;
            }
            left = this.x;
        }
        // The background colour is RGB 48, 49, 54.
        GuiDraw.fill(left, this.y, this.width, this.height, this.margin, ColorUtil2.getRgb(new Color(48, 49, 54)));
        if (s != null && this.label != null) {
            // Centers the label within the width and draws it 5 pixels below the top edge.
            FontRenderer.drawString(this.fontHolder, this.label, (float) this.x + ((float) this.width - FontRenderer.getStringWidth(this.fontHolder, this.label)) / 2.0F, (float) (this.y + 5), ColorUtil2.getRgb(new Color(198, 198, 198)));
        }
        drawEntries();
    }

    @Override
    protected void drawEntries() {
        // Only the first entry is drawn.
        String line = TextTranslator.translate((TextProvider) EntryUtil2.getEntry(this.entries, 0), null);
        String s = FunctionStringMapper.getKey();
        // Sits one font height plus 11 pixels below the top, under the label drawn at y + 5.
        FontRenderer.drawString(this.font, line, (float) this.x + ((float) this.width - FontRenderer.getStringWidth(this.font, line)) / 2.0F, (float) (this.y + FontRenderer.getFontHeight(this.font) + 11), ColorUtil2.getRgb(new Color(198, 198, 198)));
        if (s == null) {
            Logger2.log("");
        }
    }

    public void setText(String text) {
        this.text = text;
    }
}
