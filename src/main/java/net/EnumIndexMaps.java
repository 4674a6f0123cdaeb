/*
 * Builds two arrays indexed by enum ordinal: facingOrdinals numbers the four ascending RailShape
 * constants 1 to 4, containerOrdinals numbers six MinecartType2 constants 1 to 6, and every other
 * ordinal keeps 0.
 */
package net;

class EnumIndexMaps {
  static final int[] containerOrdinals;
  static final int[] facingOrdinals = new int[RailShape.values().length];

  static {
    // Each assignment has its own try, so a NoSuchFieldError for one absent constant skips only
    // that entry; for example, facingOrdinals[ASCENDING_NORTH.ordinal()] ends as 3.
    try {
      facingOrdinals[RailShape.ASCENDING_EAST.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }

    try {
      facingOrdinals[RailShape.ASCENDING_WEST.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }

    try {
      facingOrdinals[RailShape.ASCENDING_NORTH.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }

    try {
      facingOrdinals[RailShape.ASCENDING_SOUTH.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }

    // Sized from the current values() count, so every ordinal is a valid index.
    containerOrdinals = new int[MinecartType2.values().length];

    try {
      containerOrdinals[MinecartType2.CHEST.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }

    try {
      containerOrdinals[MinecartType2.FURNACE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }

    try {
      containerOrdinals[MinecartType2.TNT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }

    try {
      containerOrdinals[MinecartType2.SPAWNER.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }

    try {
      containerOrdinals[MinecartType2.HOPPER.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }

    try {
      containerOrdinals[MinecartType2.COMMAND_BLOCK.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
    }

  }
}
