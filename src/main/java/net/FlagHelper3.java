package net;

public class FlagHelper3 {
   public static boolean isSet(RailShape flag) {
      return flag.isSet();
   }

   public static RailShape fromInt(int value) {
      return RailShape.fromInt(value);
   }

   public static int toInt(RailShape flag) {
      return flag.toInt();
   }
}
