/*
 * Biome that takes its name, surface blocks, colours, terrain shape, climate, surface builder and
 * spawn lists from another biome at construction. It then forwards decoration, surface building,
 * downfall, tree choice, colour queries, class, sameness and entity types to that biome.
 * Subclasses override single methods to change one behaviour while keeping the rest of the wrapped
 * biome.
 */
package net;

import java.util.Random;

public class WrappedBiome extends Biome2
{
    protected Biome2 wrappedBiome;

    public WrappedBiome(int id, Biome2 wrappedBiomeIn)
    {
        super(id);
        wrappedBiome = wrappedBiomeIn;
        // withVariant is called from the constructor, so a subclass override runs before that
        // subclass's own fields are assigned.
        withVariant(wrappedBiomeIn.foliageColor, true);
        name = ((StringBuilder) StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), wrappedBiomeIn.name), "")).toString();
        topBlock = wrappedBiomeIn.topBlock;
        fillerBlock = wrappedBiomeIn.fillerBlock;
        shadowColor = wrappedBiomeIn.shadowColor;
        depth = wrappedBiomeIn.depth;
        scale = wrappedBiomeIn.scale;
        skyColor = wrappedBiomeIn.skyColor;
        waterFogColor = wrappedBiomeIn.waterFogColor;
        fogColor = wrappedBiomeIn.fogColor;
        climate = wrappedBiomeIn.climate;
        surfaceBuilder = wrappedBiomeIn.surfaceBuilder;
        creatures = ListFactory.copyOf(wrappedBiomeIn.creatures);
        monsters = ListFactory.copyOf(wrappedBiomeIn.monsters);
        ambientCreatures = ListFactory.copyOf(wrappedBiomeIn.ambientCreatures);
        waterCreatures = ListFactory.copyOf(wrappedBiomeIn.waterCreatures);
        skyColor = wrappedBiomeIn.skyColor;
        waterFogColor = wrappedBiomeIn.waterFogColor;
        // These later assignments set the final values: the wrapped depth plus 0.1 and scale plus
        // 0.2, so 0.1 and 0.2 become 0.2 and 0.4.
        depth = wrappedBiomeIn.depth + 0.1F;
        scale = wrappedBiomeIn.scale + 0.2F;
    }

    @Override
    public void decorate(World worldIn, Random rand, GridPosition pos)
    {
        // The wrapped biome's decorator runs, but the wrapper rather than wrappedBiome is passed
        // as the biome argument; BadlandsLikeBiome passes its own decorator instead.
        FeaturePopulator.populate(wrappedBiome.decorator, worldIn, rand, this, pos);
    }

    @Override
    public void buildSurface(World terrainIn, Random rand, ChunkPrimer chunkPrimerIn, int x, int z, double noiseVal)
    {
        wrappedBiome.buildSurface(terrainIn, rand, chunkPrimerIn, x, z, noiseVal);
    }

    @Override
    public float getDownfall()
    {
        return wrappedBiome.getDownfall();
    }

    @Override
    public DecoratedFeature pickFeature(Random rand)
    {
        return wrappedBiome.pickFeature(rand);
    }

    @Override
    public int getTemperatureColor(GridPosition pos)
    {
        return wrappedBiome.getTemperatureColor(pos);
    }

    @Override
    public int getFoliageColor(GridPosition pos)
    {
        return wrappedBiome.getFoliageColor(pos);
    }

    @Override
    public Class <? extends Biome2 > getBiomeClass()
    {
        // Returns the wrapped biome's class, not WrappedBiome or a subclass of it.
        return wrappedBiome.getBiomeClass();
    }

    @Override
    public boolean isSameBiome(Biome2 biome)
    {
        return wrappedBiome.isSameBiome(biome);
    }

    @Override
    public EntitySpawnList getEntityTypes()
    {
        return wrappedBiome.getEntityTypes();
    }
}
