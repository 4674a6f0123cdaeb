package net;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MultiTypeSet<T> extends AbstractSet<T> {
   private static final Set<Class<?>> registeredTypes;
   private final Map<Class<?>, List<T>> itemsByType = MapFactory.newHashMap();
   private final Set<Class<?>> seenTypes = Sets2.newIdentityHashSet();
   private final Class<T> baseType;
   private final List<T> items = ListFactory.newArrayList();
   private static final String errorPrefix;

   // decodes the obfuscated string constant
   static {
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;
      int end = length;
      char[] buffer = chars;
      int seed = 37;
      int phase;
      if (length <= 1) {
         phase = 0;
      } else {
         phase = 1;
      }
      while (true) {
         if (phase == 0) {
            int currentSeed = seed;
            char[] current = buffer;
            int position = index;
            while (true) {
               char[] target = current;
               int targetPosition = position;
               int mix = currentSeed;
               char ch = current[position];
               int salt;
               switch (index % 7) {
               case 0:
                  salt = 79;
                  break;
               case 1:
                  salt = 90;
                  break;
               case 2:
                  salt = 114;
                  break;
               case 3:
                  salt = 31;
                  break;
               case 4:
                  salt = 99;
                  break;
               case 5:
                  salt = 29;
                  break;
               default:
                  salt = 81;
                  break;
               }
               target[targetPosition] = (char) (ch ^ (mix ^ salt));
               index++;
               if (seed != 0) {
                  break;
               }
               currentSeed = seed;
               current = buffer;
               position = seed;
            }
            phase = 1;
            continue;
         }
         int remaining = end;
         char[] current = buffer;
         int currentSeed = seed;
         end = remaining;
         if (remaining <= index) {
            String decoded = new String(buffer).intern();
            int finalEnd = end;
            errorPrefix = decoded;
            registeredTypes = Sets2.newHashSet();
            break;
         }
         phase = 0;
      }
   }

   public MultiTypeSet(Class<T> type) {
      this.baseType = type;
      this.seenTypes.add(type);
      MapHelper.putValue(this.itemsByType, type, this.items);
      Iterator iterator = registeredTypes.iterator();

      while(IteratorUtil.hasNext(iterator)) {
         this.registerType((Class)IteratorUtil.next(iterator));
      }

   }

   protected void registerType(Class<?> type) {
      registeredTypes.add(type);
      Iterator iterator = this.items.iterator();

      while(IteratorUtil.hasNext(iterator)) {
         Object item = IteratorUtil.next(iterator);
         if (ClassNames.isAssignable(type, item.getClass())) {
            this.addToType((T) item, type);
         }
      }

      this.seenTypes.add(type);
   }

   protected Class<?> resolveType(Class<?> type) {
      if (!ClassNames.isAssignable(this.baseType, type)) {
         throw new IllegalArgumentException(StringUtil.appendObject(StringUtil.appendString(new StringBuilder(), errorPrefix), type).toString());
      } else {
         if (!this.seenTypes.contains(type)) {
            this.registerType(type);
         }

         return type;
      }
   }

   @Override
   public boolean add(T item) {
      Iterator iterator = this.seenTypes.iterator();

      while(IteratorUtil.hasNext(iterator)) {
         Class type = (Class)IteratorUtil.next(iterator);
         if (ClassNames.isAssignable(type, item.getClass())) {
            this.addToType(item, type);
         }
      }

      return true;
   }

   private void addToType(T item, Class<?> type) {
      List list = (List)MapHelper.getValue(this.itemsByType, type);
      if (list == null) {
         MapHelper.putValue(this.itemsByType, type, ListFactory.fromArray(new Object[]{item}));
      } else {
         list.add(item);
      }

   }

   @Override
   public boolean remove(Object item) {
      boolean removed = false;
      Iterator iterator = this.seenTypes.iterator();

      while(IteratorUtil.hasNext(iterator)) {
         Class type = (Class)IteratorUtil.next(iterator);
         if (ClassNames.isAssignable(type, item.getClass())) {
            List list = (List)MapHelper.getValue(this.itemsByType, type);
            if (list != null && list.remove(item)) {
               removed = true;
            }
         }
      }

      return removed;
   }

   @Override
   public boolean contains(Object item) {
      return Iterators.contains(this.ofType(item.getClass()).iterator(), item);
   }

   public <S> Iterable<S> ofType(Class<S> type) {
      return new TypeIterable(this, type);
   }

   @Override
   public Iterator<T> iterator() {
      return ListUtil.isEmpty(this.items) ? Iterators.empty() : Iterators.wrap(this.items.iterator());
   }

   @Override
   public int size() {
      return this.items.size();
   }

   static Map getItemsByType(MultiTypeSet set) {
      return set.itemsByType;
   }

   private static IllegalArgumentException wrapException(IllegalArgumentException exception) {
      return exception;
   }
}
