package net;

class EnumSwitchMaps {
    static final int[] hitTypeMap;
    static final int[] blockKindMap = new int[BlockKind.values().length];

    static {
        try {
            blockKindMap[BlockKind.FURNACE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            blockKindMap[BlockKind.CHEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            blockKindMap[BlockKind.TNT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            blockKindMap[BlockKind.HOPPER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            blockKindMap[BlockKind.COMMAND_BLOCK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        hitTypeMap = new int[HitResultType.values().length];
        try {
            hitTypeMap[HitResultType.ENTITY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            hitTypeMap[HitResultType.BLOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            hitTypeMap[HitResultType.MISS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
