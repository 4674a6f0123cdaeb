package net;

import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;

public class RuntimeInfo {
   public static RuntimeMXBean getRuntimeInfo() {
      return ManagementFactory.getRuntimeMXBean();
   }

   /** The runtime's description, a value a line: its name, then the VM's name and version. */
   public static CharSequence getText() {
      RuntimeMXBean runtime = getRuntimeInfo();
      String separator = System.lineSeparator();
      return runtime.getName() + separator + runtime.getVmName() + separator + runtime.getVmVersion();
   }
}
