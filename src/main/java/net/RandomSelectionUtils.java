/*
 * Static helpers that forward to LootEntry: two fill a result list using a Random and a
 * SlotContainer or a Container, and one returns LootEntry.withEntries for a list and an array of
 * LootEntry.
 */
package net;

import java.util.List;
import java.util.Random;

public class RandomSelectionUtils
{
    public static void addRandomEntity(Random random, List resultList, SlotContainer holder, int poolWeight)
    {
        LootEntry.fillInventory(random, resultList, holder, poolWeight);
    }

    public static void addRandomWeighted(Random random, List resultList, Container generator, int poolIndex)
    {
        LootEntry.fillContainer(random, resultList, generator, poolIndex);
    }

    public static List selectRandomSubset(List entries, LootEntry[] poolTypes)
    {
        return LootEntry.withEntries(entries, poolTypes);
    }
}
