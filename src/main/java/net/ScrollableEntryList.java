/*
 * Options list whose items are a run of HeaderRow entries, then one fixed EmptyEntry slot, then
 * DataRow entries; setHeaders and setRows rebuild each run from source data and wrap every item
 * with the owning OptionsScreen.
 */
package net;

import java.util.Iterator;
import java.util.List;

public class ScrollableEntryList extends ScrollableListBase {
    private final OptionsScreen parent;
    private final List<HeaderRow> headers = ListFactory.newList();
    private final List<DataRow> rows = ListFactory.newList();
    private final ChatRenderListener placeholder = new EmptyEntry();
    /**
     * -1 matches no index, so nothing is highlighted until setSelectedIndex is called, and that
     * setter accepts any value unchecked.
     */
    private int selectedIndex = -1;

    public ScrollableEntryList(OptionsScreen parent2, Canvas2 parent, int left, int top, int width, int height, int slotHeight) {
        super(parent, left, top, width, height, slotHeight);
        this.parent = parent2;
    }

    @Override
    public ChatRenderListener getEntry(int index) {
        if (index < ListUtil.size(this.headers)) {
            return (ChatRenderListener) ListUtil.get(this.headers, index);
        } else {
            int rowIndex = index - ListUtil.size(this.headers);
            // With 3 headers, index 3 is the placeholder and index 4 maps to rows[0].
            return rowIndex == 0 ? this.placeholder : (ChatRenderListener) ListUtil.get(this.rows, rowIndex - 1);
        }
    }

    @Override
    protected int getItemCount() {
        // The 1 counts the placeholder slot, so an empty list still has one item.
        return ListUtil.size(this.headers) + 1 + ListUtil.size(this.rows);
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    @Override
    protected boolean isItemHighlighted(int index) {
        return index == this.selectedIndex;
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    public void setHeaders(DataArray source) {
        // Clearing first makes each call a full replacement rather than an append; setRows does
        // the same.
        ListUtil.clear(this.headers);

        for(int i = 0; i < DataArrayUtil.size(source); ++i) {
            ListUtil.add(this.headers, new HeaderRow(this.parent, DataArrayUtil.get(source, i)));
        }
    }

    public void setRows(List<NamedTimestamp> data) {
        ListUtil.clear(this.rows);

        Iterator iterator = ListUtil.iterator(data);
        while (IteratorUtil.hasNext(iterator)) {
            NamedTimestamp entry = (NamedTimestamp) IteratorUtil.next(iterator);
            ListUtil.add(this.rows, new DataRow(this.parent, entry));
        }
    }

    @Override
    protected int getScrollbarX() {
        // The scrollbar sits 30 pixels right of the base position; getEntryWidth below adds 85 to
        // the base width.
        return super.getScrollbarX() + 30;
    }

    @Override
    public int getEntryWidth() {
        return super.getEntryWidth() + 85;
    }
}
