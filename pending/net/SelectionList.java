/*
 * Scrolling list whose rows come from ParentScreen's static entry list, each showing a framed
 * 32-pixel icon with the entry name beside it. Clicking a row stores its index, refreshes the
 * parent's buttons and copies that entry's options text into the parent's name field. Highlighting
 * compares each row against the stored index.
 */
package net;

class SelectionList extends ScrollList {
   /**
    * -1 matches no row index, so no row is highlighted until one is clicked.
    */
   public int selectedIndex = -1;
   final ParentScreen parent;

   public SelectionList(ParentScreen parent) {
      // Rows run from 80 pixels down to 32 above the parent's bottom, and each is 38 pixels tall,
      // leaving room for the 32-pixel icon.
      super(parent.client, parent.width, parent.height, 80, parent.height - 32, 38);
      this.parent = parent;
   }

   @Override
   protected int getItemCount() {
      return ListUtil2.size(ParentScreen.getEntries());
   }

   @Override
   protected void selectItem(int index, boolean doubleClick, int mouseX, int mouseY) {
      this.selectedIndex = index;
      ScreenHelper.updateButtons(parent);
      // The entry is fetched by the index read back from the parent's selection list, so
      // selectedIndex must be assigned first, as it is above.
      ConfigAccessors.setName(ParentScreen.getNameField(parent), ((NamedEntry2) ListUtil2.get(ParentScreen.getEntries(), ParentScreen.getSelectionList(parent).selectedIndex)).options.toString());
   }

   @Override
   protected boolean isItemHighlighted(int index) {
      return index == selectedIndex;
   }

   @Override
   protected void prepareRender() {
   }

   private void drawSelectionBorder(int x, int y, ResourceId resourceId) {
      // The icon is inset 5 pixels and the frame sits one pixel outside it, so x=10 puts the icon
      // at 15 to 47 with frame columns at 14 and 47.
      x += 5;
      parent.fillRect(x - 1, x + 32, y - 1, -2039584);
      parent.fillRect(x - 1, x + 32, y + 32, -6250336);
      parent.drawVerticalLine(x - 1, y - 1, y + 32, -2039584);
      parent.drawVerticalLine(x + 32, y - 1, y + 32, -6250336);
      RenderColorHelper.color(1.0F, 1.0F, 1.0F, 1.0F);
      int iconWidth = 32;
      int iconHeight = 32;
      TextureManager2.bindTexture(GameAccessor2.getTimer(this.owner), resourceId);
      SharedBuffer buffer = RenderBackend.getSharedBuffer();
      VertexBuilder builder = RenderBackend.getBuilder(buffer);
      GlStateHelper2.begin(builder, 7, RenderConstants2.QUADS);
      // Starting at bottom-left and going counterclockwise, the four corners map the whole
      // texture, 0 to 1 on both axes, onto the 32 by 32 quad.
      GlStateHelper2.endVertex(GlStateHelper2.texCoord(GlStateHelper2.addVertex(builder, x + 0, y + iconHeight, 0.0), 0.0, 1.0));
      GlStateHelper2.endVertex(GlStateHelper2.texCoord(GlStateHelper2.addVertex(builder, x + iconWidth, y + iconHeight, 0.0), 1.0, 1.0));
      GlStateHelper2.endVertex(GlStateHelper2.texCoord(GlStateHelper2.addVertex(builder, x + iconWidth, y + 0, 0.0), 1.0, 0.0));
      GlStateHelper2.endVertex(GlStateHelper2.texCoord(GlStateHelper2.addVertex(builder, x + 0, y + 0, 0.0), 0.0, 0.0));
      RenderBackend.flushBuffer(buffer);
   }

   @Override
   protected void drawEntry(int index, int x, int y, int width, int mouseX, int mouseY) {
      NamedEntry2 entry = (NamedEntry2) ListUtil2.get(ParentScreen.getEntries(), index);
      this.drawSelectionBorder(x, y, entry.data);
      // The text starts 42 pixels right of the unshifted x, which is 5 past the icon's right edge
      // at x+37, and 14 pixels down.
      ChatRenderer.drawString(parent.font, entry.name, x + 32 + 10, y + 14, 16777215);
   }
}
