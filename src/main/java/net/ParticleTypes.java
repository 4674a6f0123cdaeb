package net;

import java.util.ArrayList;
import java.util.List;

/**
 * The statistics kept for a player. The general ones are registered when the class loads; the
 * per-block and per-item arrays, indexed by block or item id, hold the statistic of each block or
 * item that has one (an empty entry means none); ids are shorts, so each array has room for any. Several fields name the same array: BLOCK_STATS, blockStats, mineBlockStats, byBlockId
 * and BLOCK_PARTICLES count blocks mined; useStats and itemUseStats (also secondaryEntries) count
 * items used; primaryEntries counts items crafted and tertiaryEntries items broken.
 */
public class ParticleTypes {
    public static final List<BaseRegistryEntry> registeredEntries = new ArrayList<>();
    public static final BaseRegistryEntry[] BLOCK_STATS = new BaseRegistryEntry[Short.MAX_VALUE + 1];
    public static final BaseRegistryEntry[] blockStats = BLOCK_STATS;
    public static final BaseRegistryEntry[] mineBlockStats = BLOCK_STATS;
    public static final BaseRegistryEntry[] byBlockId = BLOCK_STATS;
    public static final BaseRegistryEntry[] BLOCK_PARTICLES = BLOCK_STATS;
    public static final BaseRegistryEntry[] itemUseStats = new BaseRegistryEntry[Short.MAX_VALUE + 1];
    public static final BaseRegistryEntry[] useStats = itemUseStats;
    public static final BaseRegistryEntry[] secondaryEntries = itemUseStats;
    public static final BaseRegistryEntry[] primaryEntries = new BaseRegistryEntry[Short.MAX_VALUE + 1];
    public static final BaseRegistryEntry[] tertiaryEntries = new BaseRegistryEntry[Short.MAX_VALUE + 1];
    public static final BaseRegistryEntry timeSinceDeath = create("timeSinceDeath");
    public static final BaseRegistryEntry deaths = create("deaths");
    /** Counted in tenths of a point (PlayerEntity adds the damage times 10), shown as points. */
    public static final BaseRegistryEntry damageDealt = create("damageDealt", new ScaledValueFormatter());
    public static final BaseRegistryEntry damageTaken = create("damageTaken", new ScaledValueFormatter());
    public static final BaseRegistryEntry distanceByBoat = create("distanceByBoat");
    public static final BaseRegistryEntry distanceByHorse = create("distanceByHorse");
    public static final BaseRegistryEntry distanceByMinecart = create("distanceByMinecart");
    public static final BaseRegistryEntry distanceByPig = create("distanceByPig");
    public static final BaseRegistryEntry distanceClimbed = create("distanceClimbed");
    public static final BaseRegistryEntry distanceCrouched = create("distanceCrouched");
    public static final BaseRegistryEntry distanceDove = create("distanceDove");
    public static final BaseRegistryEntry distanceFallen = create("distanceFallen");
    public static final BaseRegistryEntry distanceFlown = create("distanceFlown");
    public static final BaseRegistryEntry distanceSprinted = create("distanceSprinted");
    public static final BaseRegistryEntry distanceSwum = create("distanceSwum");
    public static final BaseRegistryEntry itemsDropped = create("itemsDropped");
    public static final BaseRegistryEntry jumps = create("jumps");
    public static final BaseRegistryEntry mobKills = create("mobKills");
    public static final BaseRegistryEntry playerKills = create("playerKills");
    public static final BaseRegistryEntry timePlayed = create("timePlayed");
    public static final BaseRegistryEntry walkedDistance = create("walkedDistance");
    public static final BaseRegistryEntry armorCleaned = create("armorCleaned");
    public static final BaseRegistryEntry bannerCleaned = create("bannerCleaned");
    public static final BaseRegistryEntry cauldronFilled = create("cauldronFilled");
    public static final BaseRegistryEntry cauldronUsed = create("cauldronUsed");
    public static final BaseRegistryEntry containerOpened = create("containerOpened");
    public static final BaseRegistryEntry furnaceUsed = create("furnaceUsed");
    public static final BaseRegistryEntry openStat = create("openStat");
    public static final BaseRegistryEntry recipeUsed = create("recipeUsed");
    public static final BaseRegistryEntry breedEntry = create("breedEntry");
    public static final BaseRegistryEntry EATING = create("EATING");
    public static final BaseRegistryEntry dispenserInspected = create("dispenserInspected");
    public static final BaseRegistryEntry dropperInspected = create("dropperInspected");
    public static final BaseRegistryEntry blockInteracted = create("blockInteracted");

    /** Forgets the registered statistics. */
    public static void clear() {
        registeredEntries.clear();
    }

    private static BaseRegistryEntry create(String name) {
        return new NamedRegistryEntry(name, new TextComponent(Translator.translate(name))).register();
    }

    private static BaseRegistryEntry create(String name, StringIndexer format) {
        return new NamedRegistryEntry(name, new TextComponent(Translator.translate(name)), format).register();
    }
}
