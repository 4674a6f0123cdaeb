/*
 * Stationary particle textured with a block's icon that lasts 80 ticks with no gravity. Its
 * renderer draws the whole sprite as a camera-facing quad of fixed half-size 0.5, unaffected by
 * particleScale. The quad sits at the interpolated position and uses packed light from
 * getBrightnessForRender.
 */
package net;

public class SparkParticle2 extends Particle {
   protected SparkParticle2(World world, double x, double y, double z, BlockBase block) {
      super(world, x, y, z, 0.0D, 0.0D, 0.0D);
      // The sprite comes from ActionForwarder.getIcon for the block, using the render manager's
      // draw state.
      this.setParticleTexture(ActionForwarder.getIcon(DrawHelper3.getDrawState(GameAccessor2.getRenderManager(GameAccessor2.getInstance())), block));
      this.particleBlue = 1.0F;
      this.particleGreen = 1.0F;
      this.particleRed = 1.0F;
      // Clears whatever motion the base constructor set, so the particle stays where it spawns.
      this.motionX = this.motionY = this.motionZ = 0.0D;
      this.particleGravity = 0.0F;
      this.particleMaxAge = 80;
   }

   @Override
   public int getFXLayer() {
      return 1;
   }

   @Override
   public void renderParticle(VertexBuilder buffer, Entity4 entity, float partialTicks, float rotX, float rotY, float rotZ, float offsetX, float offsetZ) {
      // Uses the full sprite bounds rather than the jittered quarter region used by
      // BlockDustParticle.
      float f = SpriteHelper.getMinU(this.particleTexture);
      float f1 = SpriteHelper.getMaxU(this.particleTexture);
      float f2 = SpriteHelper.getMinV(this.particleTexture);
      float f3 = SpriteHelper.getMaxV(this.particleTexture);
      float f4 = 0.5F;
      // Interpolates between last and current tick and subtracts interpPos; prev 2, current 4,
      // partialTicks 0.5 and interp 1 give 2.
      float f5 = (float)(this.prevPosX + (this.posX - this.prevPosX) * (double)partialTicks - this.interpPosX);
      float f6 = (float)(this.prevPosY + (this.posY - this.prevPosY) * (double)partialTicks - this.interpPosY);
      float f7 = (float)(this.prevPosZ + (this.posZ - this.prevPosZ) * (double)partialTicks - this.interpPosZ);
      int i = this.getBrightnessForRender(partialTicks);
      // The upper and lower 16 bits of the packed brightness become the two lightmap coordinates.
      int j = i >> 16 & '\uffff';
      int k = i & '\uffff';
      // Corner signs match BlockDustParticle, but U runs from max to min, so the sprite is
      // mirrored horizontally compared with that class.
      GlStateHelper2.endVertex(GlStateHelper2.lightmap(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(buffer, (double)(f5 - rotX * 0.5F - offsetX * 0.5F), (double)(f6 - rotY * 0.5F), (double)(f7 - rotZ * 0.5F - offsetZ * 0.5F)), f1, f3), this.particleRed, this.particleGreen, this.particleBlue, 1.0F), j, k));
      GlStateHelper2.endVertex(GlStateHelper2.lightmap(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(buffer, (double)(f5 - rotX * 0.5F + offsetX * 0.5F), (double)(f6 + rotY * 0.5F), (double)(f7 - rotZ * 0.5F + offsetZ * 0.5F)), f1, f2), this.particleRed, this.particleGreen, this.particleBlue, 1.0F), j, k));
      GlStateHelper2.endVertex(GlStateHelper2.lightmap(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(buffer, (double)(f5 + rotX * 0.5F + offsetX * 0.5F), (double)(f6 + rotY * 0.5F), (double)(f7 + rotZ * 0.5F + offsetZ * 0.5F)), f, f2), this.particleRed, this.particleGreen, this.particleBlue, 1.0F), j, k));
      GlStateHelper2.endVertex(GlStateHelper2.lightmap(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(buffer, (double)(f5 + rotX * 0.5F - offsetX * 0.5F), (double)(f6 - rotY * 0.5F), (double)(f7 + rotZ * 0.5F - offsetZ * 0.5F)), f, f3), this.particleRed, this.particleGreen, this.particleBlue, 1.0F), j, k));
   }
}
