package net;

/**
 * An orb of experience lying in the world, worth xpValue to the player who picks it up.
 * The repo gives the orb no size of its own, so it keeps the entity's.
 */
public class XpOrbEntity extends Entity4 {
	private final int xpValue;

	public XpOrbEntity(World world, double x, double y, double z, int xpValue) {
		super(world);
		this.setPosition(x, y, z);
		this.xpValue = xpValue;
	}

	public int getXpValue() {
		return this.xpValue;
	}
}
