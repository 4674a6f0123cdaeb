/*
 * Builds an index over a chosen subset of an enum's constants, keyed by each constant's Labeled
 * name. Every static factory ends in create, which calls the constructor: of passes an always-true
 * predicate to ofFiltered, ofFiltered keeps the class's constants that the predicate accepts, and
 * ofArray takes the given values as they are.
 */
package net;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class EnumNameIndex<T extends Enum<T> & Labeled> extends EnumIndexBase<T> {
   private final ImmutableSet<T>       valueSet;
   private final Map<String, T>        nameMap  = MapFactory3.newHashMap();
   private static final String         duplicateKeyPrefix = "";

   /**
    * Walks the values in order and stores each under its name; a second value whose name is
    * already stored throws IllegalArgumentException carrying that name, so no index is returned
    * for such a subset.
    */
   protected EnumNameIndex(String domainName, Class<T> enumClass, Collection<T> theValues) {
      super(domainName, enumClass);
      this.valueSet = ImmutableSetFactory.copyOf(theValues);
      Iterator<T> it = CollectionUtils2.iterator(theValues);
      while (it.hasNext()) {
         T value = (T) it.next();
         String name = value.getName();
         if (MapHelper2.containsKey(nameMap, name))
            throw new IllegalArgumentException(new StringBuilder().append(duplicateKeyPrefix).append(name).append("").toString());
         MapHelper2.putValue(nameMap, name, value);
      }
   }

   /**
    * Returns the set built from the constructor's values, which can be fewer than all of the
    * enum's constants.
    */
   @Override
   public Collection<T> values() {
      return valueSet;
   }

   @Override
   public String nameOf(T value) {
      return value.getName();
   }

   public static <T2 extends Enum<T2> & Labeled> EnumNameIndex<T2> of(final String domainName, final Class<T2> enumClass) {
      return ofFiltered(domainName, enumClass, PredicateHelper.alwaysTrue());
   }

   public static <T2 extends Enum<T2> & Labeled> EnumNameIndex<T2> ofFiltered(final String domainName, final Class<T2> enumClass, final Predicate<T2> filter) {
      Collection<T2> all = ListFactory.toList(ClassNames.enumConstants(enumClass));
      Collection<T2> selected = CollectionViews.filter(all, filter);
      return create(domainName, enumClass, selected);
   }

   public static <T2 extends Enum<T2> & Labeled> EnumNameIndex<T2> ofArray(final String domainName, final Class<T2> enumClass, final T2... values) {
      return create(domainName, enumClass, ListFactory.toList(values));
   }

   public static <T2 extends Enum<T2> & Labeled> EnumNameIndex<T2> create(final String domainName, final Class<T2> enumClass, Collection<T2> selected) {
      return new EnumNameIndex<T2>(domainName, enumClass, selected);
   }
}
