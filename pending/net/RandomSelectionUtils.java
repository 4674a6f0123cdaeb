package net;

import java.util.List;
import java.util.Random;

public class RandomSelectionUtils
{
    public static void addRandomEntity(Random random, List resultList, Container3 holder, int poolWeight)
    {
        LootTable.fillInventory(random, resultList, holder, poolWeight);
    }

    public static void addRandomWeighted(Random random, List resultList, Container generator, int poolIndex)
    {
        LootTable.fillContainer(random, resultList, generator, poolIndex);
    }

    public static List selectRandomSubset(List entries, LootTable[] poolTypes)
    {
        return LootTable.withEntries(entries, poolTypes);
    }
}
