/*
 * Holds nine module properties, fixed by the constructor and read through getters; the sets are
 * returned as given, so later changes to them by the caller show through. A static Logger2 array
 * is shared across all instances, and the constructor checks it once per call.
 */
package net;

import java.util.Set;

public class ModuleInfo {
   private final String name;
   private final String version;
   private final int priority;
   private final Set<Integer> flags;
   private final String description;
   private final String url;
   private final String credits;
   private final String license;
   private final Set<String> tags;
   /**
    * Shared by every instance. The static block gives it five empty slots when the class loads,
    * unless setInstances has already set it.
    */
   private static Logger2[] instances;

   public ModuleInfo(String name, String version, int priority, Set<Integer> flags, String description, String url, String credits, String license, Set<String> tags) {
      this.name = name;
      Logger2[] current = getInstances();
      this.version = version;
      this.priority = priority;
      Logger2[] checked = current;
      this.flags = flags;
      this.description = description;
      this.url = url;
      this.credits = credits;
      this.license = license;
      this.tags = tags;
      // The constructor writes a log line only when setInstances has been given null.
      if (checked == null) {
         Logger2.log("");
      }

   }

   public String getName() {
      return this.name;
   }

   public String getVersion() {
      return this.version;
   }

   public int getPriority() {
      return this.priority;
   }

   public Set<Integer> getFlags() {
      return this.flags;
   }

   public String getDescription() {
      return this.description;
   }

   public String getUrl() {
      return this.url;
   }

   public String getCredits() {
      return this.credits;
   }

   public String getLicense() {
      return this.license;
   }

   public Set<String> getTags() {
      return this.tags;
   }

   public static void setInstances(Logger2[] instances) {
      ModuleInfo.instances = instances;
   }

   public static Logger2[] getInstances() {
      return instances;
   }

   static {
      if (getInstances() == null) {
         setInstances(new Logger2[5]);
      }

   }
}
