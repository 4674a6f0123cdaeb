/*
 * Hashes four ints by passing them, in argument order, as one array to the inherited selectRandom.
 */
package net;

public class FourIntHasher extends HasherBase
{
    public FourIntHasher(long seed, HashSpec shapre)
    {
        super(seed, shapre);
    }

    @Override
    protected int hash4(int first, int second, int third, int fourth)
    {
        return selectRandom(new int[] {first, second, third, fourth});
    }
}
