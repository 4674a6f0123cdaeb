package net;

/**
 * The biped base of ModelWolf: HumanoidModel3's parts, laid out on a texture of the given size.
 */
public class BipedBaseModel extends HumanoidModel3 {

    public BipedBaseModel(float scale, int textureWidth, int textureHeight) {
        super(scale, 0.0F, textureWidth, textureHeight);
    }

    /** Moves the matrix to the right arm, as a held item is placed. */
    public void renderWithoutShadow(float scale) {
        this.postRenderRightArm(scale);
    }
}
