/*
 * Static forwarders onto ModelPig that apply a model state, living animations and rotation angles.
 * applyRotationAngles reorders its arguments, passing the entity last to setRotationAngles.
 */
package net;

public class ModelPigHelper {

    public static void applyModel(ModelPig modelPig, EntityState model) {
        modelPig.applyModel(model);
    }

    public static void applyLivingAnimations(ModelPig modelPig, LivingCreature base, float limbSwing, float limbSwingAmount, float partialTicks) {
        modelPig.setLivingAnimations(base, limbSwing, limbSwingAmount, partialTicks);
    }

    public static void applyRotationAngles(ModelPig modelPig, Entity4 base, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
        modelPig.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, base);
    }

}
