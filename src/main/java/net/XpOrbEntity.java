package net;

/** An orb of experience a broken block drops: the orb the rest of the game knows as Stat. */
public class XpOrbEntity extends Stat {
	public XpOrbEntity(World world, double x, double y, double z, int xpValue) {
		super(world, x, y, z, xpValue);
	}
}
