/*
 * Base for block states that stores values taken from BlockFactory and the block registry after
 * first use, and formats a state as its registry key followed by its comma-joined properties.
 * withProperty moves one property to the next allowed value, wrapping from last to first, through
 * findNextAfter.
 */
package net;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableTable;

import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractStateTable implements BlockState {
   private static final Joiner joiner;
   private static final Function converter;
   private static final String decodedText;
   /**
    * The -1 sentinels and null mark caches not yet filled; a computed result below zero still
    * looks unfilled and is fetched again on every call.
    */
   private int cachedSize = -1;
   private int cachedHash = -1;
   private int cachedCount = -1;
   private ResourceLocation cachedColumns = null;

   static {
      // Decodes the obfuscated string constant, then builds the joiner and converter
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;
      int key = 84;
      boolean decoding = length <= 1;

      while (true) {
         if (decoding) {
            int mask;
            switch (index % 7) {
               case 0:
                  mask = 81;
                  break;
               case 1:
                  mask = 83;
                  break;
               case 2:
                  mask = 99;
                  break;
               case 3:
                  mask = 83;
                  break;
               case 4:
                  mask = 101;
                  break;
               case 5:
                  mask = 95;
                  break;
               default:
                  mask = 117;
                  break;
            }
            chars[index] = (char) (chars[index] ^ (key ^ mask));
            index++;
            decoding = false;
            continue;
         }

         // joiner and converter are assigned only after the loop finishes, so both are set before
         // any instance's toString can use them.
         if (length <= index) {
            decodedText = new String(chars).intern();
            joiner = JoinerUtil.joinerOnChar(',');
            converter = new PropertyEntryFormatter();
            break;
         }

         decoding = true;
      }
   }

   public int getSize() {
      // Computed once from this state's block; later calls return the stored value without calling
      // BlockFactory.
      if (this.cachedSize < 0) {
         this.cachedSize = BlockFactory.getMeta(ValueReader5.getBlock(this));
      }

      return this.cachedSize;
   }

   public int getHashCode() {
      if (this.cachedHash < 0) {
         // The id comes from this whole state, not just its block.
         this.cachedHash = BlockFactory.stackToId(this);
      }

      return this.cachedHash;
   }

   public int getCount() {
      if (this.cachedCount < 0) {
         this.cachedCount = BlockFactory.getMaxStackSize(ValueReader5.getBlock(this), this);
      }

      return this.cachedCount;
   }

   public ResourceLocation getColumns() {
      // Looks up this block's key in Block.registry once; a null result leaves the cache empty, so
      // the lookup repeats.
      if (this.cachedColumns == null) {
         this.cachedColumns = (ResourceLocation)EnumUtil.getKey(Block.registry, ValueReader5.getBlock(this));
      }

      return this.cachedColumns;
   }

   @Override
   public BlockState withProperty(IProperty property) {
      // Reads the property's current value, takes the next entry among its allowed values and
      // builds the state with it, so repeated calls cycle through every value.
      return ValueReader5.withProperty(this, property, (Comparable)findNextAfter(PropertyAccessor2.getValues(property), ValueReader5.getValue(this, property)));
   }

   /**
    * Walks values until one equals current, then returns the element after it, or the first
    * element of a fresh iterator when current was last: for [a, b, c], current b gives c and
    * current c gives a.
    */
   protected static Object findNextAfter(Collection values, Object current) {
      Iterator iterator = CollectionHelper.iterator(values);

      while(IteratorUtil.hasNext(iterator)) {
         if (IteratorUtil.next(iterator).equals(current)) {
            if (IteratorUtil.hasNext(iterator)) {
               return IteratorUtil.next(iterator);
            }

            return IteratorUtil.next(CollectionHelper.iterator(values));
         }
      }

      return IteratorUtil.next(iterator);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      StringUtil.appendObject(builder, EnumUtil.getKey(Block.registry, ValueReader5.getBlock(this)));
      // Properties are appended only when present, so a state with none prints just its registry
      // key.
      if (!ImmutableMapUtil.isEmpty(ValueReader5.getProperties(this))) {
         StringUtil.appendString(builder, "");
         // converter turns each property entry into text and joiner puts commas between the
         // pieces.
         JoinerUtil.appendIterable(joiner, builder, IterableTransforms.transform(ImmutableMapUtil.entrySet(ValueReader5.getProperties(this)), converter));
         StringUtil.appendString(builder, "");
      }

      return builder.toString();
   }

   public ImmutableTable<IProperty, Comparable, BlockState> getTable() {
      return null;
   }
}
