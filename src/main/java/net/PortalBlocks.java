package net;

/**
 * The property of a portal's surface: the horizontal axis its plane runs along.
 */
public class PortalBlocks {
	public static final IProperty<Axis> AXIS = PortalBlock.AXIS;
}
