/*
 * Static forwarders to SettingsSource for property lookup, platform, user directory, root,
 * language and region, plus reset and loading properties from a stream into a map. Each method
 * returns or does exactly what the SettingsSource call with the same arguments does, so any
 * defaults and failures come from there.
 */
package net;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class SettingsUtil {
   public static String getProperty(String name) {
      return SettingsSource.getProperty(name);
   }

   public static String getPlatform() {
      return SettingsSource.getPlatform();
   }

   public static String getUserDir() {
      return SettingsSource.getUserDir();
   }

   public static void reset() {
      SettingsSource.reset();
   }

   public static String getRoot() {
      return SettingsSource.getRoot();
   }

   public static String getLanguage() {
      return SettingsSource.getLanguage();
   }

   public static String getRegion() {
      return SettingsSource.getRegion();
   }

   public static void loadProperties(InputStream in, Map target) throws IOException {
      SettingsSource.loadProperties(in, target);
   }

   public static String getPropertyOrDefault(String name, String defaultValue) {
      return SettingsSource.getPropertyOrDefault(name, defaultValue);
   }
}
