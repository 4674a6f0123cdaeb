/*
 * Renders a creature with humanoid limbs and adds a held-item layer and an armor layer. The
 * entity's variant number picks both the scale and the texture. Variant 1 is drawn 1.2 times
 * larger with the alternate texture, and any other variant uses the default texture at normal
 * size. The static initializer builds both texture locations once, from a packed string.
 */
package net;

public class BipedVariantRenderer extends HumanoidRenderer<CreatureVariant> {
    private static final ResourceLocation alternateTexture;
    private static final ResourceLocation defaultTexture;
    public BipedVariantRenderer(RenderManager renderManager) {
        super(renderManager, new ModelHumanoidLimbs(), 0.5F);
        this.addLayer(new ItemLayerRenderer(this));
        this.addLayer(new ArmorLayerRenderer(this,this));
    }
    @Override
    protected void preRenderCallback(CreatureVariant entity, float partialTicks) {
        // This is the same variant test as in getTexture, so the larger size and the alternate
        // texture always go together.
        if(VariantHelper.getVariant(entity) == 1) GlStateManager.scale(1.2F, 1.2F, 1.2F);
    }
    @Override
    public void translateModel() {
        GlStateManager.translate(0.09375F, 0.1875F, 0.0F);
    }
    @Override
    protected ResourceLocation getTexture(CreatureVariant entity) {
        return VariantHelper.getVariant(entity) == 1 ? alternateTexture : defaultTexture;
    }
    static {
        // unpack the length-prefixed, xor-encoded strings
        String packed = "";
        // The packed string is split into two parts. The first chunk is 44 chars long, and the
        // char right after each chunk gives the length of the next one. Position starts at -1 so
        // that the first increment lands on 0, and each later increment steps past that length
        // char.
        String[] parts = new String[2];
        int count = 0;
        int length = packed.length();
        int chunkLength = 44;
        int position = -1;
        while (true) {
            position++;
            char[] chars = packed.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int key;
                switch (index % 7) {
                    case 0: key = 6; break;
                    case 1: key = 3; break;
                    case 2: key = 37; break;
                    case 3: key = 66; break;
                    case 4: key = 74; break;
                    case 5: key = 82; break;
                    default: key = 35; break;
                }
                // Each char is xored with 61 combined with a key that cycles every 7 positions,
                // and the cycle restarts at index 0 for every chunk.
                chars[index] ^= (char) (61 ^ key);
                index++;
            } while (index < chars.length);
            parts[count++] = new String(chars).intern();
            if ((position += chunkLength) < length) {
                chunkLength = packed.charAt(position);
            } else {
                // The first decoded part becomes the alternate texture and the second the default,
                // so the order of chunks in the packed string matters.
                defaultTexture = new ResourceLocation(parts[1]);
                alternateTexture = new ResourceLocation(parts[0]);
                break;
            }
        }
    }
}
