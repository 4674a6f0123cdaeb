package net;

/** Reads a game mode (Component): its number and name, and what it lets a player do. */
public class AprWrapper {
    public static Component fromId(int id) {
        return Component.getByID(id);
    }

    public static Component fromName(String name) {
        return Component.getByName(name);
    }

    public static int getAmount(Component gameType) {
        return gameType.getId();
    }

    /** Gives the player the abilities of the game mode (flying, taking no damage, building). */
    public static void applyTo(Component gameType, PlayerAbilities abilities) {
        gameType.configurePlayerCapabilities(abilities);
    }

    /** Whether the game mode is the creative one. */
    public static boolean isStackable(Component gameType) {
        return gameType.isCreative();
    }

    /** Whether the game mode is the creative one, as PlayerController uses it (blocks break at once, stacks stay whole). */
    public static boolean isLocked(Component gameType) {
        return gameType.isCreative();
    }

    /** Whether the game mode limits building (adventure or spectator); its callers then turn a spectator away. */
    public static boolean isEnchanted(Component gameType) {
        return gameType.isAdventure() || gameType == Component.SPECTATOR;
    }
}
