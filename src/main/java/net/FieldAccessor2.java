package net;

import java.lang.reflect.Field;

public class FieldAccessor2 {
   private boolean resolved = false;
   private FieldAccessor accessor = null;
   private Field field = null;

   public FieldAccessor2(FieldAccessor accessor) {
      this.accessor = accessor;
      this.resolveField();
   }

   public FieldAccessor2(LazyClassRef owner, Class type) {
      this(owner, type, 0);
   }

   public FieldAccessor2(LazyClassRef owner, Class type, int index) {
      this(new IndexedFieldLookup(owner, type, index));
   }

   public Object get() {
      return ReflectionBridge.getField((Object)null, this);
   }

   public FieldAccessor2(LazyClassRef owner, String name) {
      this(new ReflectiveFieldLookup(owner, name));
   }

   public void set(Object value) {
      ReflectionBridge.setField(null, this, value);
   }

   public FieldAccessor2(Field field) {
      this(new DirectFieldLookup(field));
   }

   public void setOn(Object target, Object value) {
      ReflectionBridge.setField(target, this, value);
   }

   public Field resolveField() {
      if(this.resolved) {
         return this.field;
      } else {
         this.resolved = true;
         this.field = FieldResolver.resolve(this.accessor);
         if(this.field != null) {
            FieldReflection.setAccessibleFlag(this.field, true);
            return this.field;
         } else {
            return this.field;
         }
      }
   }

   public boolean hasField() {
      return this.resolveField() != null;
   }
}
