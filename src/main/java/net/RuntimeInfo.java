package net;

import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;

public class RuntimeInfo {
   public static RuntimeMXBean getRuntimeInfo() {
      return ManagementFactory.getRuntimeMXBean();
   }
}
