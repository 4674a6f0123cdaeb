package net;

import java.util.ArrayList;

public class SparseList {
   /**
    * Backing list; null entries are allowed and take up positions.
    */
   private ArrayList elements = null;
   /**
    * Kept from construction; while the list length is at or below this value, compact leaves the
    * list alone.
    */
   private int initialCapacity = 0;
   /**
    * Density threshold: compaction proceeds only when the non-null count divided by the length is
    * at or below this value.
    */
   private float loadFactor = 1.0F;
   // Number of non-null elements
   private int size = 0;

   public SparseList() {
      // Defaults to a capacity of 10 and a load factor of 0.75.
      this(10, 0.75F);
   }

   public SparseList(int capacity) {
      this(capacity, 0.75F);
   }

   public SparseList(int capacity, float loadFactor) {
      this.elements = new ArrayList(capacity);
      this.initialCapacity = capacity;
      this.loadFactor = loadFactor;
   }

   /**
    * Later elements shift right, and the index must lie between 0 and length inclusive.
    */
   public void insertAt(int index, Object element) {
      if(IntIdSetEntry.getRegistry() == null) {
         if(element != null) {
            ++this.size;
         }

         this.elements.add(index, element);
      }

   }

   public boolean addElement(Object element) {
      if(element != null) {
         ++this.size;
      }

      return this.elements.add(element);
   }

   /**
    * The previous element is returned. Example: replacing null with an object raises size by one,
    * replacing an object with null lowers it, and swapping one non-null object for another leaves
    * it unchanged.
    */
   public Object replaceAt(int index, Object element) {
      Logger2[] registry = IntIdSetEntry.getRegistry();
      Object previous = this.elements.set(index, element);
      Object result = element;
      if(registry == null) {
         if(result != previous) {
            result = previous;
            if(registry == null) {
               if(result == null) {
                  ++this.size;
               }

               result = element;
            }

            if(registry != null) {
               return result;
            }

            if(result == null) {
               --this.size;
            }
         }

         result = previous;
      }

      return result;
   }

   /**
    * Later elements shift left, and size drops only when the removed entry was non-null.
    */
   public Object removeAt(int index) {
      Logger2[] registry = IntIdSetEntry.getRegistry();
      Object removed = this.elements.remove(index);
      Object result = removed;
      if(registry == null) {
         if(result != null) {
            --this.size;
         }

         result = removed;
      }

      return result;
   }

   public void clearElements() {
      this.elements.clear();
      this.size = 0;
   }

   // Moves the non-null elements to the front and trims the rest once the list has become sparse enough
   public void compact() {
      Logger2[] registry = IntIdSetEntry.getRegistry();
      // An empty backing list is simply cleared, and a list no longer than initialCapacity is left
      // as it is. Example: with initialCapacity 10 and loadFactor 0.75, a length of 20 holding 12
      // non-null entries gives a density of 0.6, so compaction runs; 16 entries give 0.8, so the
      // method returns.
      int count = this.size;
      if(registry == null) {
         if(count <= 0) {
            count = this.elements.size();
            if(registry == null) {
               if(count <= 0) {
                  this.clearElements();
                  if(registry == null) {
                     return;
                  }
               }

               count = this.elements.size();
            }
         } else {
            count = this.elements.size();
         }
      }

      if(registry == null) {
         if(count <= this.initialCapacity) {
            return;
         }

         count = this.size;
      }

      float density = (float)count * 1.0F / (float)this.elements.size();
      float threshold = this.loadFactor;
      int comparison = density < threshold ? -1 : (density == threshold ? 0 : 1);
      if(registry == null) {
         if(comparison > 0) {
            return;
         }

         comparison = 0;
      }

      // comparison has been reset to 0 on the path that reaches here, so writing starts at
      // position 0.
      int writeIndex = comparison;
      int readIndex = 0;
      boolean stepBack;
      while(true) {
         // The read pointer visits every position and copies each non-null element down to
         // writeIndex, keeping their order, so writeIndex ends equal to the non-null count.
         if(readIndex < this.elements.size()) {
            Object element = this.elements.get(readIndex);
            if(registry == null) {
               if(registry != null) {
                  stepBack = true;
                  break;
               }

               if(element != null) {
                  if(readIndex != writeIndex) {
                     this.elements.set(writeIndex, element);
                  }

                  ++writeIndex;
               }

               ++readIndex;
            }

            if(registry == null) {
               continue;
            }
         }

         readIndex = this.elements.size() - 1;
         stepBack = false;
         break;
      }

      // Removes the unused tail from the end of the list
      while(true) {
         // Removes position readIndex, then steps back one, until readIndex falls below
         // writeIndex, leaving exactly writeIndex entries. Removing from the end means no elements
         // shift. Example: with length 20 and writeIndex 12, indices 19 down to 12 are removed.
         if(!stepBack) {
            if(readIndex >= writeIndex) {
               this.elements.remove(readIndex);
               stepBack = true;
               continue;
            }

            return;
         }

         --readIndex;
         if(registry != null) {
            return;
         }

         stepBack = false;
      }
   }

   public boolean containsElement(Object element) {
      return this.elements.contains(element);
   }

   public Object getAt(int index) {
      return this.elements.get(index);
   }

   public boolean isEmptyList() {
      return this.elements.isEmpty();
   }

   public int length() {
      return this.elements.size();
   }

   /**
    * Returns the non-null count, whereas length reports every position, including nulls.
    */
   public int getCount() {
      return this.size;
   }
}
