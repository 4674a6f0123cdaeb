/*
 * Biome with all four spawn lists emptied and then given a single monster entry, dirt for both
 * surface layers, a SpawnDecorator, and no snow accumulation at any temperature.
 */
package net;

public class BarrenBiome extends Biome2
{
    public BarrenBiome(int id)
    {
        super(id);
        ListUtil2.clear(monsters);
        ListUtil2.clear(creatures);
        ListUtil2.clear(waterCreatures);
        ListUtil2.clear(ambientCreatures);
        ListUtil2.add(monsters, new SpawnEntry(EntityHolder.class, 10, 4, 4));
        topBlock = ItemHelper3.getHeldStack(Blocks.DIRT);
        fillerBlock = ItemHelper3.getHeldStack(Blocks.DIRT);
        decorator = new SpawnDecorator();
    }

    @Override
    public int getSnowAccumulation(float temperature)
    {
        return 0;
    }
}
