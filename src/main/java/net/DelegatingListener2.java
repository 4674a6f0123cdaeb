/*
 * Mirrors world border changes onto the owner's border. Each callback ignores the border it was
 * called with. It passes its values unchanged, in the same order, to the matching WorldValues
 * method on owner.getWorldBorder(), which is fetched again on each call.
 */
package net;

class DelegatingListener2 implements NumericListener
{
    /**
     * The world whose border receives every update; set once at construction.
     */
    final ParentedWorld owner;

    DelegatingListener2(ParentedWorld owner)
    {
        this.owner = owner;
    }

    @Override
    public void updateDouble(WorldBorder border, double value)
    {
        // Because the border argument is unused, a change reported for any border drives this
        // owner's border.
        WorldValues.applyDouble(this.owner.getWorldBorder(), value);
    }

    @Override
    public void updateDoubleTimed(WorldBorder border, double from, double to, long time)
    {
        WorldValues.applyDoubleTimed(this.owner.getWorldBorder(), from, to, time);
    }

    @Override
    public void updateDoublePair(WorldBorder border, double first, double second)
    {
        WorldValues.applyDoublePair(this.owner.getWorldBorder(), first, second);
    }

    @Override
    public void updateInt(WorldBorder border, int value)
    {
        WorldValues.applyInt(this.owner.getWorldBorder(), value);
    }

    @Override
    public void updateIntAlt(WorldBorder border, int value)
    {
        WorldValues.applyIntAlt(this.owner.getWorldBorder(), value);
    }

    @Override
    public void updateDoubleAlt(WorldBorder border, double value)
    {
        WorldValues.applyDoubleAlt(this.owner.getWorldBorder(), value);
    }

    @Override
    public void updateSingleDouble(WorldBorder border, double value)
    {
        WorldValues.applySingleDouble(this.owner.getWorldBorder(), value);
    }
}
