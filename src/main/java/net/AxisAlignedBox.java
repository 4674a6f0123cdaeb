package net;

/**
 * A box given by its two corners, as the blocks build their own boxes.
 */
public class AxisAlignedBox extends BoundingBox3 {
	public AxisAlignedBox(double x1, double y1, double z1, double x2, double y2, double z2) {
		super(x1, y1, z1, x2, y2, z2);
	}
}
