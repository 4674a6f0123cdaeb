/*
 * Draws a tinted overlay layer for a Creature2. render, the RenderHandler entry point, casts the
 * entity and hands off to renderModel, which binds a fixed texture, colours it from the creature's
 * dye colour and draws the parent renderer's model. The texture id and a label are built once by
 * the static initializer, which unmasks packed character chunks before any instance exists.
 * isVisible always reports true, so the check in renderModel decides whether anything is drawn.
 */
package net;

public class ItemModelRenderer implements RenderHandler {
    /**
     * Texture bound before drawing, assigned in the static initializer from the first decoded
     * chunk.
     */
    private static final ResourceId cipher;
    private final ParentRenderer renderer;
    /**
     * Holds the second decoded chunk, assigned in the static initializer.
     */
    private static final String label;

    public ItemModelRenderer(ParentRenderer renderer) {
        this.renderer = renderer;
    }

    public void renderModel(Creature2 creature, float swing, float swingAmount, float partialTicks, float age, float yaw, float pitch, float scale) {
        // Nothing is bound, coloured or drawn unless the creature has this layer and is not
        // hidden.
        if (LivingEntityHelper.hasLayer(creature) && !LivingEntityHelper.isHidden(creature)) {
            RendererAccess.bindTexture(renderer, cipher);
            DyeColor dyeColor;
            // The colour makes a round trip through toIndex and fromIndex to yield a DyeColor,
            // whose RGB components become the tint.
            float[] rgb = DyeColorUtil.getComponents(dyeColor = ConstantAccess.fromIndex(ConstantAccess.toIndex(LivingEntityHelper.getColor(creature))));
            // When adjustment is enabled, the components are replaced by PxForwarder's transform
            // of them for the same colour.
            if (ApiFacade.isAdjustEnabled()) {
                rgb = PxForwarder.transformPoint(dyeColor, rgb);
            }
            // The colour must be set before the model draws, or the model would not be tinted.
            GlStateManager.color(rgb[0], rgb[1], rgb[2]);
            // the partial tick value is not passed on to the model
            RenderCalls2.render(RendererAccess.getModel(renderer), creature, swing, swingAmount, age, yaw, pitch, scale);
        }
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public void render(LivingCreature entity, float swing, float swingAmount, float partialTicks, float age, float yaw, float pitch, float scale) {
        // The entity must be a Creature2, or the cast throws ClassCastException.
        renderModel((Creature2) entity, swing, swingAmount, partialTicks, age, yaw, pitch, scale);
    }

    // decodes the obfuscated string table into the texture id and label
    static {
        // Decoded chunks are stored in order: index 0 becomes the texture id and index 1 the
        // label.
        String[] parts = new String[2];
        int count = 0;
        String encoded = "";
        int encodedLength = ""
                .length();
        // The first chunk's length is this char's code, and each later chunk's length is the char
        // that follows the previous chunk.
        char delim = '$';
        int pos = -1;
        l1:
        while (true) {
            // Steps past the length char, so pos points at the chunk's first character. It starts
            // at -1, so the first chunk begins at 0.
            pos++;
            char[] chunk = encoded.substring(pos, pos + delim).toCharArray();
            int chunkLength = chunk.length;
            int k = 0;
            int n = chunkLength;
            char[] chunkCopy = chunk;
            // This fixed value is XORed into every character together with the position key.
            int mask = 92;
            int flag;
            // flag picks the next step: 0 decodes the character at k, and 1 checks whether all n
            // characters are done.
            if (chunkLength <= 1) {
                flag = 0;
            } else {
                flag = 1;
            }
            while (true) {
                if (flag == 0) {
                    int maskOut = mask;
                    char[] chunk2 = chunkCopy;
                    int idx = k;
                    while (true) {
                        char[] chunk3 = chunk2;
                        int idx2 = idx;
                        int maskIn = maskOut;
                        char c1 = chunk2[idx];
                        int keyByte;
                        // The key repeats every seven characters and is chosen by position k
                        // within the chunk.
                        switch (k % 7) {
                            case 0:
                                keyByte = 95;
                                break;
                            case 1:
                                keyByte = 57;
                                break;
                            case 2:
                                keyByte = 124;
                                break;
                            case 3:
                                keyByte = 80;
                                break;
                            case 4:
                                keyByte = 73;
                                break;
                            case 5:
                                keyByte = 36;
                                break;
                            default:
                                keyByte = 102;
                                break;
                        }
                        chunk3[idx2] = (char) (c1 ^ (maskIn ^ keyByte));
                        k++;
                        // mask never changes and is non-zero, so exactly one character is decoded
                        // per pass.
                        if (mask != 0) {
                            break;
                        }
                        maskOut = mask;
                        chunk2 = chunkCopy;
                        idx = mask;
                    }
                    flag = 1;
                    continue;
                }
                int maskOut2 = n;
                char[] chunk2b = chunkCopy;
                int idx3 = mask;
                n = maskOut2;
                // Once k reaches the chunk length, the chunk is complete and is interned and
                // stored.
                if (maskOut2 <= k) {
                    String part = new String(chunkCopy).intern();
                    int nn = n;
                    parts[count++] = part;
                    // Skips past the chunk. If input remains, the next char gives the next length
                    // and the outer loop starts another chunk. Otherwise the fields are set and
                    // decoding stops.
                    if ((pos += delim) < encodedLength) {
                        delim = encoded.charAt(pos);
                        break;
                    }
                    String[] parts1 = parts;
                    label = parts1[1];
                    cipher = new ResourceId(parts1[0]);
                    break l1;
                }
                flag = 0;
            }
        }
    }
}
