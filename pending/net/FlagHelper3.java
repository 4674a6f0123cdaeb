package net;

public class FlagHelper3 {
   public static boolean isSet(FlagValue flag) {
      return flag.isSet();
   }

   public static FlagValue fromInt(int value) {
      return FlagValue.fromInt(value);
   }

   public static int toInt(FlagValue flag) {
      return flag.toInt();
   }
}
