/*
 * Draws an entity as a camera-facing, color-cycling quad taken from a 4x4 grid of 16-pixel cells
 * in a 64-pixel texture. renderShadow picks the cell from StatHelper.getCount and applies the
 * entity's brightness to the lightmap. It then builds a 0.3-scaled quad turned toward the viewer.
 * When dynamic color is on, the quad may take its color from MathHelper.floatToFixed instead of
 * the cycling sine color. The Entity4 overloads cast to Stat and forward, and the texture location
 * and the name come from the static initializer.
 */
package net;

public class ShadowRenderer extends EntityRenderer {
    private static final ResourceLocation texture;
    private static final String textureName;
    public ShadowRenderer(RenderManager renderManager) {
        super(renderManager);
        this.shadowSize = 0.15F;
        this.shadowOpaque = 0.75F;
    }
    public void renderShadow(Stat stat, double x, double y, double z, float entityYaw, float partialTicks) {
        GlStateManager.pushMatrix();
        GlStateManager.translate((float)x, (float)y, (float)z);
        this.bindEntityTexture(stat);
        int count = StatHelper.getCount(stat);
        // count % 4 is the column and count / 4 is the row. For example, count 5 gives column 1
        // and row 1, so U and V both run from 0.25 to 0.5.
        float minU = (float)(count % 4 * 16 + 0) / 64.0F;
        float maxU = (float)(count % 4 * 16 + 16) / 64.0F;
        float minV = (float)(count / 4 * 16 + 0) / 64.0F;
        float maxV = (float)(count / 4 * 16 + 16) / 64.0F;
        float size = 1.0F;
        float halfWidth = 0.5F;
        float quarterHeight = 0.25F;
        int light = StatHelper.getBrightness(stat,partialTicks);
        // Packed brightness is split into its low and high 16 bits for the second texture unit.
        int lightU = light % 65536;
        int lightV = light / 65536;
        GlCalls.setFloatRange(GlCapabilityState.TEXTURE1, (float)lightU / 1.0F, (float)lightV / 1.0F);
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        // time advances half a unit per tick. Red swings over 0..255 with sin(time), green stays
        // at 255, and blue swings over 0..51 shifted by 4π/3.
        float time = ((float)stat.age + partialTicks) / 2.0F;
        float maxColor = 255.0F;
        int red = (int)((MathHelper2.sin(time + 0.0F) + 1.0F) * 0.5F * 255.0F);
        int green = 255;
        int blue = (int)((MathHelper2.sin(time + 4.1887903F) + 1.0F) * 0.1F * 255.0F);
        // Turning by the viewer's yaw and then pitch makes the quad face the camera.
        GlStateManager.rotate(180.0F - this.renderManager.playerViewY, 0.0F, 1.0F, 0.0F);
        GlStateManager.rotate(-this.renderManager.playerViewX, 1.0F, 0.0F, 0.0F);
        float scale = 0.3F;
        GlStateManager.scale(scale, scale, scale);
        Tessellator tessellator = GlStateUtil.getTessellator();
        VertexBuilder buffer = GlStateUtil.getBuffer(tessellator);
        // Mode 7 with the position/UV/color/normal format; the four vertices below form a single
        // quad.
        BufferHelper.begin(buffer, 7, VertexBufferRegistry.positionUvColorNormalBuffer);
        // A negative result from floatToFixed keeps the sine colors. Otherwise its low 24 bits are
        // read as 0xRRGGBB, so 0x00FF8000 gives 255, 128, 0.
        if(ConfigFlags.isDynamicColor()) {
            int customColor = MathHelper.floatToFixed(time);
            if(customColor>=0) {
                red = (customColor >> 16) & 255;
                green = (customColor >> 8) & 255;
                blue = (customColor >> 0) & 255;
            }
        }
        // Before scaling, the quad spans x from -0.5 to 0.5 and y from -0.25 to 0.75, with alpha
        // 128 and an upward normal. The vertices run bottom-left, bottom-right, top-right,
        // top-left.
        BufferHelper.endVertex(BufferHelper.normal(BufferHelper.colorInt(BufferHelper.texCoord(BufferHelper.vertex(buffer, -halfWidth, 0.0F - quarterHeight, 0.0D), minU, maxV), red, green, blue, 128), 0.0F, 1.0F, 0.0F));
        BufferHelper.endVertex(BufferHelper.normal(BufferHelper.colorInt(BufferHelper.texCoord(BufferHelper.vertex(buffer, size - halfWidth, 0.0F - quarterHeight, 0.0D), maxU, maxV), red, green, blue, 128), 0.0F, 1.0F, 0.0F));
        BufferHelper.endVertex(BufferHelper.normal(BufferHelper.colorInt(BufferHelper.texCoord(BufferHelper.vertex(buffer, size - halfWidth, 1.0F - quarterHeight, 0.0D), maxU, minV), red, green, blue, 128), 0.0F, 1.0F, 0.0F));
        BufferHelper.endVertex(BufferHelper.normal(BufferHelper.colorInt(BufferHelper.texCoord(BufferHelper.vertex(buffer, -halfWidth, 1.0F - quarterHeight, 0.0D), minU, minV), red, green, blue, 128), 0.0F, 1.0F, 0.0F));
        GlStateUtil.draw(tessellator);
        GlStateManager.disableBlend();
        GlStateManager.enableBlend();
        GlStateManager.popMatrix();
        // The superclass receives the original x, y and z after the matrix is popped.
        super.renderEntity(stat,x,y,z,entityYaw,partialTicks);
    }

    protected ResourceLocation getTexture(Stat stat) {
        return texture;
    }

    @Override
    protected ResourceLocation getTexture(Entity4 entity) {
        return this.getTexture((Stat)entity);
    }

    @Override
    public void renderEntity(Entity4 entity, double x, double y, double z, float entityYaw, float partialTicks) {
        // Every Entity4 passed here is treated as a Stat.
        this.renderShadow((Stat)entity,x,y,z,entityYaw,partialTicks);
    }
    static {
        // unpack the length-prefixed, xor-encoded strings
        String packed = "";
        String[] parts = new String[2];
        int count = 0;
        int length = packed.length();
        // The first chunk is 11 chars long, and each later length is read from the char that
        // follows the previous chunk.
        int chunkLength = 11;
        int position = -1;
        while (true) {
            position++;
            char[] chars = packed.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int key;
                switch (index % 7) {
                    case 0: key = 115; break;
                    case 1: key = 117; break;
                    case 2: key = 67; break;
                    case 3: key = 26; break;
                    case 4: key = 118; break;
                    case 5: key = 43; break;
                    default: key = 12; break;
                }
                // Each char is xored with 39 combined with a key that cycles every 7 positions.
                chars[index] ^= (char) (39 ^ key);
                index++;
            } while (index < chars.length);
            parts[count++] = new String(chars).intern();
            if ((position += chunkLength) < length) {
                chunkLength = packed.charAt(position);
            } else {
                // The first decoded part is kept as a plain name, and the second becomes the
                // texture location.
                textureName = parts[0];
                texture = new ResourceLocation(parts[1]);
                break;
            }
        }
    }
}
