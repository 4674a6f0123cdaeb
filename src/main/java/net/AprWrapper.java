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

    /** Whether the game mode keeps the survival rules (survival or adventure). */
    public static boolean isLocked(Component gameType) {
        return gameType.isSurvivalOrAdventure();
    }

    /** Whether the game mode is the adventure one, where blocks are broken and placed only with the right tools. */
    public static boolean isEnchanted(Component gameType) {
        return gameType.isAdventure();
    }
}
