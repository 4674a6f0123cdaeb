/*
 * Draws a multi-line tooltip for a settings widget once the mouse has rested over it.
 * renderTooltip receives the mouse position and the widget list. It keeps the last moved-to
 * position and its time between calls. Once the pointer has stayed within 5 pixels for 700 ms,
 * findSlot picks the widget under it, and getLines loads that option's text from properties named
 * option name plus keyInfix plus 1 up to 10. The text is then drawn in a 300-wide box.
 */
package net;

import java.util.ArrayList;
import java.util.List;

public class TooltipRenderer
{
    private Screen screen;
    private int lastMouseX;
    private int lastMouseY;
    private long lastMoveTime;
    /**
     * Text placed between the option name and the line number when property keys are built; it is
     * set in the static block.
     */
    private static final String keyInfix;
    
    public TooltipRenderer(final Screen screen) {
        this.screen = null;
        this.lastMouseX = 0;
        this.lastMouseY = 0;
        this.lastMoveTime = 0L;
        this.screen = screen;
    }
    
    public void renderTooltip(final int mouseX, final int mouseY, final List list) {
        final CheckToken[] tokens = Logger3.getTokens();
        // With a non-null token array the position is not stored and only the timestamp is
        // refreshed, so nothing is drawn.
        if (tokens == null) {
            // Within 5 pixels on both axes counts as resting; the stored position stays where the
            // mouse stopped, so drifting up to 5 pixels away from it does not restart the wait.
            if (NumberHelper.abs(mouseX - this.lastMouseX) <= 5 && NumberHelper.abs(mouseY - this.lastMouseY) <= 5) {
                // The tooltip appears once the mouse has rested for 700 ms
                if (Clock.currentTimeMillis() >= this.lastMoveTime + 700) {
                    // The box is 300 wide and centred; for example, a width of 400 gives left 50
                    // and right 350.
                    final int left = this.screen.width / 2 - 150;
                    int top = this.screen.height / 6 - 7;
                    // Example: a height of 240 gives top 33; a mouse at y 100 is at or above 131,
                    // so top becomes 138.
                    if (mouseY <= top + 98) {
                        top += 105;
                    }
                    final int right = left + 150 + 150;
                    // The box height is 94: 84 plus 10.
                    final int bottom = top + 84 + 10;
                    final AbstractWidget slot = this.findSlot(mouseX, mouseY, list);
                    // Only Holder3 widgets show a tooltip; any other widget, or none under the
                    // mouse, draws nothing.
                    if (slot instanceof Holder3) {
                        final String[] lines = getLines(OptionSlotHelper.getOption((Holder3)slot));
                        // No property lines for this option means no box is drawn.
                        if (lines == null) {
                            return;
                        }
                        GuiHelper.drawGradientRect(this.screen, left, top, right, bottom, -536870912, -536870912);
                        for (int i = 0; i < lines.length; ++i) {
                            int color = 14540253;
                            if (StringHelper.endsWith(lines[i], "")) {
                                color = 16719904;
                            }
                            // Lines start 5 pixels in from the box's left and top and step down 11
                            // pixels each; for example, the third line (i = 2) is drawn at top +
                            // 27.
                            FontHelper.drawString(GameAccessor2.getInstance().fontRenderer, lines[i], left + 5, top + 5 + i * 11, color);
                        }
                    }
                }
                // Returning here skips the timestamp update, so the rest period keeps counting
                // across calls.
                return;
            }
            this.lastMouseX = mouseX;
            this.lastMouseY = mouseY;
        }
        // Reached when the mouse moved more than 5 pixels or tokens is non-null; this restarts the
        // 700 ms wait.
        this.lastMoveTime = Clock.currentTimeMillis();
    }
    
    /**
     * Returns the first widget in list order whose rectangle holds the point, with the x and y
     * edges inclusive and the x+width and y+height edges exclusive. It returns null for an empty
     * list, for no match, or when tokens is non-null.
     */
    private AbstractWidget findSlot(final int mouseX, final int mouseY, final List list) {
        final CheckToken[] tokens = Logger3.getTokens();
        for (int i = 0; i < ListUtil.size(list); ++i) {
            final AbstractWidget slot = (AbstractWidget)ListUtil.get(list, i);
            final int width = GuiHelper.getWidth(slot);
            final int height = GuiHelper.getHeight(slot);
            if (tokens == null && mouseX >= slot.x && mouseY >= slot.y && mouseX < slot.x + width && mouseY < slot.y + height) {
                return slot;
            }
            if (tokens != null) {
                break;
            }
        }
        return null;
    }
    
    private static String[] getLines(final Setting option) {
        // The option's name from GameSettingsWriter is the prefix of every property key.
        return getLines(GameSettingsWriter.getName(option));
    }
    
    private static String[] getLines(final String s) {
        final CheckToken[] tokens = Logger3.getTokens();
        final ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < 10; ++i) {
            final String line = SettingsUtil.getPropertyOrDefault(StringBuilderHelper.appendInt(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), s), TooltipRenderer.keyInfix), i + 1).toString(), (String)null);
            // A non-null token array returns what has been collected so far; on the first pass
            // that is an empty array, not null.
            if (tokens != null) {
                return (String[])ListUtil.toArray(list, new String[ListUtil.size(list)]);
            }
            if (line == null) {
                break;
            }
            ListUtil.add(list, line);
        }
        // An empty result becomes null, so renderTooltip skips drawing.
        if (ListUtil.size(list) <= 0) {
            return null;
        }
        return (String[])ListUtil.toArray(list, new String[ListUtil.size(list)]);
    }
    
    static {
        final char[] charArray = "".toCharArray();
        final int length = charArray.length;
        int index = 0;
        // Decodes the stored string; the first character is decoded before the length is checked
        do {
            final int key;
            // Keys cycle through seven values chosen by index modulo 7, and each character is
            // XORed with 107 ^ key.
            switch (index % 7) {
                case 0:
                    key = 22;
                    break;
                case 1:
                    key = 21;
                    break;
                case 2:
                    key = 72;
                    break;
                case 3:
                    key = 8;
                    break;
                case 4:
                    key = 76;
                    break;
                case 5:
                    key = 14;
                    break;
                default:
                    key = 14;
                    break;
            }
            charArray[index] = (char)(charArray[index] ^ (107 ^ key));
            ++index;
        } while (index < length);
        keyInfix = new String(charArray).intern();
    }
}
