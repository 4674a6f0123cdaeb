/*
 * Draws an end-portal tile's top face as sixteen stacked quads at three-quarter block height,
 * giving a layered, scrolling parallax. The static initializer builds two texture locations and a
 * fixed-seed Random. Each render call reseeds that Random, so every layer gets the same tint on
 * every frame. For each layer it sets texture-coordinate generation planes through
 * fillColorBuffer, animates and rotates the texture matrix, and draws one quad. Lighting, blending
 * and tex-gen changed in the loop are reset afterwards.
 */
package net;

import java.nio.FloatBuffer;
import java.util.Random;

public class EndPortalRenderer extends TileEntityRenderer<TileEntityEndPortal> {
    /**
     * Bound for layer 0 and again at the end of every layer pass.
     */
    private static final ResourceLocation fadeTexture;
    private static final ResourceLocation starTexture;
    /**
     * Shared by all instances and reseeded at the start of each render call, so its draws depend
     * only on layer order.
     */
    private static final Random random;
    /**
     * Scratch buffer reused by fillColorBuffer; each call overwrites it, so its contents hold only
     * until the next call.
     */
    FloatBuffer colorBuffer = BufferUtils2.getFloatBuffer(16);

    // Decodes the two texture locations from the packed source string.
    static {
        String[] parts = new String[2];
        int partIndex = 0;
        final String source = "";
        int sourceLength = "".length();
        char sep = ' ';
        int pos = -1;
        outer:
        while (true) {
            // Each outer pass skips the length character, decodes the chunk whose length is held
            // in sep, stores it in parts, then reads the next chunk's length from the character
            // right after it.
            pos++;
            final char[] chunk = source.substring(pos, pos + sep).toCharArray();
            int len = chunk.length;
            int index = 0;
            int limit = len;
            char[] chars = chunk;
            int seed = 8;
            int phase = len <= 1 ? 0 : 1;
            // Alternates between changing one character (phase 0) and testing for the chunk's end
            // (phase 1); a chunk of at most one character starts by changing, a longer one starts
            // with the test.
            while (true) {
                if (phase == 0) {
                    char target = chars[index];
                    int mask;
                    // The key cycles through seven constants by position and is XORed with seed
                    // before being applied, so position 7 reuses the position 0 constant.
                    switch (index % 7) {
                        case 0:
                            mask = 1;
                            break;
                        case 1:
                            mask = 96;
                            break;
                        case 2:
                            mask = 61;
                            break;
                        case 3:
                            mask = 68;
                            break;
                        case 4:
                            mask = 33;
                            break;
                        case 5:
                            mask = 87;
                            break;
                        default:
                            mask = 66;
                            break;
                    }
                    int xorInput = seed ^ mask;
                    chars[index] = (char) (target ^ xorInput);
                    index++;
                    phase = 1;
                    continue;
                }
                // A finished chunk is interned and stored, and then the loop either moves to the
                // next chunk or, once pos passes the source's end, builds the static fields.
                if (limit <= index) {
                    final String part = new String(chars).intern();
                    parts[partIndex++] = part;
                    if ((pos += sep) < sourceLength) {
                        sep = source.charAt(pos);
                        break;
                    }
                    final String[] array = parts;
                    fadeTexture = new ResourceLocation(array[0]);
                    starTexture = new ResourceLocation(array[1]);
                    random = new Random(31100L);
                    break outer;
                }
                phase = 0;
            }
        }
    }

    @Override
    public void render(final TileEntityEndPortal tileEntity, final double x, final double y, final double z, final float partialTicks, final int destroyStage) {
        float cameraX = (float) dispatcher.cameraX;
        float cameraY = (float) dispatcher.cameraY;
        float cameraZ = (float) dispatcher.cameraZ;
        GlStateManager.disableLighting();
        // Reseeding makes the 48 nextFloat draws identical every frame, so layer colours stay
        // steady instead of flickering.
        RandomUtil.setSeed(EndPortalRenderer.random, 31100L);
        final float yOffset = 0.75F;
        for (int layer = 0; layer < 16; ++layer) {
            GlStateManager.pushMatrix();
            // Deeper layers are dimmer: layer 2 gives depth 14 and brightness 1/15, and layer 15
            // gives depth 1 and brightness 1/2.
            float layerDepth = 16 - layer;
            float scale = 0.0625F;
            float brightness = 1.0F / (layerDepth + 1.0F);
            // Layer 0 is a dim, alpha-blended backdrop (GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA) with
            // depth 65 and scale 0.125.
            if (layer == 0) {
                bindTexture(EndPortalRenderer.fadeTexture);
                brightness = 0.1F;
                layerDepth = 65.0F;
                scale = 0.125F;
                GlStateManager.enableBlend();
                GlStateManager.blendFunc(770, 771);
            }
            if (layer >= 1) {
                bindTexture(EndPortalRenderer.starTexture);
            }
            // From layer 1 on, blending is additive (GL_ONE, GL_ONE), so each star layer adds
            // light; layer 1's scale 0.5 is eight times the 0.0625 used from layer 2.
            if (layer == 1) {
                GlStateManager.enableBlend();
                GlStateManager.blendFunc(1, 1);
                scale = 0.5F;
            }
            float distanceY = (float) -(y + yOffset);
            float posY = (float) (y + yOffset);
            // The ratio shrinks as layerDepth grows, so deeper layers are translated less along Y.
            float distFactor = (distanceY + (float) GameAccessor2.getSkyColor().y) / (distanceY + layerDepth + (float) GameAccessor2.getSkyColor().y);
            GlStateManager.translate(cameraX, posY + distFactor, cameraZ);
            // S, T and R use object-linear generation (9217) with object planes (9473); Q uses
            // eye-linear (9216) with an eye plane (9474).
            GlStateManager.texGen(GLConstants.S, 9217);
            GlStateManager.texGen(GLConstants.T, 9217);
            GlStateManager.texGen(GLConstants.R, 9217);
            GlStateManager.texGen(GLConstants.Q, 9216);
            GlStateManager.texGenBuffer(GLConstants.S, 9473, fillColorBuffer(1.0F, 0.0F, 0.0F, 0.0F));
            GlStateManager.texGenBuffer(GLConstants.T, 9473, fillColorBuffer(0.0F, 0.0F, 1.0F, 0.0F));
            GlStateManager.texGenBuffer(GLConstants.R, 9473, fillColorBuffer(0.0F, 0.0F, 0.0F, 1.0F));
            // An eye plane is transformed by the modelview current when it is set, so these calls
            // must stay between this layer's push and pop.
            GlStateManager.texGenBuffer(GLConstants.Q, 9474, fillColorBuffer(0.0F, 1.0F, 0.0F, 0.0F));
            GlStateManager.enableTexGenCoord(GLConstants.S);
            GlStateManager.enableTexGenCoord(GLConstants.T);
            GlStateManager.enableTexGenCoord(GLConstants.R);
            GlStateManager.enableTexGenCoord(GLConstants.Q);
            GlStateManager.popMatrix();
            // Switches to the texture matrix (GL_TEXTURE); it is popped below before returning to
            // modelview (5888).
            GlStateManager.matrixMode(5890);
            GlStateManager.pushMatrix();
            GlStateManager.loadIdentity();
            // Gives a scroll fraction in [0, 1) that wraps every 700000 units of GameClock time.
            GlStateManager.translate(0.0F, GameClock.getSystemTime() % 700000L / 700000.0F, 0.0F);
            GlStateManager.scale(scale, scale, scale);
            GlStateManager.translate(0.5F, 0.5F, 0.0F);
            // A fixed rotation in degrees for each layer: layer 2 gives (4*4321 + 18)*2 = 34604.
            final float rotation = (layer * layer * 4321 + layer * 9) * 2.0F;
            GlStateManager.rotate(rotation, 0.0F, 0.0F, 1.0F);
            GlStateManager.translate(-0.5F, -0.5F, 0.0F);
            GlStateManager.translate(-cameraX, -cameraZ, -cameraY);
            float distanceFactorY = distanceY + (float) GameAccessor2.getSkyColor().y;
            GlStateManager.translate((float) GameAccessor2.getSkyColor().x * layerDepth / distanceFactorY, (float) GameAccessor2.getSkyColor().z * layerDepth / distanceFactorY, -cameraY);
            final Tessellator tessellator = GlStateUtil.getTessellator();
            final VertexBuilder vertexBuffer = GlStateUtil.getBuffer(tessellator);
            BufferHelper.begin(vertexBuffer, 7, DrawMode.POSITION_COLOR);
            // All three draws happen even on layer 0, so later layers keep the same sequence; the
            // unscaled ranges are r [0.1, 0.6), g [0.4, 0.9) and b [0.5, 1.0).
            float r = (RandomUtil.nextFloat(EndPortalRenderer.random) * 0.5F + 0.1F) * brightness;
            float g = (RandomUtil.nextFloat(EndPortalRenderer.random) * 0.5F + 0.4F) * brightness;
            float b = (RandomUtil.nextFloat(EndPortalRenderer.random) * 0.5F + 0.5F) * brightness;
            // Layer 0 drops its random tint for neutral grey at 0.1.
            if (layer == 0) {
                r = 1.0F * brightness;
                g = 1.0F * brightness;
                b = 1.0F * brightness;
            }
            // The four corners of a one-block square at height y + 0.75, drawn as one quad (mode
            // 7).
            BufferHelper.endVertex(BufferHelper.color(BufferHelper.pos(vertexBuffer, x, y + yOffset, z), r, g, b, 1.0f));
            BufferHelper.endVertex(BufferHelper.color(BufferHelper.pos(vertexBuffer, x, y + yOffset, z + 1.0), r, g, b, 1.0f));
            BufferHelper.endVertex(BufferHelper.color(BufferHelper.pos(vertexBuffer, x + 1.0, y + yOffset, z + 1.0), r, g, b, 1.0f));
            BufferHelper.endVertex(BufferHelper.color(BufferHelper.pos(vertexBuffer, x + 1.0, y + yOffset, z), r, g, b, 1.0f));
            GlStateUtil.draw(tessellator);
            GlStateManager.popMatrix();
            GlStateManager.matrixMode(5888);
            // Leaves the fade texture bound when the loop ends, because each later layer binds the
            // star texture again.
            bindTexture(EndPortalRenderer.fadeTexture);
        }
        GlStateManager.disableBlend();
        GlStateManager.disableTexGenCoord(GLConstants.S);
        GlStateManager.disableTexGenCoord(GLConstants.T);
        GlStateManager.disableTexGenCoord(GLConstants.R);
        GlStateManager.disableTexGenCoord(GLConstants.Q);
        GlStateManager.enableLighting();
    }

    /**
     * Writes four floats as a plane; clearing then flipping leaves position 0 and limit 4, and the
     * shared field itself is returned.
     */
    private FloatBuffer fillColorBuffer(final float x, final float y, final float z, final float w) {
        FloatBufferOps.clearBuffer(colorBuffer);
        FloatBufferOps.putFloat(FloatBufferOps.putFloat(FloatBufferOps.putFloat(FloatBufferOps.putFloat(this.colorBuffer, x), y), z), w);
        FloatBufferOps.flipBuffer(colorBuffer);
        return colorBuffer;
    }
}
