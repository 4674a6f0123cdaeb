/*
 * Exposes the getters, predicates and one setter of a StateRecord as static methods, each passing
 * its argument to the method of the same name on that record and returning its result unchanged.
 * No method checks, copies or caches anything, so a null record fails with NullPointerException at
 * the forwarding call. Apart from the record methods, the class keeps one static boolean flag,
 * written through setInitialized and read through isInitialized and its negation isUninitialized.
 */
package net;

import it.unimi.dsi.fastutil.ints.IntSet;

public class AccessorHelper {
   /**
    * Class-wide state that starts at the default false and changes only when setInitialized is
    * called.
    */
   private static boolean initialized;

   /**
    * Like every record accessor below, the result is whatever StateRecord.isValid returns, with no
    * logic added here.
    */
   public static boolean isValid(StateRecord inputValue) {
      return inputValue.isValid();
   }

   public static int getCount(StateRecord inputValue) {
      return inputValue.getCount();
   }

   public static String getName(StateRecord inputValue) {
      return inputValue.getName();
   }

   public static int getIndex(StateRecord inputValue) {
      return inputValue.getIndex();
   }

   public static int getSize(StateRecord inputValue) {
      return inputValue.getSize();
   }

   public static int getWidth(StateRecord inputValue) {
      return inputValue.getWidth();
   }

   public static String getLabel(StateRecord inputValue) {
      return inputValue.getLabel();
   }

   public static boolean isVisible(StateRecord inputValue) {
      return inputValue.isVisible();
   }

   public static boolean isActive(StateRecord inputValue) {
      return inputValue.isActive();
   }

   public static int getDepth(StateRecord inputValue) {
      return inputValue.getDepth();
   }

   public static boolean isReady(StateRecord inputValue) {
      return inputValue.isReady();
   }

   public static boolean isEnabled(StateRecord inputValue) {
      return inputValue.isEnabled();
   }

   public static int getOffset(StateRecord inputValue) {
      return inputValue.getOffset();
   }

   public static boolean isHidden(StateRecord inputValue) {
      return inputValue.isHidden();
   }

   public static boolean isSelected(StateRecord inputValue) {
      return inputValue.isSelected();
   }

   public static boolean isEmpty(StateRecord inputValue) {
      return inputValue.isEmpty();
   }

   /**
    * Returns the IntSet the record's getKeys produces; this helper makes no copy of it.
    */
   public static IntSet getKeys(StateRecord inputValue) {
      return inputValue.getKeys();
   }

   public static boolean isRunning(StateRecord inputValue) {
      return inputValue.isRunning();
   }

   /**
    * The double comes straight from the record, so any range or rounding rules belong to
    * StateRecord.getRatio.
    */
   public static double getRatio(StateRecord inputValue) {
      return inputValue.getRatio();
   }

   public static boolean isFull(StateRecord inputValue) {
      return inputValue.isFull();
   }

   public static boolean isDirty(StateRecord inputValue) {
      return inputValue.isDirty();
   }

   public static boolean isOpen(StateRecord inputValue) {
      return inputValue.isOpen();
   }

   public static boolean isClosed(StateRecord inputValue) {
      return inputValue.isClosed();
   }

   public static boolean isFrozen(StateRecord inputValue) {
      return inputValue.isFrozen();
   }

   public static String getTitle(StateRecord inputValue) {
      return inputValue.getTitle();
   }

   public static boolean isLoaded(StateRecord inputValue) {
      return inputValue.isLoaded();
   }

   public static boolean isVisited(StateRecord inputValue) {
      return inputValue.isVisited();
   }

   public static String getPath(StateRecord inputValue) {
      return inputValue.getPath();
   }

   public static boolean isRemoved(StateRecord inputValue) {
      return inputValue.isRemoved();
   }

   public static boolean isPending(StateRecord inputValue) {
      return inputValue.isPending();
   }

   public static boolean isLocked(StateRecord inputValue) {
      return inputValue.isLocked();
   }

   public static boolean isMarked(StateRecord inputValue) {
      return inputValue.isMarked();
   }

   public static boolean isLinked(StateRecord inputValue) {
      return inputValue.isLinked();
   }

   public static boolean isSealed(StateRecord inputValue) {
      return inputValue.isSealed();
   }

   public static boolean isBlocked(StateRecord inputValue) {
      return inputValue.isBlocked();
   }

   public static boolean isRequired(StateRecord inputValue) {
      return inputValue.isRequired();
   }

   public static boolean isSaved(StateRecord inputValue) {
      return inputValue.isSaved();
   }

   public static boolean isReset(StateRecord inputValue) {
      return inputValue.isReset();
   }

   public static boolean isOptional(StateRecord inputValue) {
      return inputValue.isOptional();
   }

   public static boolean isStale(StateRecord inputValue) {
      return inputValue.isStale();
   }

   public static boolean isPublic(StateRecord inputValue) {
      return inputValue.isPublic();
   }

   /**
    * The only record method here that writes: the flag goes straight to StateRecord.setFlag and
    * nothing is returned, so any effect on later reads depends on that method.
    */
   public static void setFlag(StateRecord inputValue, boolean flag) {
      inputValue.setFlag(flag);
   }

   public static boolean isNew(StateRecord inputValue) {
      return inputValue.isNew();
   }

   public static boolean isRead(StateRecord inputValue) {
      return inputValue.isRead();
   }

   public static boolean isSorted(StateRecord inputValue) {
      return inputValue.isSorted();
   }

   /**
    * Overwrites the flag with no check, so calling it with false after true clears it again.
    */
   public static void setInitialized(boolean flag) {
      AccessorHelper.initialized = flag;
   }

   public static boolean isInitialized() {
      return initialized;
   }

   /**
    * Reads through isInitialized rather than the field, so it always returns the opposite of the
    * current flag.
    */
   public static boolean isUninitialized() {
      return !isInitialized();
   }

   static {
      // When the class loads, the field still holds false, so isUninitialized returns true and
      // this condition is false; setInitialized is not called here, and the flag stays false until
      // a caller sets it.
      if (!isUninitialized()) {
         setInitialized(true);
      }

   }
}
