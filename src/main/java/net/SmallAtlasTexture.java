/*
 * An armor renderer whose inner and outer layers use PlainArmorModel at scales 0.5 and 1.0, with
 * an atlas source kept alongside.
 */
package net;

class SmallAtlasTexture extends ArmorModelRenderer {
    final AtlasSource atlas;

    SmallAtlasTexture(AtlasSource atlas, ModelEntityRenderer g) {
        super(g);
        this.atlas = atlas;
    }

    @Override
    protected void initModels() {
        innerModel = new PlainArmorModel(0.5F);
        outerModel = new PlainArmorModel(1.0F);
    }
}
