/*
 * Wooden slab block that always reports itself as not double.
 */
package net;

public class NonSolidCubeBlock extends WoodenSlabBlock
{
    @Override
    public boolean isDouble()
    {
        return false;
    }
}
