/*
 * A clickable text row inside a ScrollListPanel. computeOffset stacks rows 15 units apart below
 * the panel top, less the panel's scroll amount. isHit tests the mouse against that row's box, and
 * render draws the text in a colour chosen from selection, hover and expanded state. update turns
 * a first left click into expanding this row and collapsing its siblings; a second click within
 * 250 ms passes the text to SoundUtil.select and collapses the row. sharedPrefix is set to "" at
 * class load, which puts each method on its non-null branch.
 */
package net;

import java.awt.Color;
import java.util.Iterator;

public class TooltipLabel {
    private ScrollListPanel host;
    private String text;
    private boolean expanded;
    /**
     * The time of the click that expanded this row, starting at 0; update compares the next click
     * against it.
     */
    private Long lastTime;

    public TooltipLabel(ScrollListPanel host, String labelText) {
        this.lastTime = LongHelper.boxLong(0L);
        this.host = host;
        this.text = labelText;
    }

    public void render(int mouseX, int mouseY) {
        String prefix = getSharedPrefix();
        RenderFlags flags = (RenderFlags) CapabilityLookup.getCapability(GameAccessor.getWorldInfo(GameAccessor.getInstance()), RenderFlags.class);
        TextRenderer renderer = ValueConstantsAlt.attribute;
        StringBuilder builder = StringBuilderHelper.appendString(new StringBuilder(), this.text);
        String suffix = PathState.savedPath;
        if (prefix != null) {
            // Only the row whose text equals PathState.savedPath gets markerText appended, in
            // italics; every other row gets no suffix.
            suffix = suffix.equals(this.text)
                ? StringBuilderHelper.appendString(StringBuilderHelper.appendFormatting(new StringBuilder(), ChatColor2.ITALIC), markerText).toString()
                : "";
        }
        String label = StringBuilderHelper.appendString(builder, suffix).toString();
        // The text starts 3 units right of the host's getHeight value and 5 units below this row's
        // offset.
        double x = ScrollListPanelHelper.getHeight(this.host) + 3.0;
        double y = this.computeOffset() + 5.0;
        int color = PathState.savedPath.equals(this.text) ? 1 : 0;
        if (prefix != null) {
            if (color != 0) {
                // Colour priority: the selected row uses the RenderFlags text colour, a hovered or
                // expanded row uses -1 (every bit set), and any other row uses grey 180,180,180.
                color = ColorUtil2.getRgb(FontRenderHelper.getTextColor(flags));
            } else if (this.isHit(mouseX, mouseY)) {
                color = -1;
            } else if (this.isExpanded()) {
                color = -1;
            } else {
                color = ColorUtil2.getRgb(new Color(180, 180, 180));
            }
        }

        FontRenderer.drawString(renderer, label, x, y, color, true);
        if (prefix == null) {
            Logger2.setMarker("");
        }
    }

    public void update(int mouseX, int mouseY, int button) {
        String prefix = getSharedPrefix();
        int state = this.isHit(mouseX, mouseY) ? 1 : 0;
        if (prefix != null) {
            if (state == 0) {
                return;
            }

            // Only a click that lands on this row reaches here. From then on, state holds the
            // button, so any non-zero button is ignored.
            state = button;
        }

        if (prefix != null) {
            if (state != 0) {
                return;
            }

            state = this.expanded ? 1 : 0;
        }

        if (prefix != null) {
            if (state == 0) {
                // first click: collapse the other labels and remember the time
                Iterator iterator = ListUtil2.iterator(ScrollListPanelHelper.getChildren(this.host));
                while (IteratorUtil.hasNext(iterator)) {
                    TooltipLabel other = (TooltipLabel) IteratorUtil.next(iterator);
                    if (other != this) {
                        other.setExpanded(false);
                    }
                }

                this.expanded = true;
                this.lastTime = LongHelper.boxLong(SystemHelper.currentTimeMillis());
                return;
            }

            long elapsed = SystemHelper.currentTimeMillis() - LongHelper.unboxLong(this.lastTime);
            // Maps the gap since the expanding click to -1, 0 or 1. For example, an expand at 1000
            // ms and a click at 1200 ms gives -1 and selects, while a click at 1400 ms gives 1 and
            // leaves the row expanded with lastTime unchanged.
            state = elapsed < 250L ? -1 : (elapsed == 250L ? 0 : 1);
        }

        if (state <= 0) {
            SoundUtil.select(CapabilityLookup.resolve(GameAccessor.getWorldInfo(GameAccessor.getInstance())), this.text);
            this.expanded = false;
        }
    }

    public boolean isHit(int mouseX, int mouseY) {
        String prefix = getSharedPrefix();
        double x = mouseX;
        double left = ScrollListPanelHelper.getHeight(this.host);
        int cmp = x > left ? 1 : (x == left ? 0 : -1);
        if (prefix != null) {
            if (cmp < 0) {
                return false;
            }

            // Every bound is inclusive. With a left of 20 and a scale of 100, x passes from 20 to
            // 110.
            double right = ScrollListPanelHelper.getHeight(this.host) + ScrollListPanelHelper.getScale(this.host) - 10.0;
            cmp = x < right ? -1 : (x == right ? 0 : 1);
        }

        if (prefix != null) {
            if (cmp > 0) {
                return false;
            }

            double y = mouseY;
            double top = this.computeOffset();
            cmp = y > top ? 1 : (y == top ? 0 : -1);
        }

        if (prefix != null) {
            if (cmp < 0) {
                return false;
            }

            double y = mouseY;
            // The row is 14 units tall, so y passes from its offset to offset + 14.
            double bottom = this.computeOffset() + 14.0;
            cmp = y < bottom ? -1 : (y == bottom ? 0 : 1);
        }

        if (prefix == null) {
            return (cmp & 1) != 0;
        }

        return cmp <= 0;
    }

    public double computeOffset() {
        String prefix = getSharedPrefix();
        // Starts 12 units below the host top. Each label that comes before this one in the host's
        // children adds 15, and the host's getSpeed value is subtracted at the end. For example,
        // the third row with top 30 and speed 5 gives 42 + 30 - 5 = 67.
        double offset = this.host.getTop() + 10 + 2;
        Iterator iterator = ListUtil2.iterator(ScrollListPanelHelper.getChildren(this.host));

        while (IteratorUtil.hasNext(iterator)) {
            TooltipLabel other = (TooltipLabel) IteratorUtil.next(iterator);
            if (prefix == null) {
                return offset;
            }

            if (other == this) {
                // Stops at this label, so a label missing from the children list is placed after
                // all of them.
                break;
            }

            offset += 15.0;
        }

        offset -= ScrollListPanelHelper.getSpeed(this.host);
        return offset;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public String getText() {
        return this.text;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    private static String sharedPrefix;

    public static void setSharedPrefix(String sharedPrefix) {
        TooltipLabel.sharedPrefix = sharedPrefix;
    }

    public static String getSharedPrefix() {
        return sharedPrefix;
    }

    private static final String markerText;

    static {
        if (getSharedPrefix() == null) {
            setSharedPrefix("");
        }

        // XOR-decodes the embedded string with a rotating key
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 11;
                    break;
                case 1:
                    mask = 9;
                    break;
                case 2:
                    mask = 109;
                    break;
                case 3:
                    mask = 45;
                    break;
                case 4:
                    mask = 92;
                    break;
                case 5:
                    mask = 1;
                    break;
                default:
                    mask = 9;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (123 ^ mask));
        }

        // Interned and used only by render, as the italic suffix on the selected row.
        markerText = new String(chars).intern();
    }
}
