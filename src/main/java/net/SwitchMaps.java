package net;

/**
 * Case-number tables keyed by enum ordinal. Each listed constant gets 1 to 4, and any ordinal not
 * listed stays 0, a value no mapped constant uses.
 */
class SwitchMaps {
    static final int[] directionMap;
    static final int[] doorTypeMap;

    static {
        doorTypeMap = new int[Mode2.values().length];
        // Each store has its own try so a constant missing at run time throws NoSuchFieldError for
        // that entry alone. Its slot stays 0 and the others still fill.
        try {
            SwitchMaps.doorTypeMap[Mode2.OPENING.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            SwitchMaps.doorTypeMap[Mode2.WOOD_DOOR.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            SwitchMaps.doorTypeMap[Mode2.GRATES.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            SwitchMaps.doorTypeMap[Mode2.IRON_DOOR.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        directionMap = new int[Direction.values().length];
        try {
            SwitchMaps.directionMap[Direction.SOUTH.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            SwitchMaps.directionMap[Direction.WEST.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            SwitchMaps.directionMap[Direction.EAST.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            SwitchMaps.directionMap[Direction.NORTH.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
    }
}
