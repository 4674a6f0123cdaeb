/*
 * Biome that empties its creature spawn list and inherits everything else.
 */
package net;

public class ShrublandBiome extends Biome2
{
    public ShrublandBiome(int id)
    {
        super(id);
        ListUtil2.clear(creatures);
    }
}
