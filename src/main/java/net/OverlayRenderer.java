/*
 * Turns a 128 by 128 map byte array into a texture and draws it with marker icons on top. The
 * constructor registers a canvas texture under a name built from the static prefix and the map
 * name. fillPixels converts each data byte into a colour and uploads the canvas. drawMarkers then
 * draws the map as one quad and each marker entry as a small textured quad placed by its four
 * bytes.
 */
package net;

import java.util.Iterator;

class OverlayRenderer {

    /**
     * Supplies the name, the 16384 data bytes read by fillPixels and the marker entries drawn by
     * drawMarkers.
     */
    private final MapData options;
    private final ImageTexture2 canvas;
    private final ResourceId texture;
    /**
     * The canvas pixel array: fillPixels writes into it, then uploads the canvas so the texture
     * shows the new values.
     */
    private final int[] pixels;
    final Screen screen;

    /**
     * Set once when the class loads and put in front of each map name to form the texture name.
     */
    private static final String prefix;

    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        int limit = length;
        char[] buffer = chars;
        int key = 75;
        int state;
        if (length <= 1) {
            state = 0;
        } else {
            state = 1;
        }
        while (true) {
            if (state == 0) {
                int currentKey = key;
                char[] source = buffer;
                int position = index;
                while (true) {
                    char[] target = source;
                    int targetPosition = position;
                    int targetKey = currentKey;
                    char c = source[position];
                    int mask;
                    switch (index % 7) {
                        case 0:
                            mask = 78;
                            break;
                        case 1:
                            mask = 88;
                            break;
                        case 2:
                            mask = 17;
                            break;
                        case 3:
                            mask = 26;
                            break;
                        case 4:
                            mask = 111;
                            break;
                        case 5:
                            mask = 2;
                            break;
                        default:
                            mask = 121;
                            break;
                    }
                    target[targetPosition] = (char) (c ^ (targetKey ^ mask));
                    index++;
                    if (key != 0) {
                        break;
                    }
                    currentKey = key;
                    source = buffer;
                    position = key;
                }
                state = 1;
                continue;
            }
            int currentLimit = limit;
            char[] unusedBuffer = buffer;
            int unusedKey = key;
            limit = currentLimit;
            if (currentLimit <= index) {
                String s = new String(buffer).intern();
                int unusedLimit = limit;
                prefix = s;
                break;
            }
            state = 0;
        }
    }

    OverlayRenderer(Screen screen, MapData options) {
        this.screen = screen;
        this.options = options;
        this.canvas = new ImageTexture2(128, 128);
        this.pixels = TextureUtil.getPixels(this.canvas);
        this.texture = TextureManager2.allocate(Screen.textureManager(screen), String.valueOf((new StringBuilder()).append(prefix).append(options.name)), this.canvas);
        // The pixels start as zeros and stay so until fillPixels runs.
        ArrayUtils2.fillInts(this.pixels, 0);
    }

    /**
     * Covers all 128 * 128 = 16384 pixels in row order. A byte j below 4 is shown as a faint dark
     * checkerboard. Any other value takes a colour from Item.entries[j / 4] with shade j & 3, so j
     * = 37 gives entry 9, shade 1.
     */
    void fillPixels() {
        for (int i = 0; i < 16384; ++i) {
            // Masking with 255 reads the byte as unsigned, 0 to 255, so the entry index stays
            // non-negative.
            int j = this.options.data[i] & 255;
            if (j / 4 == 0) {
                // The + is applied before the &, so alpha is 16 or 24 and alternates by column and
                // by row. For i = 0 it is 16, for i = 1 it is 24, and for i = 128 it is (128 + 1)
                // & 1 = 1, giving 24.
                this.pixels[i] = ((i + i / 128 & 1) * 8 + 16) << 24;
            } else {
                this.pixels[i] = ItemColors.getColor(Item.entries[j / 4], j & 3);
            }
        }

        TextureUtil.upload(this.canvas);
    }

    /**
     * When primaryOnly is true, only markers whose fourth byte is 1 are drawn.
     */
    void drawMarkers(boolean primaryOnly) {
        byte i = 0;
        byte j = 0;
        int k = 0;
        SharedBuffer tessellator = RenderBackend.getTessellator();
        VertexBuilder worldrenderer = RenderBackend.getBuffer(tessellator);
        float f = 0.0F;
        // The map quad covers 0..128 at depth -0.01. Its v coordinate is 1 at y = 128, so the
        // texture's first row is drawn at the top.
        TextureManager2.bind(Screen.textureManager(this.screen), this.texture);
        RenderState.enableBlend();
        RenderState.blendFunc(1, 771, 0, 1);
        RenderState.disableAlpha();
        GlStateHelper2.begin(worldrenderer, 7, RenderConstants2.positionTex);
        GlStateHelper2.endVertex(GlStateHelper2.tex(GlStateHelper2.pos(worldrenderer, (float) (i + f), (float) (j + 128 - f), -0.009999999776482582D), 0.0D, 1.0D));
        GlStateHelper2.endVertex(GlStateHelper2.tex(GlStateHelper2.pos(worldrenderer, (float) (i + 128 - f), (float) (j + 128 - f), -0.009999999776482582D), 1.0D, 1.0D));
        GlStateHelper2.endVertex(GlStateHelper2.tex(GlStateHelper2.pos(worldrenderer, (float) (i + 128 - f), (float) (j + f), -0.009999999776482582D), 1.0D, 0.0D));
        GlStateHelper2.endVertex(GlStateHelper2.tex(GlStateHelper2.pos(worldrenderer, (float) (i + f), (float) (j + f), -0.009999999776482582D), 0.0D, 0.0D));
        RenderBackend.draw(tessellator);
        RenderState.enableAlpha();
        RenderState.disableBlend();
        // The markers sample the screen's default texture, not the map texture.
        TextureManager2.bind(Screen.textureManager(this.screen), Screen.defaultTexture());
        Iterator iterator = CollectionUtils2.iterator(this.options.entries.values());

        while (IteratorUtil.hasNext(iterator)) {
            Object vec4b = IteratorUtil.next(iterator);

            if (!primaryOnly || ByteAccessors.fourthByte((ByteVec4) vec4b) == 1) {
                RenderState.pushMatrix();
                // A marker byte in -128..127 maps to 0..127.5 on the map: -128 gives 0, 0 gives 64
                // (the centre), 127 gives 127.5.
                RenderState.translate(i + ByteAccessors.secondByte((ByteVec4) vec4b) / 2.0F + 64.0F, j + ByteAccessors.firstByte((ByteVec4) vec4b) / 2.0F + 64.0F, -0.02F);
                // The third byte picks one of 16 steps of 22.5 degrees, so 4 turns the icon 90
                // degrees.
                RenderState.rotate((float) (ByteAccessors.thirdByte((ByteVec4) vec4b) * 360) / 16.0F, 0.0F, 0.0F, 1.0F);
                RenderState.scale(4.0F, 4.0F, 3.0F);
                RenderState.translate(-0.125F, 0.125F, 0.0F);
                byte b0 = ByteAccessors.fourthByte((ByteVec4) vec4b);
                // The fourth byte picks a cell in a 4 by 4 icon grid. For b0 = 6, u runs 0.5..0.75
                // and v runs 0.25..0.5.
                float f1 = (float) (b0 % 4) / 4.0F;
                float f2 = (float) (b0 / 4) / 4.0F;
                float f3 = (float) (b0 % 4 + 1) / 4.0F;
                float f4 = (float) (b0 / 4 + 1) / 4.0F;
                GlStateHelper2.begin(worldrenderer, 7, RenderConstants2.positionTex);
                float f5 = -0.001F;
                // Each drawn marker sits 0.001 deeper than the one before, because k grows only
                // for markers that pass the filter.
                GlStateHelper2.endVertex(GlStateHelper2.tex(GlStateHelper2.pos(worldrenderer, -1.0D, 1.0D, (float) k * -0.001F), f1, f2));
                GlStateHelper2.endVertex(GlStateHelper2.tex(GlStateHelper2.pos(worldrenderer, 1.0D, 1.0D, (float) k * -0.001F), f3, f2));
                GlStateHelper2.endVertex(GlStateHelper2.tex(GlStateHelper2.pos(worldrenderer, 1.0D, -1.0D, (float) k * -0.001F), f3, f4));
                GlStateHelper2.endVertex(GlStateHelper2.tex(GlStateHelper2.pos(worldrenderer, -1.0D, -1.0D, (float) k * -0.001F), f1, f4));
                RenderBackend.draw(tessellator);
                RenderState.popMatrix();
                ++k;
            }
        }

        RenderState.pushMatrix();
        RenderState.translate(0.0F, 0.0F, -0.04F);
        RenderState.scale(1.0F, 1.0F, 1.0F);
        RenderState.popMatrix();
    }
}
