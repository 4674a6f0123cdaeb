package net;

import java.util.Collection;

/**
 * The base of the block-state properties whose values are an enum: the property's name and the
 * enum's class; the subclass gives the values it allows and the name of each.
 */
public abstract class EnumIndexBase<T extends Comparable<T>> implements IProperty<T> {
   private final String name;
   private final Class<T> valueClass;

   protected EnumIndexBase(String name, Class<T> valueClass) {
      this.name = name;
      this.valueClass = valueClass;
   }

   public abstract Collection<T> values();

   public abstract String nameOf(T value);

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public Collection<T> getValues() {
      return this.values();
   }

   @Override
   public Class<T> getKeyType() {
      return this.valueClass;
   }

   @Override
   public String getKeyName(T value) {
      return this.nameOf(value);
   }

   @Override
   public String toString() {
      return this.name;
   }
}
