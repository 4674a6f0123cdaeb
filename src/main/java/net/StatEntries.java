/*
 * Each field is built once when the class loads: create uses the name both as the entry's name and
 * as the key Translator.translate turns into its display text, and keeps whatever register()
 * returns.
 */
package net;

/**
 * The statistics a player earns once, as achievements.
 */
public class StatEntries {
    public static final BaseRegistryEntry exploreAllBiomes = create("exploreAllBiomes");
    public static final BaseRegistryEntry enterPortal = create("enterPortal");
    public static final BaseRegistryEntry enterTheEnd = create("enterTheEnd");
    public static final BaseRegistryEntry winGame = create("winGame");

    private static BaseRegistryEntry create(String name) {
        return new BaseRegistryEntry(name, new TextComponent(Translator.translate(name))).register();
    }
}
