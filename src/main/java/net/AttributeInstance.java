/*
 * Holds the modifiers applied to one attribute of a holder and computes the attribute's final
 * value from a base value and those modifiers. Each modifier is indexed three ways: by operation
 * (0 to 2), by name and by UUID. Adding or removing a modifier, or changing the base, marks the
 * cached value dirty and reports this instance to AttributeHelper with the holder. getBorderDamage
 * recomputes lazily: it applies operations 0, 1 and 2 in that order over this instance's modifiers
 * and those of every parent attribute's instance, then clamps the result through KeyHelper.
 */
package net;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class AttributeInstance implements EntityTracker2 {
   private final AbstractRegistry holder;
   private final Curve attribute;
   /**
    * Only keys 0, 1 and 2 exist, each created empty in the constructor.
    */
   private final Map<Integer, Set<Modifier>> modifiersByOperation = MapFactory3.newHashMap();
   private final Map<String, Set<Modifier>> modifiersByName = MapFactory3.newHashMap();
   private final Map<UUID, Modifier> modifiersById = MapFactory3.newHashMap();
   private double baseValue;
   /**
    * Starts true so the first read computes the value instead of returning the unset cache.
    */
   private boolean dirty = true;
   private double cachedValue;
   private static final String DUPLICATE_MESSAGE = decode("");

   public AttributeInstance(AbstractRegistry holder, Curve attribute) {
      this.holder = holder;
      this.attribute = attribute;
      this.baseValue = KeyHelper.getDefaultValue(attribute);

      // Pre-creates a bucket per operation so adding, removing and listing always find a set for
      // operations 0 to 2.
      for(int operation = 0; operation < 3; ++operation) {
         MapHelper2.putValue(this.modifiersByOperation, IntegerUtils.boxInt(operation), SetFactory.newHashSet());
      }

   }

   @Override
   public Curve getLevelData() {
      return this.attribute;
   }

   @Override
   public double getBorderSize() {
      return this.baseValue;
   }

   @Override
   public void setBorderSize(double value) {
      // An unchanged base is ignored, so repeated sets neither invalidate the cache nor register
      // the instance again.
      if (value != this.getBorderSize()) {
         this.baseValue = value;
         this.markDirty();
      }

   }

   @Override
   public Collection<Modifier> getEntitiesInChunk(int operation) {
      // Returns null for an operation outside 0 to 2, since no bucket exists for it.
      return (Collection)MapHelper2.getValue(this.modifiersByOperation, IntegerUtils.boxInt(operation));
   }

   @Override
   public Collection<Modifier> getAllEntities() {
      HashSet all = SetFactory.newHashSet();

      for(int operation = 0; operation < 3; ++operation) {
         SetOps.addAll(all, this.getEntitiesInChunk(operation));
      }

      return all;
   }

   @Override
   public Modifier getEntity(UUID id) {
      return (Modifier)MapHelper2.getValue(this.modifiersById, id);
   }

   @Override
   public boolean hasEntity(Modifier modifier) {
      return MapHelper2.getValue(this.modifiersById, EntityDataHelper2.getUuid(modifier)) != null;
   }

   @Override
   public void addEntity(Modifier modifier) {
      // The UUID check runs before any index is touched, so a rejected duplicate leaves all three
      // maps unchanged.
      if (this.getEntity(EntityDataHelper2.getUuid(modifier)) != null) {
         throw new IllegalArgumentException(DUPLICATE_MESSAGE);
      } else {
         Set named = (Set)MapHelper2.getValue(this.modifiersByName, EntityDataHelper2.getName(modifier));
         if (named == null) {
            named = SetFactory.newHashSet();
            MapHelper2.putValue(this.modifiersByName, EntityDataHelper2.getName(modifier), named);
         }

         // The modifier's operation comes from getCount and selects one of the three pre-created
         // buckets.
         SetOps.add((Set)MapHelper2.getValue(this.modifiersByOperation, IntegerUtils.boxInt(EntityDataHelper2.getCount(modifier))), modifier);
         SetOps.add(named, modifier);
         MapHelper2.putValue(this.modifiersById, EntityDataHelper2.getUuid(modifier), modifier);
         this.markDirty();
      }
   }

   /**
    * Besides invalidating the cache, every change reports this instance to AttributeHelper
    * together with its holder.
    */
   protected void markDirty() {
      this.dirty = true;
      AttributeHelper.registerAttribute(this.holder, this);
   }

   @Override
   public void removeEntity(Modifier modifier) {
      // Scans all three buckets instead of only the modifier's own, so removal does not depend on
      // its operation.
      for(int operation = 0; operation < 3; ++operation) {
         Set byOperation = (Set)MapHelper2.getValue(this.modifiersByOperation, IntegerUtils.boxInt(operation));
         SetOps.remove(byOperation, modifier);
      }

      Set named = (Set)MapHelper2.getValue(this.modifiersByName, EntityDataHelper2.getName(modifier));
      if (named != null) {
         SetOps.remove(named, modifier);
         // Drops a name entry once its set is empty, so modifiersByName never keeps empty sets.
         if (SetOps.isEmpty(named)) {
            MapHelper2.removeKey(this.modifiersByName, EntityDataHelper2.getName(modifier));
         }
      }

      MapHelper2.removeKey(this.modifiersById, EntityDataHelper2.getUuid(modifier));
      this.markDirty();
   }

   @Override
   public void clearEntities() {
      Collection all = this.getAllEntities();
      if (all != null) {
         // iterate over a copy, since removal modifies the underlying sets
         Iterator iterator = ListUtil3.iteratorOf(ListFactory.newArrayList(all));

         while(IteratorUtil.hasNext(iterator)) {
            this.removeEntity((Modifier)IteratorUtil.next(iterator));
         }
      }

   }

   @Override
   public double getBorderDamage() {
      // Recomputes only after a change; otherwise the stored result is reused.
      if (this.dirty) {
         this.cachedValue = this.computeValue();
         this.dirty = false;
      }

      return this.cachedValue;
   }

   // operation 0 adds to the base, 1 adds a multiple of the base, 2 multiplies the total
   private double computeValue() {
      // Example: base 10, an operation-0 modifier of 2 gives 12; an operation-1 modifier of 0.5
      // adds 6 for 18; an operation-2 modifier of 0.1 gives 19.8, which is then clamped.
      double base = this.getBorderSize();
      Iterator additive = CollectionUtils2.iterator(this.collectModifiers(0));

      while(IteratorUtil.hasNext(additive)) {
         Modifier modifier = (Modifier)IteratorUtil.next(additive);
         base += EntityDataHelper2.getValue(modifier);
      }

      double total = base;
      Iterator multiplyBase = CollectionUtils2.iterator(this.collectModifiers(1));

      while(IteratorUtil.hasNext(multiplyBase)) {
         Modifier modifier = (Modifier)IteratorUtil.next(multiplyBase);
         // Each operation-1 modifier scales the post-additive base, not the running total, so two
         // modifiers of 0.5 together add one full base.
         total += base * EntityDataHelper2.getValue(modifier);
      }

      Iterator multiplyTotal = CollectionUtils2.iterator(this.collectModifiers(2));

      while(IteratorUtil.hasNext(multiplyTotal)) {
         Modifier modifier = (Modifier)IteratorUtil.next(multiplyTotal);
         // Operation-2 modifiers compound: two of 0.1 multiply the total by 1.21.
         total *= 1.0D + EntityDataHelper2.getValue(modifier);
      }

      return KeyHelper.clampValue(this.attribute, total);
   }

   // own modifiers plus those of every parent attribute's instance
   private Collection<Modifier> collectModifiers(int operation) {
      // Copied into a new hash set, so adding parent modifiers never changes this instance's
      // buckets.
      HashSet collected = SetFactory.newHashSetFromIterable(this.getEntitiesInChunk(operation));

      // Walks the parent chain until a null parent; a parent with no instance on the holder is
      // skipped.
      for(Curve parent = KeyHelper.getParent(this.attribute); parent != null; parent = KeyHelper.getParent(parent)) {
         EntityTracker2 parentInstance = AttributeHelper.getAttributeInstance(this.holder, parent);
         if (parentInstance != null) {
            SetOps.addAll(collected, parentInstance.getEntitiesInChunk(operation));
         }
      }

      return collected;
   }

   /**
    * Each character is XORed with 62 XOR a key picked by its position modulo 7, and the result is
    * interned.
    */
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();

      for(int index = 0; index < chars.length; ++index) {
         int key;
         switch(index % 7) {
         case 0:
            key = 116;
            break;
         case 1:
            key = 88;
            break;
         case 2:
            key = 21;
            break;
         case 3:
            key = 108;
            break;
         case 4:
            key = 109;
            break;
         case 5:
            key = 113;
            break;
         default:
            key = 122;
         }

         chars[index] = (char)(chars[index] ^ (62 ^ key));
      }

      return (new String(chars)).intern();
   }
}
