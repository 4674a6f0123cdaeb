/*
 * A widget that draws a list of text lines, each produced by a TextProvider from one value taken
 * from the supplier at draw time. Entries are added through the three add methods, which wrap a
 * function or a fixed string in different provider types. They are kept in a copy-on-write list
 * and exposed through a separate view. render first draws the base widget, then the entries.
 */
package net;

import java.awt.Color;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.function.Supplier;

public class ScrollableList<T> extends AbstractWidget {

   /**
    * Copy-on-write, so the iterator in drawEntries walks a snapshot and entries added during a
    * draw do not affect it.
    */
   protected final CopyOnWriteArrayList<TextProvider<T>> entries = new CopyOnWriteArrayList<>();
   /**
    * This is the list getEntries returns; it reflects later additions to entries.
    */
   protected final List<TextProvider<T>> entryView = CollectionUtils.unmodifiableList(entries);
   protected final Supplier<T> supplier;
   protected final TextRenderer font;


   public ScrollableList(String name, int id, int view, int index, int slot, int extra, Supplier<T> supplier, TextRenderer font, TextRenderer font2) {
      super(name, id, view, index, slot, extra, font2);

      this.supplier = supplier;
      this.font = font;
   }

   public ScrollableList(String name, int left, int top, int i, int x2, int y2, Supplier<T> supplier, TextRenderer font) {
      super(name, left, top, i, x2, y2);

      this.supplier = supplier;
      this.font = font;
   }

   public ScrollableList(String name, int left, int top, int i, int x2, int y2, Supplier<T> supplier) {
      super(name, left, top, i, x2, y2);

      this.supplier = supplier;
      // With no font given, entries use Constants4.defaultSize.
      this.font = Constants4.defaultSize;
   }

   @Override
   public void render(GuiGraphics graphics, int mouseX, int mouseY) {
      super.render(graphics, mouseX, mouseY);

      drawEntries();
   }

   /**
    * Draws the base widget only, without entries.
    */
   protected void renderBackground(GuiGraphics graphics, int mouseX, int mouseY) {
      super.render(graphics, mouseX, mouseY);
   }

   protected void drawEntries() {
      // The row step is the font's line height plus 4 pixels, for example 13 for a line height of
      // 9.
      int interval = FontRenderer.getLineHeight(font) + 4;
      String searcher = FunctionStringMapper.getKey();
      int yi = y + 4;
      // The value is fetched once per draw, so every entry translates the same object.
      Object object = BufferHolder2.supply(supplier);
      Iterator<TextProvider<T>> iterator = EntryUtil2.iterator(entries);

      while (IteratorUtil.hasNext(iterator)) {
         TextProvider<T> holder = (TextProvider<T>) IteratorUtil.next(iterator);

         String value = TextTranslator.translate(holder, object);
         boolean flag = holder instanceof FunctionEntry;

         // function entries without a value are skipped; without a key only the first entry is drawn
         if (searcher == null || !flag || value != null) {
            // With a key, yi grows by interval for each drawn entry. Without one, it becomes 1 for
            // a function entry and 0 otherwise.
            yi = ((searcher != null) ? (yi + interval) : (flag ? 1 : 0));

            FontRenderer.drawString(font, value, x + 6, y + yi, ColorUtil2.getRgb(new Color(198, 198, 198)));
         }

         if (searcher == null)
            break;
      }

   }

   public void addNamedEntry(Function<T, String> parser) {
      // Function entries are the kind drawEntries skips when their value is null.
      EntryUtil2.add(entries, FunctionEntry.of(parser));
   }

   public void addTextEntry(Function<T, String> function) {
      EntryUtil2.add(entries, FunctionStringMapper.of(function));
   }

   public void addStringEntry(String name) {
      EntryUtil2.add(entries, ConstantStringFunction.of(name));
   }

   public List<TextProvider<T>> getEntries() {
      return entryView;
   }

   public TextRenderer getFont() {
      return font;
   }

} // ScrollableList
