package net;

import java.util.Set;

public class OptionsHelper {
   private static String cachedString;

   public static String getKeyLabel(Options options, Setting setting) {
      return options.getKeyLabel(setting);
   }

   public static String getLabelForId(int id) {
      return Options.labelForId(id);
   }

   public static void setCategoryOption(Options options, Category category, int value) {
      options.setCategoryOption(category, value);
   }

   public static void setKeyOption(Options options, Setting setting, int value) {
      options.setKeyOption(setting, value);
   }

   public static void applyOptions(Options options) {
      options.applyOptions();
   }

   public static boolean isOptionSet(Options options) {
      return options.isOptionSet();
   }

   public static boolean isCategory(Category category) {
      return Options.isCategory(category);
   }

   public static void resetDefaults(Options options) {
      options.resetDefaults();
   }

   public static void saveOptions(Options options) {
      options.saveOptions();
   }

   public static void setFloatOption(Options options, SearchCategory category, float value) {
      options.setFloatOption(category, value);
   }

   public static float getFloatOption(Options options, SearchCategory category) {
      return options.getFloatOption(category);
   }

   public static void applyPreset(Options options, SlotItem preset) {
      options.applyPreset(preset);
   }

   public static Set getOptionKeys(Options options) {
      return options.getOptionKeys();
   }

   public static float getKeyValue(Options options, Setting setting) {
      return options.getKeyValue(setting);
   }

   public static void setKeyValue(Options options, Setting setting, float value) {
      options.setKeyValue(setting, value);
   }

   public static void reloadOptions(Options options) {
      options.reloadOptions();
   }

   public static void setEnabledFlag(Options options, boolean enabled) {
      options.setEnabledFlag(enabled);
   }

   public static void clearOptions(Options options) {
      options.clearOptions();
   }

   public static void setCachedString(String value) {
      cachedString = value;
   }

   public static String getCachedString() {
      return cachedString;
   }

   static {
      if (getCachedString() != null) {
         setCachedString("");
      }

   }
}
