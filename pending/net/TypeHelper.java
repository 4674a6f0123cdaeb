package net;

public class TypeHelper {

   public static int getId(EffectType type) {
      return type.getNumericId();
   }

   public static EffectType fromId(int id) {
      return EffectType.byId(id);
   }
}
