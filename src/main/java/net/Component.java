package net;

/**
 * The game mode: what a player may do in the world. NOT_SET stands for no mode chosen yet. A mode's
 * number is its place in this list.
 */
public enum Component {
    NOT_SET, SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

    public int getId() {
        return this.ordinal();
    }

    public static Component getByID(int id) {
        Component[] modes = values();
        return id >= 0 && id < modes.length ? modes[id] : NOT_SET;
    }

    public static Component getByName(String name) {
        for (Component mode : values()) {
            if (mode.name().equalsIgnoreCase(name)) {
                return mode;
            }
        }
        return NOT_SET;
    }

    /** Gives the player the abilities of the mode: flying, taking no damage, building. */
    public void configurePlayerCapabilities(PlayerAbilities abilities) {
        abilities.allowFlying = this == CREATIVE || this == SPECTATOR;
        abilities.isCreativeMode = this == CREATIVE;
        abilities.disableDamage = this == CREATIVE || this == SPECTATOR;
        abilities.isFlying = this == SPECTATOR || abilities.allowFlying && abilities.isFlying;
        abilities.allowEdit = !this.isAdventure() && this != SPECTATOR;
    }

    /**
     * The mode PlayerInteractionManager asks for under this name: its players break a block at once and
     * keep the count and damage of what they use, as the item code does for isCreativeMode.
     */
    public boolean isSurvival() {
        return this == CREATIVE;
    }

    public boolean isCreative() {
        return this == CREATIVE;
    }

    public boolean isSurvivalOrAdventure() {
        return this == SURVIVAL || this == ADVENTURE;
    }

    public boolean isAdventure() {
        return this == ADVENTURE;
    }
}
