/*
 * Draws a text box with a grey label (text2) right-aligned 5 px left of posX and a grey underline
 * below it. It then draws the scrolled visible text split at the cursor, a blinking cursor and a
 * selection box, using cursor, scroll and focus state inherited from TextField. When
 * ControlFlow.get() returns non-null, only a selection box is drawn.
 */
package net;

import java.awt.Color;

public class TextField2 extends TextField {

    private final String text2;
    private static final String SUFFIX = "".intern();
    public TextField2(int componentId, TextRenderer2 fontRenderer, int x, int y, int par5Width, int par6Height, String text2) {
        super(componentId, fontRenderer, x, y, par5Width, par6Height);
        this.text2 = text2;
    }

    @Override
    public void drawTextBox() {
        boolean anyColors = ControlFlow.get() != null;
        boolean enabledState = this.visible;
        if (!anyColors) {
            if (!this.visible) return;
            FontRenderer2.drawString(Fonts.defaultFont, text2, posX - FontRenderer2.getStringWidth(Fonts.defaultFont, text2) - 5, posY + 5, ColorUtil2.getRgb(new Color(198, 198, 198)));

            drawRectDouble(posX, posY + 15, posX + width, posY + 16, ColorUtil2.getRgb(new Color(198, 198, 198)));
            enabledState = this.editable;
        }
        int i = enabledState ? enabledColor : this.disabledColor;
        // Cursor and selection end relative to the first visible character, e.g. cursorPosition 12
        // with scrollOffset 10 gives j = 2.
        int j = (cursorPosition - scrollOffset);
        int k = (selectionEnd - scrollOffset);
        String visibleText2 = FontHelper.trimToWidth(fontRenderer, Strings.replace(Strings.substringFrom(text, scrollOffset), SUFFIX, ""), getInnerWidth());

        // guard state set: only the selection box is drawn, from the unclamped cursor offset
        if (anyColors) {
            drawSelectionBox((int) posX, (int) posY - 1, j + j - 1, (int) posY + 1 + (FontHelper.getFontHeight(fontRenderer)));
            return;
        }

        // False when the cursor is scrolled out of the trimmed text, e.g. j = -1, or j = 7 with 5
        // visible characters.
        boolean cursorAtText2 = j >= 0 && j <= Strings.length(visibleText2);
        // Blinks every 6 counter ticks: 0 to 5 shown, 6 to 11 hidden.
        boolean showCursor = focused && (cursorCounter / 6) % 2 == 0 && cursorAtText2;

        int textX = (drawBackground ? (int) posX + 4 : (int) posX);

        int textY = (drawBackground ? (int) posY + (height - 8) / 2 : (int) posY);

        int cursorDrawX = textX;

        if (k > Strings.length(visibleText2)) k = Strings.length(visibleText2);

        boolean textEmpty = Strings.isEmpty(visibleText2);

        if (!textEmpty) {
            String b4;
            if (cursorAtText2) b4 = Strings.substring(visibleText2, 0, j);
            else
                b4 = visibleText2;
            // The returned x is where the remaining text and the cursor continue.
            cursorDrawX = FontHelper.drawString(fontRenderer, b4, textX, textY, i);

        }
        boolean cursorAtEnd = cursorPosition < Strings.length(text) || Strings.length(text) >= getMaxLength();
        // An off-screen cursor is pinned to the right edge when past the view (j > 0), else to
        // textX.
        cursorDrawX = cursorAtText2 ? cursorDrawX : (j > 0 ? textX + width : textX);
        if (cursorAtText2 && cursorAtEnd) cursorDrawX--;

        if (!textEmpty) {
            if (cursorAtText2) {
                if (j < Strings.length(visibleText2)) {
                    FontHelper.drawString(fontRenderer, Strings.substringFrom(visibleText2, j), cursorDrawX, textY, i);
                }
            }
        }

        if (showCursor) {
            if (cursorAtEnd) {
                RenderUtil.drawRect(cursorDrawX, textY - 1, cursorDrawX + 1, textY + 1 + (FontHelper.getFontHeight(fontRenderer)), -3092272);
            } else {
                FontHelper.drawString(fontRenderer, "", cursorDrawX, textY, i);
            }
        }

        if (k != j) {
            // Highlight spans from the cursor x to the x of the k-th visible character.
            int l1 = textX + (FontHelper.getStringWidth(fontRenderer, Strings.substring(visibleText2, 0, k)));
            drawSelectionBox(cursorDrawX, textY - 1, l1 - 1, textY + 1 + (FontHelper.getFontHeight(fontRenderer)));
        }
    }
}
