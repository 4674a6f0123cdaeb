/*
 * Maps RailShape ordinals to fixed codes 1 to 6 for six named shapes; every other RailShape
 * constant keeps the array default 0.
 */
package net;

class ShapeOrdinalMap
{
    /**
     * Sized to every RailShape value, so any ordinal indexes in range.
     */
    static final int[] shapeOrdinals = new int[RailShape.values().length];

    static
    {
        // Each entry sits in its own try, so a NoSuchFieldError for one missing constant skips
        // only that entry and the rest still get filled.
        try
        {
            shapeOrdinals[RailShape.NORTH_SOUTH.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored)
        {
        }

        try
        {
            shapeOrdinals[RailShape.EAST_WEST.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored)
        {
        }

        try
        {
            shapeOrdinals[RailShape.ASCENDING_EAST.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored)
        {
        }

        try
        {
            shapeOrdinals[RailShape.ASCENDING_WEST.ordinal()] = 4;
        }
        catch (NoSuchFieldError ignored)
        {
        }

        try
        {
            shapeOrdinals[RailShape.ASCENDING_NORTH.ordinal()] = 5;
        }
        catch (NoSuchFieldError ignored)
        {
        }

        try
        {
            shapeOrdinals[RailShape.ASCENDING_SOUTH.ordinal()] = 6;
        }
        catch (NoSuchFieldError ignored)
        {
        }
    }
}
