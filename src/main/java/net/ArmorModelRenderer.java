package net;

/**
 * Draws the armour a living entity wears, one piece for each of the four armour slots: the leg
 * piece with innerModel, the others with outerModel, which is a little larger. Each piece shows
 * only the parts its slot covers and follows the pose of the renderer's model. There is no
 * armour art, so a piece shows its texture as blank.
 */
public abstract class ArmorModelRenderer implements RenderHandler<LivingCreature> {
    /** The slots from the feet up: 1 the feet, 2 the legs, 3 the body, 4 the head. */
    private static final int FEET = 1, LEGS = 2, BODY = 3, HEAD = 4;

    private final ModelEntityRenderer<?> renderer;
    protected HumanoidModel3 innerModel;
    protected HumanoidModel3 outerModel;

    public ArmorModelRenderer(ModelEntityRenderer<?> renderer) {
        this.renderer = renderer;
        this.initModels();
    }

    protected abstract void initModels();

    @Override
    public void render(LivingCreature entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        for (int slot = HEAD; slot >= FEET; --slot) {
            this.renderPiece(entity, slot, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
        }
    }

    private void renderPiece(LivingCreature entity, int slot, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        ItemStack stack = entity.getArmorInSlot(slot - 1);
        if (stack == null || !(stack.getItem() instanceof ArmorItem)) {
            return;
        }
        ArmorItem armor = (ArmorItem) stack.getItem();
        HumanoidModel3 model = slot == LEGS ? this.innerModel : this.outerModel;
        HumanoidModel3 custom = armor.getArmorModel(entity, stack, slot);
        if (custom != null) {
            model = custom;
        }
        model.setModelAttributes(this.renderer.getMainModel());
        model.setLivingAnimations(entity, limbSwing, limbSwingAmount, partialTicks);
        model.setVisible(false);
        switch (slot) {
            case HEAD:
                model.bipedHead.visible = true;
                model.bipedHeadwear.visible = true;
                break;
            case BODY:
                model.bipedBody.visible = true;
                model.bipedRightArm.visible = true;
                model.bipedLeftArm.visible = true;
                break;
            case LEGS:
                model.bipedBody.visible = true;
                model.bipedRightLeg.visible = true;
                model.bipedLeftLeg.visible = true;
                break;
            default:
                model.bipedRightLeg.visible = true;
                model.bipedLeftLeg.visible = true;
                break;
        }
        this.renderer.addEntry(new ResourceId(String.valueOf(armor.getArmorMaterial())));
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        model.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    @Override
    public boolean isVisible() {
        return false;
    }
}
