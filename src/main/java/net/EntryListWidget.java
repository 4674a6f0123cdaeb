/*
 * Scrollable list over a caller-supplied ListEntry list, which is read directly on each count or
 * lookup, with a centered bold, underlined header built from getTitle() on every draw.
 */
package net;

import java.util.List;

/**
 * Base class for scrollable list widgets that display ListEntry items below a titled header.
 * Subclasses implement getTitle() to supply the header text.
 */
public abstract class EntryListWidget extends ScrollableListBase {

    protected final Canvas2 owner3;
    protected final List<ListEntry> entries;

    public EntryListWidget(Canvas2 owner, int width, int height, List<ListEntry> entries) {
        // The list area starts at y 32 and ends 51 above the bottom (height 240 gives 189); each
        // slot is 36 pixels tall.
        super(owner, width, height, 32, height - 55 + 4, 36);
        this.owner3 = owner;
        this.entries = entries;
        this.enabled = false;
        // Header space is one and a half font lines, truncated: a 9-pixel font reserves 13.
        this.setHeaderPadding(true, (int)(FontHelper.getFontHeight(owner.fontRenderer) * 1.5f));
    }

    @Override
    protected void drawHeader(int x, int y, SharedBuffer buffer) {
        // Underlined, bold title
        StringBuilder formatted = StringBuilderUtil.append(StringBuilderUtil.append(StringBuilderUtil.append(
                StringBuilderUtil.append(new StringBuilder(), ChatColor2.UNDERLINE), ""), ChatColor2.BOLD), getTitle());
        String headerText = formatted.toString();

        // Center the header text horizontally and render
        int textWidth = FontHelper.getWidth(owner3.fontRenderer, headerText);
        // Centers the text on the widget width (width 200 and text 60 give x + 70); min keeps it
        // at or above top + 3 as the list scrolls.
        FontHelper.drawString(owner3.fontRenderer, headerText, x + width / 2 - textWidth / 2,
                IntMath.min(top + 3, y), 0xFFFFFF);
    }

    protected abstract String getTitle();

    public List<ListEntry> getEntries() {
        return this.entries;
    }

    @Override
    protected int getItemCount() {
        return ListUtil.size(this.getEntries());
    }

    @Override
    public ListEntry getEntry(int index) {
        return (ListEntry) ListUtil.get(this.getEntries(), index);
    }

    @Override
    public int getEntryWidth() {
        return this.width;
    }

    @Override
    protected int getScrollbarX() {
        // Places the scrollbar 6 pixels inside the right edge.
        return this.right - 6;
    }
}
