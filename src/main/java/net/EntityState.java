package net;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The base of the entity models: the parts a model is built of, the texture size they map onto,
 * and the hooks the renderer calls each frame - the animations that need the living entity, the
 * angles for the current pose, and the drawing. The hooks do nothing until a model fills them in;
 * setLivingAnimations goes on to animate and prepareAnimation, setRotationAngles to setAngles,
 * so a model may fill in any one of them.
 */
public class EntityState {
    public List parts = new ArrayList();
    public int textureWidth = 64;
    public int textureHeight = 32;
    public float swingProgress;
    public boolean isRiding;
    public boolean isChild;
    /** The pose and held stacks of the entity drawn, as the renderer sets them before drawing. */
    public boolean sneaking;
    public Slot3 mainInventory;
    public Slot3 offhandInventory;
    private final Map<String, TextureOffset> textureOffsets = new HashMap<>();

    public void render(Entity4 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    }

    public void drawRect(Entity4 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    public void drawQuad(Entity4 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity4 entity) {
        this.setAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    public void setAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity4 entity) {
    }

    public void drawQuad(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity4 entity) {
        this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    public void setLivingAnimations(LivingCreature entity, float limbSwing, float limbSwingAmount, float partialTicks) {
        this.animate(entity, limbSwing, limbSwingAmount, partialTicks);
    }

    public void animate(LivingCreature entity, float limbSwing, float limbSwingAmount, float partialTicks) {
        this.prepareAnimation(entity, limbSwing, limbSwingAmount, partialTicks);
    }

    public void prepareAnimation(LivingCreature entity, float limbSwing, float limbSwingAmount, float partialTicks) {
    }

    public void drawModel(LivingCreature entity, float limbSwing, float limbSwingAmount, float partialTicks) {
        this.setLivingAnimations(entity, limbSwing, limbSwingAmount, partialTicks);
    }

    public void applyTransform(LivingCreature entity, float limbSwing, float limbSwingAmount, float partialTicks) {
        this.setLivingAnimations(entity, limbSwing, limbSwingAmount, partialTicks);
    }

    /** One of the parts, picked at random. */
    public ModelRenderer randomize(java.util.Random random) {
        return (ModelRenderer) this.parts.get(random.nextInt(this.parts.size()));
    }

    /** Takes over the swing, riding and child state of model. */
    public void setModelAttributes(EntityState model) {
        this.swingProgress = model.swingProgress;
        this.isRiding = model.isRiding;
        this.isChild = model.isChild;
    }

    public void setParent(EntityState model) {
        this.setModelAttributes(model);
    }

    public void applyState(EntityState model) {
        this.setModelAttributes(model);
    }

    public void applyModel(EntityState model) {
        this.setModelAttributes(model);
    }

    /** Gives dest the angles and pivot of source. */
    public static void copyModelAngles(ModelPart2 source, ModelPart2 dest) {
        dest.rotateAngleX = source.rotateAngleX;
        dest.rotateAngleY = source.rotateAngleY;
        dest.rotateAngleZ = source.rotateAngleZ;
        dest.setOffset(source.offsetX, source.offsetY, source.offsetZ);
    }

    public boolean isSneaking() {
        return this.sneaking;
    }

    public Slot3 getMainInventory() {
        return this.mainInventory;
    }

    public Slot3 getOffhandInventory() {
        return this.offhandInventory;
    }

    /** The texture offset a named box of the model starts at. */
    public TextureOffset findByName(String name) {
        return this.textureOffsets.get(name);
    }
}
