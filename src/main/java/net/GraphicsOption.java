package net;

/** The options of the shader settings screen, each shown on its own button. */
public enum GraphicsOption implements NamedThing {
    ANTIALIASING,
    NORMAL_MAP,
    SPECULAR_MAP,
    RENDER_RES_MUL,
    SHADOW_RES_MUL,
    HAND_DEPTH_MUL,
    OLD_HAND_LIGHT,
    OLD_LIGHTING,
    TWEAK_BLOCK_DAMAGE,
    CLOUD_SHADOW,
    TEX_MIN_FIL_B,
    TEX_MAG_FIL_N,
    TEX_MAG_FIL_S,
    SHADOW_CLIP_FRUSTRUM;

    @Override
    public String getName() {
        return this.name();
    }
}
