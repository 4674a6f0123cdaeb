package net;

/**
 * The achievements the player and the client name directly. Which entries of the achievements
 * table (EntryTable) they are is not in the repo (the table's names are in its encrypted string
 * table), so each is kept as a statistic of its own under its field name.
 */
public class Achievements {
    public static final BaseRegistryEntry openInventory = create("openInventory");
    public static final BaseRegistryEntry overkill = create("overkill");
    public static final BaseRegistryEntry longRailTrip = create("longRailTrip");
    public static final BaseRegistryEntry killHostile = create("killHostile");

    private static BaseRegistryEntry create(String name) {
        return new NamedRegistryEntry(name, new TextComponent(Translator.translate(name))).register();
    }
}
