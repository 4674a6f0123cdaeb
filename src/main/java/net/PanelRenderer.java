package net;

import java.awt.Dimension;
import java.awt.image.BufferedImage;

public class PanelRenderer {
    private Dimension size = null;
    private boolean visible = false;
    private RenderEntry[] slots = {};
    private ResourceId headerImage = null;
    private BufferedImage image = null;
    private ImageTexture2 texture = null;
    private ResourceId defaultTexture = new ResourceId(PanelRenderer.title);
    public static final int BODY = 0;
    public static final int HEAD = 1;
    public static final int LEFT_ARM = 2;
    public static final int RIGHT_ARM = 3;
    public static final int LEFT_LEG = 4;
    public static final int RIGHT_LEG = 5;
    public static final int NO_PART = 6;

    public PanelRenderer(final Dimension size, final boolean visible, final RenderEntry[] slots) {
        this.size = size;
        this.visible = visible;
        this.slots = slots;
    }

    public void render(final HumanoidModel3 model, final AbstractClientPlayer player, final float partialTicks, final float pitch) {
        final Logger2[] registry = IntIdSetEntry.getRegistry();
        final SourceTexture textureManager = ApiFacade.getTextureStore();
        if (registry == null && this.visible) {
            TextureManager2.bind(textureManager, PlayerAccess.getSkinLocation(player));
        }
        else if (registry == null && this.headerImage == null) {
            TextureManager2.bind(textureManager, this.defaultTexture);
        }
        else {
            if (registry != null || this.texture == null && this.image != null) {
                this.texture = new ImageTexture2(this.image);
                TextureManager2.load(GameAccessor2.getTimer(GameAccessor2.getInstance()), this.headerImage, this.texture);
            }
            TextureManager2.bind(textureManager, this.headerImage);
            if (registry != null) {
                TextureManager2.bind(textureManager, this.defaultTexture);
            }
        }
        for (int k = 0; k < this.slots.length; ++k) {
            final RenderEntry x = this.slots[k];
            GlStateManager.pushMatrix();
            if (registry != null) {
                break;
            }
            if (PlayerAccess.isSneaking(player)) {
                GlStateManager.translate(0.0f, 0.2f, 0.0f);
            }
            EffectRenderer.renderEffect(x, model, partialTicks);
            GlStateManager.popMatrix();
        }
    }

    public static ModelPart2 getSlot(final HumanoidModel3 model, final int i) {
        switch (i) {
            case 0: {
                return model.bipedBody;
            }
            case 1: {
                return model.bipedHead;
            }
            case 2: {
                return model.bipedLeftArm;
            }
            case 3: {
                return model.bipedRightArm;
            }
            case 4: {
                return model.bipedLeftLeg;
            }
            case 5: {
                return model.bipedRightLeg;
            }
            default: {
                return null;
            }
        }
    }

    private static final String title = new String(decodeTitle()).intern();

    // decodes the obfuscated literal
    private static char[] decodeTitle() {
        final int[] mask = {86, 80, 7, 117, 3, 74, 15};
        final char[] cs = "".toCharArray();
        int i = 0;
        do {
            cs[i] = (char) (cs[i] ^ (36 ^ mask[i % 7]));
            i++;
        } while (i < cs.length);
        return cs;
    }

    public BufferedImage getImage() {
        return this.image;
    }

    public void setImage(final BufferedImage image) {
        this.image = image;
    }

    public ImageTexture2 getTexture() {
        return this.texture;
    }

    public ResourceId getHeader() {
        return this.headerImage;
    }

    public void setHeader(final ResourceId resourceLocation) {
        this.headerImage = resourceLocation;
    }

    public boolean isVisible() {
        return this.visible;
    }
}
