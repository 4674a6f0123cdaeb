/*
 * Renders a block-textured dust particle that starts grey and can be recolored from its block. The
 * constructor picks the sprite for the block state and sets gravity, base color and a halved
 * scale. tintAt or tintFromState then multiplies that color by a packed RGB value and records the
 * position that getBrightnessForRender later uses. renderParticle draws a camera-facing quad from
 * a quarter-sized sub-region of the sprite.
 */
package net;

public class BlockDustParticle extends Particle {
   private BlockState2 blockState;
   /**
    * Assigned only by tintAt and tintFromState; getBrightnessForRender reads it for its fallback
    * light lookup.
    */
   private GridPosition pos;

   protected BlockDustParticle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, BlockState2 blockState) {
      super(world, x, y, z, xSpeed, ySpeed, zSpeed);
      this.blockState = blockState;
      this.setParticleTexture(BlockTextureHelper.getTexture(DqFacade.getState(GameAccessor2.getPlayerState(GameAccessor2.getInstance())), blockState));
      // Gravity is taken from the block's hardness field.
      this.particleGravity = BlockStateUtil3.getBlock(blockState).hardness;
      this.particleBlue = 0.6F;
      this.particleGreen = 0.6F;
      this.particleRed = 0.6F;
      // Halves whatever scale the base constructor assigned.
      this.particleScale /= 2.0F;
   }

   public BlockDustParticle tintAt(GridPosition pos) {
      this.pos = pos;
      if (BlockStateUtil3.getBlock(this.blockState) == Blocks.UNTINTED) {
         return this;
      } else {
         // The int is read as packed 0xRRGGBB, and each byte divided by 255 scales one channel;
         // 0x80FF00 turns red 0.6 into about 0.30, keeps green at 0.6 and zeroes blue.
         int i = ItemHelper3.getWeakPower(BlockStateUtil3.getBlock(this.blockState), (WorldView)this.world, pos);
         this.particleRed *= (float)(i >> 16 & 255) / 255.0F;
         this.particleGreen *= (float)(i >> 8 & 255) / 255.0F;
         this.particleBlue *= (float)(i & 255) / 255.0F;
         return this;
      }
   }

   /**
    * Tints the same way as tintAt, but the color value comes from the block and its state rather
    * than the world and a position, and pos becomes the particle's current coordinates.
    */
   public BlockDustParticle tintFromState() {
      this.pos = new GridPosition(this.posX, this.posY, this.posZ);
      Block block = BlockStateUtil3.getBlock(this.blockState);
      if (block != Blocks.UNTINTED) {
         int i = ItemHelper3.getFlammability(block, this.blockState);
         this.particleRed *= (float)(i >> 16 & 255) / 255.0F;
         this.particleGreen *= (float)(i >> 8 & 255) / 255.0F;
         this.particleBlue *= (float)(i & 255) / 255.0F;
      }

      return this;
   }

   @Override
   public int getFXLayer() {
      return 1;
   }

   @Override
   public void renderParticle(VertexBuilder buffer, Entity4 entity, float partialTicks, float rotX, float rotY, float rotZ, float offsetX, float offsetZ) {
      // Without a sprite, UVs address a 1/16 atlas cell offset by a quarter per jitter step; the
      // 0.015609375 width is slightly under 1/64, a quarter of that cell.
      float f = (this.particleTextureIndexX + this.particleTextureJitterX / 4.0F) / 16.0F;
      float f1 = f + 0.015609375F;
      float f2 = (this.particleTextureIndexY + this.particleTextureJitterY / 4.0F) / 16.0F;
      float f3 = f2 + 0.015609375F;
      // Half-extent of the quad, so the particle spans 0.2 times its scale.
      float f4 = 0.1F * this.particleScale;
      if (this.particleTexture != null) {
         // With a sprite, the UVs cover one quarter of its 0-16 range chosen by jitter; jitter X
         // of 2 maps to 8..12.
         f = SpriteHelper.getInterpolatedU(this.particleTexture, (double)(this.particleTextureJitterX / 4.0F * 16.0F));
         f1 = SpriteHelper.getInterpolatedU(this.particleTexture, (double)((this.particleTextureJitterX + 1.0F) / 4.0F * 16.0F));
         f2 = SpriteHelper.getInterpolatedV(this.particleTexture, (double)(this.particleTextureJitterY / 4.0F * 16.0F));
         f3 = SpriteHelper.getInterpolatedV(this.particleTexture, (double)((this.particleTextureJitterY + 1.0F) / 4.0F * 16.0F));
      }

      // Linear interpolation between last and current tick, made relative to interpPos; prev 10,
      // current 11, partialTicks 0.25 and interp 5 give 6.25.
      float f5 = (float)(this.prevPosX + (this.posX - this.prevPosX) * (double)partialTicks - this.interpPosX);
      float f6 = (float)(this.prevPosY + (this.posY - this.prevPosY) * (double)partialTicks - this.interpPosY);
      float f7 = (float)(this.prevPosZ + (this.posZ - this.prevPosZ) * (double)partialTicks - this.interpPosZ);
      int i = this.getBrightnessForRender(partialTicks);
      // The packed brightness is split into its upper and lower 16 bits for the two lightmap
      // coordinates.
      int j = i >> 16 & '\uffff';
      int k = i & '\uffff';
      // The corners combine the rot and offset axes with signs (-,-), (-,+), (+,+), (+,-), and
      // each is paired with a matching UV corner so the sprite maps onto the quad.
      GlStateHelper2.endVertex(GlStateHelper2.lightmap(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(buffer, (double)(f5 - rotX * f4 - offsetX * f4), (double)(f6 - rotY * f4), (double)(f7 - rotZ * f4 - offsetZ * f4)), f, f3), this.particleRed, this.particleGreen, this.particleBlue, 1.0F), j, k));
      GlStateHelper2.endVertex(GlStateHelper2.lightmap(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(buffer, (double)(f5 - rotX * f4 + offsetX * f4), (double)(f6 + rotY * f4), (double)(f7 - rotZ * f4 + offsetZ * f4)), f, f2), this.particleRed, this.particleGreen, this.particleBlue, 1.0F), j, k));
      GlStateHelper2.endVertex(GlStateHelper2.lightmap(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(buffer, (double)(f5 + rotX * f4 + offsetX * f4), (double)(f6 + rotY * f4), (double)(f7 + rotZ * f4 + offsetZ * f4)), f1, f2), this.particleRed, this.particleGreen, this.particleBlue, 1.0F), j, k));
      GlStateHelper2.endVertex(GlStateHelper2.lightmap(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(buffer, (double)(f5 + rotX * f4 - offsetX * f4), (double)(f6 - rotY * f4), (double)(f7 + rotZ * f4 - offsetZ * f4)), f1, f3), this.particleRed, this.particleGreen, this.particleBlue, 1.0F), j, k));
   }

   @Override
   public int getBrightnessForRender(float partialTicks) {
      int i = super.getBrightnessForRender(partialTicks);
      int j = 0;
      if (WorldFacade.isDead(this.world, this.pos)) {
         j = WorldFacade.getLevel(this.world, this.pos, 0);
      }

      // A nonzero base brightness always wins; only zero falls back to j, which stays 0 unless
      // WorldFacade.isDead holds for the stored pos.
      return i == 0 ? j : i;
   }
}
