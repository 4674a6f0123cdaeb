/*
 * Solid block type that always reports itself as opaque.
 */
package net;

public class SolidCubeBlock extends SolidBlockBase
{
    @Override
    public boolean isOpaque()
    {
        return true;
    }
}
