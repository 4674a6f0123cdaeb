/*
 * Static forwards to an EntityTracker2: each method passes its argument to one tracker call and
 * returns that call's result unchanged. Several names map onto the same tracker call. A
 * process-wide enabled flag is kept alongside, readable through isEnabled and isDisabled, and no
 * forward consults it.
 */
package net;

import java.util.Collection;
import java.util.UUID;

public class EntityAccess4 {

   /**
    * Starts false, since the static block only sets it when it is already true; only setEnabled
    * changes it.
    */
   private static boolean enabled;

   static {
      if (isEnabled()) {
         setEnabled(true);
      }
   }

   /**
    * setBaseValue and setSpeed both write the border size, which getBaseValue and getLimit read
    * back.
    */
   public static void setBaseValue(EntityTracker2 tracker, double value) {
      tracker.setBorderSize(value);
   }

   public static double getBaseValue(EntityTracker2 tracker) {
      return tracker.getBorderSize();
   }

   /**
    * getValue, value and getSpeed all return the border damage, not the value set by setBaseValue.
    */
   public static double getValue(EntityTracker2 tracker) {
      return tracker.getBorderDamage();
   }

   public static double value(EntityTracker2 tracker) {
      return tracker.getBorderDamage();
   }

   public static void applyModifier(EntityTracker2 tracker, Modifier modifier) {
      tracker.addEntity(modifier);
   }

   public static void removeModifier(EntityTracker2 tracker, Modifier modifier) {
      tracker.removeEntity(modifier);
   }

   /**
    * getAttribute and getRegistry both return the tracker's level data.
    */
   public static Curve getAttribute(EntityTracker2 tracker) {
      return tracker.getLevelData();
   }

   public static Collection<Modifier> getModifiers(EntityTracker2 tracker) {
      return tracker.getAllEntities();
   }

   public static void setSpeed(EntityTracker2 tracker, double speed) {
      tracker.setBorderSize(speed);
   }

   public static double getSpeed(EntityTracker2 tracker) {
      return tracker.getBorderDamage();
   }

   public static void addEntity(EntityTracker2 tracker, Modifier modifier) {
      tracker.removeEntity(modifier);
   }

   public static void removeEntity(EntityTracker2 tracker, Modifier modifier) {
      tracker.addEntity(modifier);
   }

   public static boolean containsEntity(EntityTracker2 tracker, Modifier modifier) {
      return tracker.hasEntity(modifier);
   }

   public static Curve getRegistry(EntityTracker2 tracker) {
      return tracker.getLevelData();
   }

   public static double getLimit(EntityTracker2 tracker) {
      return tracker.getBorderSize();
   }

   /**
    * The same collection as getModifiers, but with the raw type.
    */
   public static Collection getEntities(EntityTracker2 tracker) {
      return tracker.getAllEntities();
   }

   /**
    * Looks up one modifier by UUID in the tracker.
    */
   public static Modifier getEntity(EntityTracker2 tracker, UUID uuid) {
      return tracker.getEntity(uuid);
   }

   public static void clear(EntityTracker2 tracker) {
      tracker.clearEntities();
   }

   public static void setEnabled(boolean enabled) {
      EntityAccess4.enabled = enabled;
   }

   public static boolean isEnabled() {
      return enabled;
   }

   /**
    * The negation of isEnabled.
    */
   public static boolean isDisabled() {
      return !isEnabled();
   }

} // EntityAccess4
