package net;

/**
 * Static forwarders from ScrollBar to the list it shows (PixelBufferAlt); the members pair up in the
 * order both files give them.
 */
public class ScrollStateAccess {
    public static int getItemCount(PixelBufferAlt list) { return list.getSpacing(); }

    public static void selectItem(PixelBufferAlt list, int index, boolean doubleClick, int mouseX, int mouseY) { list.onToggle(index, doubleClick, mouseX, mouseY); }

    public static boolean isItemHighlighted(PixelBufferAlt list, int index) { return list.isEnabled(index); }

    public static void prepareRender(PixelBufferAlt list) { list.onUpdate(); }

    public static void drawEntry(PixelBufferAlt list, int index, int x, int y, int slotHeight, int mouseX, int mouseY) { list.draw(index, x, y, slotHeight, mouseX, mouseY); }

    public static int getContentHeight(PixelBufferAlt list) { return list.getOffset(); }

    public static int getScrollbarX(PixelBufferAlt list) { return list.getCenterX(); }
}
