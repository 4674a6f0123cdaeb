package net;

/**
 * Static forwarders that pass slot actions straight to the Container method of the same name, with
 * the slot, click mode and, where present, button unchanged.
 */
public class WindowClickHelper {
   /**
    * setSlot, removeSlot and insertSlot take no button, while clickWindow, dropStack and
    * shiftClick pass one through.
    */
   public static void setSlot(Container container, int slot, ClickMode mode) {
      container.setSlot(slot, mode);
   }

   public static void clickWindow(Container container, int slot, int button, ClickMode mode) {
      container.clickWindow(slot, button, mode);
   }

   public static void removeSlot(Container container, int slot, ClickMode mode) {
      container.removeSlot(slot, mode);
   }

   public static void dropStack(Container container, int slot, int button, ClickMode mode) {
      container.dropStack(slot, button, mode);
   }

   public static void insertSlot(Container container, int slot, ClickMode mode) {
      container.insertSlot(slot, mode);
   }

   public static void shiftClick(Container container, int slot, int button, ClickMode mode) {
      container.shiftClick(slot, button, mode);
   }
}
