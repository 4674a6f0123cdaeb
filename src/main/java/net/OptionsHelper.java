/*
 * Static forwarders to GameSettings, covering key labels, category, key and float options,
 * presets, saving, reloading, resetting and clearing, each passing its arguments straight through.
 * Instance methods are called on the given options object, while the label lookup and category
 * check use GameSettings' static methods. A separate static string is cached with a plain getter
 * and setter.
 */
package net;

import java.util.Set;

public class OptionsHelper {
   /**
    * Shared by all callers; stays null until setCachedString is called, because the static block
    * only replaces a non-null value.
    */
   private static String cachedString;

   public static String getKeyLabel(GameSettings options, Setting setting) {
      return options.getKeyLabel(setting);
   }

   public static String getLabelForId(int id) {
      return GameSettings.labelForId(id);
   }

   /**
    * Makes the same GameSettings.labelForId call as getLabelForId, so both return the same label
    * for an id.
    */
   public static String getKeyDisplayName(int id) {
      return GameSettings.labelForId(id);
   }

   public static void setCategoryOption(GameSettings options, Category category, int value) {
      options.setCategoryOption(category, value);
   }

   public static void setKeyOption(GameSettings options, Setting setting, int value) {
      options.setKeyOption(setting, value);
   }

   public static void applyOptions(GameSettings options) {
      options.applyOptions();
   }

   public static boolean isOptionSet(GameSettings options) {
      return options.isOptionSet();
   }

   public static boolean isCategory(Category category) {
      return GameSettings.isCategory(category);
   }

   public static void resetDefaults(GameSettings options) {
      options.resetDefaults();
   }

   public static void saveOptions(GameSettings options) {
      options.saveOptions();
   }

   /**
    * Pairs with getFloatOption, which reads back the value stored for the same search category.
    */
   public static void setFloatOption(GameSettings options, SearchCategory category, float value) {
      options.setFloatOption(category, value);
   }

   public static float getFloatOption(GameSettings options, SearchCategory category) {
      return options.getFloatOption(category);
   }

   public static void applyPreset(GameSettings options, SlotItem preset) {
      options.applyPreset(preset);
   }

   public static Set getOptionKeys(GameSettings options) {
      return options.getOptionKeys();
   }

   /**
    * Pairs with setKeyValue; both address a per-setting float held by the options object.
    */
   public static float getKeyValue(GameSettings options, Setting setting) {
      return options.getKeyValue(setting);
   }

   public static void setKeyValue(GameSettings options, Setting setting, float value) {
      options.setKeyValue(setting, value);
   }

   public static void reloadOptions(GameSettings options) {
      options.reloadOptions();
   }

   public static void setEnabledFlag(GameSettings options, boolean enabled) {
      options.setEnabledFlag(enabled);
   }

   public static void clearOptions(GameSettings options) {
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
