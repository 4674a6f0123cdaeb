/*
 * Animates a head circled by twelve rods. The constructor builds the parts once. Each render first
 * runs setRotationAngles, which rewrites every rod offset and the head rotation from tick age and
 * head angles, then draws the head and the rods, so no pose carries over between frames.
 */
package net;

public class ModelBlaze extends EntityState {
   /**
    * Twelve rods, posed as three rings of four: indices 0-3, 4-7 and 8-11.
    */
   private final ModelPart2[] blazeRods = new ModelPart2[12];
   private final ModelPart2 head;

   /**
    * All rods share texture origin (0, 16) and a 2x8x2 box cornered at the part origin; the head
    * is an 8x8x8 cube centred on its origin.
    */
   public ModelBlaze() {
      for(int i = 0; i < this.blazeRods.length; ++i) {
         this.blazeRods[i] = new ModelPart2(this, 0, 16);
         ModelRenderer.addBox(this.blazeRods[i], 0.0F, 0.0F, 0.0F, 2, 8, 2);
      }

      this.head = new ModelPart2(this, 0, 0);
      ModelRenderer.addBox(this.head, -4.0F, -4.0F, -4.0F, 8, 8, 8);
   }
   @Override
   public void render(Entity4 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
      
	   this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
      ModelRenderer.render(this.head, scale);
      ModelPart2[] rods = this.blazeRods;
      int count = rods.length;

      for(int index = 0; index < count; ++index) {
    	  ModelPart2 modelpart2 = rods[index];
         ModelRenderer.render(modelpart2, scale);
      }

   }
   @Override
   public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity4 entity) {
      // Top ring: radius 9, base height -2, turning backwards by 0.1 pi radians per tick.
      float f = ageInTicks * 3.1415927F * -0.1F;

      int i;
      for(i = 0; i < 4; ++i) {
         this.blazeRods[i].offsetY = -2.0F + MathHelper3.sin(((float)(i * 2) + ageInTicks) * 0.25F);
         this.blazeRods[i].offsetX = MathHelper3.sin(f) * 9.0F;
         this.blazeRods[i].offsetZ = MathHelper3.cos(f) * 9.0F;
         // Each next rod sits one radian further round, not a quarter turn; at ageInTicks 0, rod 0
         // gets X 0, Z 9 and rod 1 gets X about 7.57, Z about 4.86.
         ++f;
      }

      // Middle ring: starts a quarter pi ahead, radius 7, base height 2, turning forwards at 0.03
      // pi per tick.
      f = 0.7853982F + ageInTicks * 3.1415927F * 0.03F;

      for(i = 4; i < 8; ++i) {
         this.blazeRods[i].offsetY = 2.0F + MathHelper3.sin(((float)(i * 2) + ageInTicks) * 0.25F);
         this.blazeRods[i].offsetX = MathHelper3.sin(f) * 7.0F;
         this.blazeRods[i].offsetZ = MathHelper3.cos(f) * 7.0F;
         ++f;
      }

      // Bottom ring: radius 5, base height 11, turning backwards at 0.05 pi per tick.
      f = 0.47123894F + ageInTicks * 3.1415927F * -0.05F;

      for(i = 8; i < 12; ++i) {
         // These rods bob twice as fast as the upper rings, phased by 1.5 per index.
         this.blazeRods[i].offsetY = 11.0F + MathHelper3.sin(((float)i * 1.5F + ageInTicks) * 0.5F);
         this.blazeRods[i].offsetX = MathHelper3.sin(f) * 5.0F;
         this.blazeRods[i].offsetZ = MathHelper3.cos(f) * 5.0F;
         ++f;
      }

      // Yaw and pitch arrive in degrees; dividing by 180/pi gives radians.
      this.head.rotateAngleY = netHeadYaw / 57.295776F;
      this.head.rotateAngleX = headPitch / 57.295776F;
   }
}
