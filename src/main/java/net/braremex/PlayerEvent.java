/*
 * An immutable pair of a player's name and display name, both set once at construction and read
 * back unchanged.
 */
package net.braremex;

/** An answer naming a player. */
public class PlayerEvent {
    private final String name;
    private final String displayName;

    public PlayerEvent(String name, String displayName) {
        this.name = name;
        this.displayName = displayName;
    }

    public String getName() {
        return this.name;
    }

    public String getDisplayName() {
        return this.displayName;
    }
}
