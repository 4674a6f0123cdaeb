package net;

import java.lang.management.RuntimeMXBean;
import java.util.List;

public class JvmArgsChecker {
   private static int flag;

   public static List getJvmArguments(RuntimeMXBean bean) {
      return bean.getInputArguments();
   }

   static {
      if (getFlag() != 0) {
         setFlag(89);
      }

   }

   public static void setFlag(int value) {
      flag = value;
   }

   public static int getFlag() {
      return flag;
   }

   public static int getCode() {
      byte code;
      switch(getFlag()) {
      case 0:
         code = 56;
         break;
      default:
         code = 0;
      }

      return code;
   }
}
