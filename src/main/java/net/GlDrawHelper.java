/*
 * Passes the array, offsets, per-axis counts and scales, and the factor straight to
 * PerlinNoise.fillNoise. It then logs an empty message if DebugTrace returned loggers before the
 * fill.
 */
package net;

public class GlDrawHelper
{
    public static void drawSegment(PerlinNoise noise, double[] values, double offsetX, double offsetY, double offsetZ, int countX, int countY, int countZ, double scaleX, double scaleY, double scaleZ, double factor)
    {
		Logger2[] debugFlags = DebugTrace.getLoggers();
		noise.fillNoise(values, offsetX, offsetY, offsetZ, countX, countY, countZ, scaleX, scaleY, scaleZ, factor);
		
		if(debugFlags != null)
			Logger2.log("");
    }
}
