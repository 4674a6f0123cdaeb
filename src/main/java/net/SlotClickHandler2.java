/*
 * A screen base that finds the visible widget under a click, passes the GUI context to it through
 * SlotAccessor3.setStack, and then calls onSlotClicked, which is empty here. With no registry, the
 * parent handles the click first, and only button 1 goes on to the widget lookup.
 */
package net;

import java.io.IOException;
import java.util.List;

public class SlotClickHandler2 extends BaseScreen {
   protected void onSlotClicked(AbstractWidget widget) throws IOException {
   }

   @Override
   protected void handleSlotClick(int x, int y, int button) throws IOException {
      Logger2[] reg = IntIdSetEntry.getRegistry();
      if (reg == null) {
         super.handleSlotClick(x, y, button);
         if (button != 1) {
            return;
         }
      }

      AbstractWidget widget = findSlotAt(super.widgets, x, y);
      if (reg == null) {
         if (widget == null) {
            return;
         }

         // Disabled widgets are skipped, as well as clicks that hit nothing.
         if (!widget.enabled) {
            return;
         }
      }

      SlotAccessor3.setStack(widget, GameAccessor2.getGuiContext(super.client));
      this.onSlotClicked(widget);
   }

   public static AbstractWidget findSlotAt(List<AbstractWidget> widgets, int x, int y) {
      Logger2[] reg = IntIdSetEntry.getRegistry();

      // Returns the first visible widget whose rectangle holds the point, inclusive at left and
      // top and exclusive at right and bottom. A widget at x 10 with width 20 matches x from 10 to
      // 29. A non-null registry ends the loop at the first index with no match.
      for(int index = 0; index < ListUtil2.size(widgets); ++index) {
         AbstractWidget widget = (AbstractWidget)ListUtil2.get(widgets, index);
         if (reg == null && widget.visible) {
            int width = WidgetSizer.getWidth(widget);
            int height = WidgetSizer.getHeight(widget);
            if (x >= widget.x && (double)y >= widget.y
                  && (double)x < widget.x + width && (double)y < widget.y + height) {
               return widget;
            }
         }

         if (reg != null) {
            break;
         }
      }

      return null;
   }
}
