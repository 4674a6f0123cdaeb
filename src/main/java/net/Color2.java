/*
 * Mutable RGBA colour with float components and five shared opaque presets; the three-argument
 * constructor fixes alpha at 1.
 */
package net;

public class Color2 {
	public static final Color2 WHITE = new Color2(1.0F, 1.0F, 1.0F, 1.0F);
	public static final Color2 RED = new Color2(1.0F, 0.0F, 0.0F, 1.0F);
	public static final Color2 GREEN = new Color2(0.0F, 1.0F, 0.0F, 1.0F);
	public static final Color2 BLUE = new Color2(0.0F, 0.0F, 1.0F, 1.0F);
	public static final Color2 BLACK = new Color2(0.0F, 0.0F, 0.0F, 1.0F);

	/**
	 * The components are public and mutable, so a change to a preset such as WHITE is seen by
	 * every user; the constructors store values without clamping.
	 */
	public float red = 0.0F;
	public float green = 0.0F;
	public float blue = 0.0F;
	public float alpha = 0.0F;

	public Color2(float par1, float par2, float par3) {
		this.red = par1;
		this.green = par2;
		this.blue = par3;
		this.alpha = 1.0F;
	}

	public Color2(float par1, float par2, float par3, float par4) {
		this.red = par1;
		this.green = par2;
		this.blue = par3;
		this.alpha = par4;
	}
}
