/*
 * Builds three boxes on a 64x64 texture and draws all of them at scale 0.0625 (1/16).
 */
package net;

/**
 * Banner model made of a flag, a pole and a crossbar.
 */
public class BannerModel extends EntityState {

	public ModelPart2 flag;

	public ModelPart2 pole;

	public ModelPart2 crossbar;

	public BannerModel() {
		this.textureWidth = 64;
		this.textureHeight = 64;
		this.flag = new ModelPart2(this, 0, 0);
		ModelParts.addBox(this.flag, -10.0F, 0.0F, -2.0F, 20, 40, 1, 0.0F);
		this.pole = new ModelPart2(this, 44, 0);
		ModelParts.addBox(this.pole, -1.0F, -30.0F, -1.0F, 2, 42, 2, 0.0F);
		this.crossbar = new ModelPart2(this, 0, 42);
		ModelParts.addBox(this.crossbar, -10.0F, -32.0F, -1.0F, 20, 2, 2, 0.0F);
	}

	public void renderBanner() {
		// The flag's offsetY is set to -32 on every call, so each render draws it at the same
		// place.
		this.flag.offsetY = -32.0F;
		ModelParts.render(this.flag, 0.0625F);
		ModelParts.render(this.pole, 0.0625F);
		ModelParts.render(this.crossbar, 0.0625F);
	}

}
