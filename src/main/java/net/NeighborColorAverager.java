package net;

import java.util.Iterator;

public class NeighborColorAverager
{

    private static final ColorSampler primaryAverager;
    private static final ColorSampler secondaryAverager;

    private static final ColorSampler tertiaryAverager;

    private static int averageNeighbors(final WorldView w, final GridPosition pos, final ColorSampler colorAggregator)
    {
        int r = 0;
        int g = 0;
        int b = 0;
        // Samples the 3x3 horizontal area around the position
        for (Iterator iterator = IterableHelper.iterator(GridPositionHelper.between(GridPositionHelper.offset(pos, -1, 0, -1), GridPositionHelper.offset(pos, 1, 0, 1))); IteratorHelper.hasNext(iterator); )
        {
            final MutableGridPosition id = (MutableGridPosition) IteratorHelper.next(iterator);
            int pixel;

            // The sampler gets the world state at each neighbour together with its position and
            // returns a packed colour; only the low 24 bits are used below.
            pixel = colorAggregator.sample(WorldViewHelper.getState(w, id), id);

            r += (pixel & 0xFF0000) >> 16;
            g += (pixel & 0xFF00) >> 8;
            b += (pixel & 0xFF);
        }

        // Dividing by 9 relies on all nine positions being visited; for example, red values
        // summing to 9 x 200 = 1800 give 200, and the mask keeps each channel in 0..255.
        r = (r / 9) & 0xFF;
        g = (g / 9) & 0xFF;
        b = (b / 9) & 0xFF;
        // Repacks the channels as 0xRRGGBB, so red 200, green 100 and blue 50 return 0xC86432.
        return (r << 16) | (g << 8) | b;
    }

    public static int averagePrimary(final WorldView w, final GridPosition pos)
    {
        return averageNeighbors(w, pos, primaryAverager);
    }

    public static int averageSecondary(final WorldView w, final GridPosition pos)
    {
        return averageNeighbors(w, pos, secondaryAverager);
    }

    public static int averageTertiary(final WorldView w, final GridPosition pos)
    {
        return averageNeighbors(w, pos, tertiaryAverager);
    }

    static
    {
        primaryAverager = new PrimaryColorSampler();
        secondaryAverager = new SecondaryColorSampler();
        tertiaryAverager = new TertiaryColorSampler();
    }
}
