package net;

/**
 * An orb of experience lying in the world, worth xpValue to the player who picks it up.
 */
public class XpOrbEntity extends Entity4 {
	private final int xpValue;

	public XpOrbEntity(World world, double x, double y, double z, int xpValue) {
		super(world);
		this.setSize(0.5F, 0.5F);
		this.setPosition(x, y, z);
		this.xpValue = xpValue;
	}

	public int getXpValue() {
		return this.xpValue;
	}
}
