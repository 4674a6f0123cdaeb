/*
 * Configures humanoid armor rendering. An inner model at scale 0.5 and an outer one at 1.0 are set
 * up, and per-slot part visibility is chosen in applyFlags. resolveShape picks an item-supplied
 * armor model. Each method reads the shared LoggerRegistry array, and whether it is null changes
 * what they do.
 */
package net;

public class RenderStateSetup extends BaseRenderSetup<HumanoidModel3> {

    public RenderStateSetup(RenderConfig<?> config) {
        super(config);
    }

    @Override
    protected void initModels() {
        innerModel = new HumanoidModel2(0.5F);
        Logger2[] loggers = LoggerRegistry.getLoggers();
        outerModel = new HumanoidModel2(1.0F);
        // The Logger2 tag is set only when the registry holds an array.
        if (loggers != null) {
            Logger2.setTag("");
        }
    }

    @Override
    protected void applyFlags(HumanoidModel3 model, int i) {
        Logger2[] loggers = LoggerRegistry.getLoggers();
        // Every part is hidden first, so only the parts named below end up visible.
        applyDefaultFlags(model);
        l1:
        {
            l2:
            {
                if (loggers == null) {
                    // With no registry array: slot 1 shows both legs; 2 shows body and legs; 3
                    // shows body and arms; 4 shows head and headwear; any other slot shows
                    // nothing. Each case returns after its parts.
                    switch (i) {
                        case 1:
                            model.bipedRightLeg.visible = true;
                            model.bipedLeftLeg.visible = true;
                            break;
                        case 2:
                            break l2;
                        case 3:
                            break l1;
                        case 4: {
                            model.bipedHead.visible = true;
                            model.bipedHeadwear.visible = true;
                            return;
                        }
                        default:
                            return;
                    }
                }
                if (loggers == null) {
                    return;
                }
            }
            // With a registry array the switch is skipped and execution falls through every block,
            // so body, arms, legs, head and headwear all become visible whatever i is.
            model.bipedBody.visible = true;
            model.bipedRightLeg.visible = true;
            model.bipedLeftLeg.visible = true;
            if (loggers == null) return;
        }
        model.bipedBody.visible = true;
        model.bipedRightArm.visible = true;
        model.bipedLeftArm.visible = true;
        if (loggers == null) return;
        model.bipedHead.visible = true;
        model.bipedHeadwear.visible = true;
    }

    protected void applyDefaultFlags(HumanoidModel3 model) {
        ModelVisibility.setAllVisible(model, false);
    }

    @Override
    protected HumanoidModel3 resolveShape(LivingCreature entity, ItemStack stack, int slot, HumanoidModel3 model) {
        Logger2[] loggers = LoggerRegistry.getLoggers();
        HumanoidModel3 shape = ItemUtil.getArmorModel(ItemStackUtil.getItem(stack), entity, stack, slot);
        HumanoidModel3 result = shape;
        // The fallback to the given model when the item supplies none applies only without a
        // registry array; otherwise a null item model is returned.
        if (loggers == null) {
            result = result == null ? model : shape;
        }
        // A null Logger2 tag installs a fresh four-slot logger array, which changes the branches
        // later calls take.
        if (Logger2.getTag() == null) LoggerRegistry.setLoggers(new Logger2[4]);
        return result;
    }
}
