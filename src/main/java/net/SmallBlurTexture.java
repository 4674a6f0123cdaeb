/*
 * An armor renderer whose inner and outer layers use SwingArmModel at scales 0.5 and 1.0, each
 * created with the flag set to true.
 */
package net;

class SmallBlurTexture extends ArmorModelRenderer {
    final BlurSource atlas;

    SmallBlurTexture(BlurSource source, ModelEntityRenderer config) {
        super(config);
        this.atlas = source;
    }

    @Override
    protected void initModels() {
        innerModel = new SwingArmModel(0.5F, true);
        outerModel = new SwingArmModel(1.0F, true);
    }
}
