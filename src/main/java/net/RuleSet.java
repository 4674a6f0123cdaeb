/*
 * Holds per-instance flags for which render layers are blocked or unlocked, plus a list of tile
 * entities, a direction compatibility matrix and a buffer state. Each layer's ordinal indexes two
 * boolean arrays. pristine stays true until some layer is blocked. DEFAULT is a single shared
 * DefaultRuleSet.
 */
package net;

import java.util.List;

public class RuleSet {
   public static final RuleSet DEFAULT = new DefaultRuleSet();
   /**
    * Both arrays are sized from RenderLayer.values(), so every layer ordinal is a valid index.
    */
   private final boolean[] blockedTypes = new boolean[RenderLayer.values().length];
   private final boolean[] unlockedTypes = new boolean[RenderLayer.values().length];
   /**
    * Only markBlocked clears this, and no method sets it back to true; unlocking a layer leaves it
    * unchanged.
    */
   private boolean pristine = true;
   private final List<TileEntity> entries = ListFactory.create();
   private CompatibilityMatrix comparator = new CompatibilityMatrix();
   private BufferState context;

   public boolean isPristine() {
      return this.pristine;
   }

   protected void markBlocked(RenderLayer layer) {
      this.pristine = false;
      this.blockedTypes[layer.ordinal()] = true;
   }

   public boolean isEnabled(RenderLayer layer) {
      return !this.blockedTypes[layer.ordinal()];
   }

   public void markUnlocked(RenderLayer layer) {
      this.unlockedTypes[layer.ordinal()] = true;
   }

   public boolean isUnlocked(RenderLayer layer) {
      return this.unlockedTypes[layer.ordinal()];
   }

   /**
    * Returns the field itself, so callers see later additions and can modify the list directly.
    */
   public List<TileEntity> getEntries() {
      return this.entries;
   }

   public void addEntry(TileEntity entry) {
      ListUtil2.add(this.entries, entry);
   }

   /**
    * Delegates to whichever matrix is current, which setComparator can replace.
    */
   public boolean compare(Direction from, Direction to) {
      return this.comparator.isPair(from, to);
   }

   public void setComparator(CompatibilityMatrix comparator) {
      this.comparator = comparator;
   }

   public BufferState getContext() {
      return this.context;
   }

   public void setContext(BufferState context) {
      this.context = context;
   }
}
