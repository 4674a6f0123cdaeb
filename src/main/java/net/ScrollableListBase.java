package net;

public abstract class ScrollableListBase extends ScrollList {
    public ScrollableListBase(GuiGraphics graphics, int width, int height, int top, int bottom, int rowHeight) {
        super(graphics, width, height, top, bottom, rowHeight);
    }

    public boolean renderEntries(int mouseX, int mouseY, int button) {
        for(int i = 0; i < this.getItemCount(); ++i) {
            int entryX = this.left + this.width / 2 - this.getEntryWidth() / 2 + 2;
            int entryY = this.top + 4 - this.getScrollAmount() + i * this.rowHeight + this.headerOffset;
            ChatRenderListener entry = this.getEntry(i);
            RegionHelper.fillRegion(entry, i, mouseX, mouseY, button, mouseX - entryX, mouseY - entryY);
        }

        this.setVisible(true);
        return false;
    }

    public boolean handleClick(int mouseX, int mouseY, int button) {
        if (this.isWithinBounds(mouseY)) {
            int index = this.getEntryAt(mouseX, mouseY);
            if (index >= 0) {
                int entryX = this.left + this.width / 2 - this.getEntryWidth() / 2 + 2;
                int entryY = this.top + 4 - this.getScrollAmount() + index * this.rowHeight + this.headerOffset;
                ChatRenderListener entry = this.getEntry(index);
                if (RegionHelper.testRegion(entry, index, mouseX, mouseY, button, mouseX - entryX, mouseY - entryY)) {
                    this.setVisible(false);
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    protected void drawEntry(int index, int x, int y, int height, int mouseX, int selected){
        ChatRenderListener entry = this.getEntry(index);
        RegionHelper.setRegionFlagged(entry, index, x, y, this.getEntryWidth(), height, mouseX, selected, this.getEntryAt(mouseX, selected) == index);
    }

    @Override
    protected void selectItem(int index, boolean doubleClick, int mouseX, int mouseY){
    }

    @Override
    protected boolean isItemHighlighted(int index){
        return false;
    }

    @Override
    protected void prepareRender(){
    }

    @Override
    protected void onEntryHidden(int index, int x, int y){
        ChatRenderListener entry = this.getEntry(index);
        RegionHelper.setBlock(entry, index, x, y);
    }

    public abstract ChatRenderListener getEntry(int index);
}
