/*
 * Builds three tables, each indexed by the ordinal of a TokenError, OperatingSystem or LoginError
 * constant and holding small case numbers that start at 1. Any slot left unassigned stays 0. Each
 * assignment has its own try, so a constant missing at run time (NoSuchFieldError) leaves only its
 * own slot at 0 while the rest still fill.
 */
package net;

class EnumOrdinalMaps2 {
   static final int[] loginErrorOrdinals;
   static final int[] osOrdinals;
   /**
    * This table is allocated in its declaration, which runs before the static block. The other two
    * are allocated inside the block, sized by values().length.
    */
   static final int[] tokenErrorOrdinals = new int[TokenError.values().length];

   static {
      try {
         tokenErrorOrdinals[TokenError.INVALID_TOKEN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         tokenErrorOrdinals[TokenError.ERROR.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      osOrdinals = new int[OperatingSystem.values().length];

      try {
         osOrdinals[OperatingSystem.WINDOWS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         osOrdinals[OperatingSystem.OSX.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      loginErrorOrdinals = new int[LoginError.values().length];

      try {
         loginErrorOrdinals[LoginError.ACCOUNT_NOT_BOUND.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         loginErrorOrdinals[LoginError.FAILED_TWITCH_AUTH.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         loginErrorOrdinals[LoginError.ACCOUNT_NOT_MIGRATED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         loginErrorOrdinals[LoginError.UNSUPPORTED_OS_MAC.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         loginErrorOrdinals[LoginError.UNKNOWN.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         loginErrorOrdinals[LoginError.LIBRARY_FAILURE.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         loginErrorOrdinals[LoginError.INITIALIZATION_FAILURE.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }

   }
}
