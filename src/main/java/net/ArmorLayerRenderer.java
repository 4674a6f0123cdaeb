package net;

/** The armour of a two-legged entity, drawn with two biped models. */
public class ArmorLayerRenderer extends ArmorModelRenderer {
    public ArmorLayerRenderer(HumanoidRenderer<?> renderer, HumanoidRenderer<?> owner) {
        super(renderer);
    }

    @Override
    protected void initModels() {
        this.innerModel = new HumanoidModel3(0.5F);
        this.outerModel = new HumanoidModel3(1.0F);
    }
}
