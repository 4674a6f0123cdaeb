package net;

/** What a kind of entity with a spawn egg keeps: the statistic counted when a player kills one. */
public class SpawnEggInfo {
    public BaseRegistryEntry killStat;
}
