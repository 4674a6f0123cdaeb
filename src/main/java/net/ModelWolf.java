/*
 * Poses a thin-limbed biped with extra front legs, a chest bar and a flat plate drawn over the
 * base biped. setRotationAngles runs the base pose, then sets visibility from the actor's alive
 * and on-ground state, copies three angles from the actor's inventory object onto the front legs
 * and chest, and turns the plate against the entity's yaw. render draws the base model, then the
 * extra parts in their own matrix scope.
 */
package net;

public class ModelWolf extends BipedBaseModel {

   /**
    * Extra parts drawn only by this class's render, not by the base biped.
    */
   public ModelPart2 leftFrontLeg;
   public ModelPart2 rightFrontLeg;
   public ModelPart2 chest;
   public ModelPart2 plate;


   /**
    * Only Actor entities get posed beyond the base pose; others keep whatever visibility flags
    * were last set.
    */
   @Override
   public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity4 entity) {
      super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
      if(entity instanceof Actor) {
         Actor entitywolf = (Actor)entity;
         // Both arms show only while the actor is alive.
         this.bipedLeftArm.visible = ActorAccessors2.isAlive(entitywolf);
         this.bipedRightArm.visible = ActorAccessors2.isAlive(entitywolf);
         // The plate shows only while the actor is off the ground.
         this.plate.visible = !ActorAccessors2.isOnGround(entitywolf);
         // Leg offsets are reset to the constructor's values on every call, so a change made
         // elsewhere does not last into this pose.
         ModelRenderer.setOffset(this.bipedLeftLeg, 1.9F, 12.0F, 0.0F);
         ModelRenderer.setOffset(this.bipedRightLeg, -1.9F, 12.0F, 0.0F);
         
         // The three floats are read as degrees and multiplied by pi/180, so 90 gives about 1.5708
         // radians; front legs and chest take the same angles and turn as one.
         this.leftFrontLeg.rotateAngleX = 0.017453292F * LnFloatAccessors.getFirstFloat(ActorAccessors2.getInventory(entitywolf));
         this.leftFrontLeg.rotateAngleY = 0.017453292F * LnFloatAccessors.getSecondFloat(ActorAccessors2.getInventory(entitywolf));
         this.leftFrontLeg.rotateAngleZ = 0.017453292F * LnFloatAccessors.getThirdFloat(ActorAccessors2.getInventory(entitywolf));
         this.rightFrontLeg.rotateAngleX = 0.017453292F * LnFloatAccessors.getFirstFloat(ActorAccessors2.getInventory(entitywolf));
         this.rightFrontLeg.rotateAngleY = 0.017453292F * LnFloatAccessors.getSecondFloat(ActorAccessors2.getInventory(entitywolf));
         this.rightFrontLeg.rotateAngleZ = 0.017453292F * LnFloatAccessors.getThirdFloat(ActorAccessors2.getInventory(entitywolf));
         this.chest.rotateAngleX = 0.017453292F * LnFloatAccessors.getFirstFloat(ActorAccessors2.getInventory(entitywolf));
         this.chest.rotateAngleY = 0.017453292F * LnFloatAccessors.getSecondFloat(ActorAccessors2.getInventory(entitywolf));
         this.chest.rotateAngleZ = 0.017453292F * LnFloatAccessors.getThirdFloat(ActorAccessors2.getInventory(entitywolf));
         
         float f = (LnFloatAccessors.getFirstFloat(ActorAccessors2.getOwner(entitywolf)) + LnFloatAccessors.getFirstFloat(ActorAccessors2.getVehicle(entitywolf))) / 2.0F;
         float f1 = (LnFloatAccessors.getSecondFloat(ActorAccessors2.getOwner(entitywolf)) + LnFloatAccessors.getSecondFloat(ActorAccessors2.getVehicle(entitywolf))) / 2.0F;
         float f2 = (LnFloatAccessors.getThirdFloat(ActorAccessors2.getOwner(entitywolf)) + LnFloatAccessors.getThirdFloat(ActorAccessors2.getVehicle(entitywolf))) / 2.0F;
         // The plate has no pitch or roll and takes the negated yaw, cancelling the entity's turn:
         // a rotationYaw of 45 gives about -0.785 radians.
         this.plate.rotateAngleX = 0.0F;
         this.plate.rotateAngleY = 0.017453292F * -entity.rotationYaw;
         this.plate.rotateAngleZ = 0.0F;
      }

   }
   
   
   public ModelWolf() {
      this(0.0F);
   }

   /**
    * Every box gets the same scale; each part's texture origin is the pair after this.
    */
   public ModelWolf(float scale) {
      super(scale, 64, 64);
      this.bipedHead = new ModelPart2(this, 0, 0);
      ModelRenderer.addBox(this.bipedHead, -1.0F, -7.0F, -1.0F, 2, 7, 2, scale);
      ModelRenderer.setOffset(this.bipedHead, 0.0F, 0.0F, 0.0F);
      this.bipedBody = new ModelPart2(this, 0, 26);
      ModelRenderer.addBox(this.bipedBody, -6.0F, 0.0F, -1.5F, 12, 3, 3, scale);
      ModelRenderer.setOffset(this.bipedBody, 0.0F, 0.0F, 0.0F);
      this.bipedRightArm = new ModelPart2(this, 24, 0);
      ModelRenderer.addBox(this.bipedRightArm, -2.0F, -2.0F, -1.0F, 2, 12, 2, scale);
      ModelRenderer.setOffset(this.bipedRightArm, -5.0F, 2.0F, 0.0F);
      this.bipedLeftArm = new ModelPart2(this, 32, 16);
      this.bipedLeftArm.mirror = true;
      ModelRenderer.addBox(this.bipedLeftArm, 0.0F, -2.0F, -1.0F, 2, 12, 2, scale);
      ModelRenderer.setOffset(this.bipedLeftArm, 5.0F, 2.0F, 0.0F);
      this.bipedRightLeg = new ModelPart2(this, 8, 0);
      ModelRenderer.addBox(this.bipedRightLeg, -1.0F, 0.0F, -1.0F, 2, 11, 2, scale);
      ModelRenderer.setOffset(this.bipedRightLeg, -1.9F, 12.0F, 0.0F);
      this.bipedLeftLeg = new ModelPart2(this, 40, 16);
      this.bipedLeftLeg.mirror = true;
      ModelRenderer.addBox(this.bipedLeftLeg, -1.0F, 0.0F, -1.0F, 2, 11, 2, scale);
      ModelRenderer.setOffset(this.bipedLeftLeg, 1.9F, 12.0F, 0.0F);
      // Front legs span y 3 to 10 either side of the centre, with a zero offset.
      this.leftFrontLeg = new ModelPart2(this, 16, 0);
      ModelRenderer.addBox(this.leftFrontLeg, -3.0F, 3.0F, -1.0F, 2, 7, 2, scale);
      ModelRenderer.setOffset(this.leftFrontLeg, 0.0F, 0.0F, 0.0F);
      this.leftFrontLeg.visible = true;
      this.rightFrontLeg = new ModelPart2(this, 48, 16);
      ModelRenderer.addBox(this.rightFrontLeg, 1.0F, 3.0F, -1.0F, 2, 7, 2, scale);
      ModelRenderer.setOffset(this.rightFrontLeg, 0.0F, 0.0F, 0.0F);
      
      this.chest = new ModelPart2(this, 0, 48);
      ModelRenderer.addBox(this.chest, -4.0F, 10.0F, -1.0F, 8, 2, 2, scale);
      ModelRenderer.setOffset(this.chest, 0.0F, 0.0F, 0.0F);
      // A 12x1x12 slab whose box lies at y 11 to 12, with its offset adding another 12.
      this.plate = new ModelPart2(this, 0, 32);
      ModelRenderer.addBox(this.plate, -6.0F, 11.0F, -6.0F, 12, 1, 12, scale);
      ModelRenderer.setOffset(this.plate, 0.0F, 12.0F, 0.0F);
   }

   /**
    * The base biped is drawn first; the extra parts follow.
    */
   @Override
   public void render(Entity4 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
      super.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
      // Push and pop keep the scale and translation below from reaching anything drawn afterwards.
      GlStateManager.pushMatrix();
      // Children draw the extra parts at half size, moved by 24 times scale on y; sneaking is
      // checked only for adults.
      if(this.isChild) {
         float f = 2.0F;
         
         GlStateManager.scale(0.5F, 0.5F, 0.5F);
         GlStateManager.translate(0.0F, 24.0F * scale, 0.0F);
         
      } else if(EntityUtil.isSneaking(entity)) {
         GlStateManager.translate(0.0F, 0.2F, 0.0F);
      }

      ModelRenderer.render(this.leftFrontLeg, scale);
      ModelRenderer.render(this.rightFrontLeg, scale);
      ModelRenderer.render(this.chest, scale);
      ModelRenderer.render(this.plate, scale);
      GlStateManager.popMatrix();
   }

   /**
    * The right arm is forced visible for the base draw, then the earlier flag is restored, so the
    * alive-based visibility from setRotationAngles still holds for the next render.
    */
   @Override
   public void renderWithoutShadow(float scale) {
      boolean b = this.bipedRightArm.visible;
      this.bipedRightArm.visible = true;
      super.renderWithoutShadow(scale);
      this.bipedRightArm.visible = b;
   }
}
