/*
 * Lookup tables, one per enum, that map each constant's ordinal to a small int code, so a switch
 * can branch on a fixed code instead of on ordinals, which shift if constants are reordered. Each
 * table is sized from the loaded enum's values(); mapped constants get a nonzero code and every
 * other constant keeps 0, a code no table assigns. All tables are filled once when the class
 * loads.
 */
package net;

class SwitchMaps {
    static final int[] directionMap;
    static final int[] doorTypeMap;
    static final int[] digStatusMap;
    static final int[] stateSyncMap;
    static final int[] clientStatusMap;

    static {
        doorTypeMap = new int[Mode2.values().length];
        // Each assignment sits in its own try, so a constant missing from the loaded enum class
        // (NoSuchFieldError) skips only that entry; its slot is never set and the remaining
        // entries are still filled.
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
        // Directions map SOUTH 1, WEST 2, EAST 3 and NORTH 4; any other Direction constant reads
        // 0.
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
            // Codes here start at 3: RELEASE_USE_ITEM is 3 and the three destroy-block actions get
            // 4 to 6, so 1 and 2 never occur in this table.
            digStatusMap = new int[PlayerAction.values().length];
        try {
            SwitchMaps.digStatusMap[PlayerAction.RELEASE_USE_ITEM.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            SwitchMaps.digStatusMap[PlayerAction.START_DESTROY_BLOCK.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            SwitchMaps.digStatusMap[PlayerAction.ABORT_DESTROY_BLOCK.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            SwitchMaps.digStatusMap[PlayerAction.STOP_DESTROY_BLOCK.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        // Seven actions get codes 1 to 7 in listed order; STOP_SWIMMING, for example, maps to 4
        // and WAKE_UP to 5.
        stateSyncMap = new int[EntityActionKind.values().length];
        try {
            SwitchMaps.stateSyncMap[EntityActionKind.START_GLOWING.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            SwitchMaps.stateSyncMap[EntityActionKind.STOP_GLOWING.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            SwitchMaps.stateSyncMap[EntityActionKind.START_SWIMMING.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            SwitchMaps.stateSyncMap[EntityActionKind.STOP_SWIMMING.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            SwitchMaps.stateSyncMap[EntityActionKind.WAKE_UP.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            SwitchMaps.stateSyncMap[EntityActionKind.HORSE_JUMP.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            SwitchMaps.stateSyncMap[EntityActionKind.OPEN_HORSE_INVENTORY.ordinal()] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        // Three DataKind constants are mapped to 1, 2 and 3; any other constant reads 0.
        clientStatusMap = new int[DataKind.values().length];
        try {
            SwitchMaps.clientStatusMap[DataKind.PERFORM_RESPAWN.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            SwitchMaps.clientStatusMap[DataKind.REQUEST_STATS.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            SwitchMaps.clientStatusMap[DataKind.OPEN_INVENTORY_ACHIEVEMENT.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
    }
}
