package net;

/**
 * Hears the changes of a world border: its size (at once, or over a time), its centre, its
 * warning time and distance, and the damage it deals per block and the distance it spares.
 */
public interface NumericListener {
	void updateDouble(WorldBorder border, double size);

	void updateDoubleTimed(WorldBorder border, double oldSize, double newSize, long time);

	void updateDoublePair(WorldBorder border, double x, double z);

	void updateInt(WorldBorder border, int warningTime);

	void updateIntAlt(WorldBorder border, int warningDistance);

	void updateDoubleAlt(WorldBorder border, double damagePerBlock);

	void updateSingleDouble(WorldBorder border, double damageBuffer);
}
