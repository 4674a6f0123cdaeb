package net;

import org.lwjgl.opengl.GL11;

public class GuiDraw {
    public static final ResourceId buttonTexture;
    public static final ResourceId sliderTexture;
    public static final ResourceId backgroundTexture;
    protected float zLevel;
    public static boolean blendEnabled;

    static {
        // Decodes the packed strings: each segment is XOR-ed with a rotating 7-char key,
        // and the char after a segment holds the length of the next one
        final String[] strings = new String[3];
        int count = 0;
        final String packed = "";
        final int length = "".length();
        char segmentLength = '\u0016';
        int index = -1;
        while (true) {
            ++index;
            final char[] charArray = packed.substring(index, index + segmentLength).toCharArray();
            int position = 0;
            do {
                final char key;
                switch (position % 7) {
                    case 0: {
                        key = 'i';
                        break;
                    }
                    case 1: {
                        key = 'b';
                        break;
                    }
                    case 2: {
                        key = '\u0014';
                        break;
                    }
                    case 3: {
                        key = '6';
                        break;
                    }
                    case 4: {
                        key = '\u000b';
                        break;
                    }
                    case 5: {
                        key = '\'';
                        break;
                    }
                    default: {
                        key = ';';
                        break;
                    }
                }
                charArray[position] = (char)(charArray[position] ^ (108 ^ key));
                ++position;
            } while (position < charArray.length);
            final String intern = new String(charArray).intern();
            strings[count++] = intern;
            if ((index += segmentLength) >= length) {
                break;
            }
            segmentLength = packed.charAt(index);
        }
        backgroundTexture = new ResourceId(strings["  ".length()]);
        buttonTexture = new ResourceId(strings[" ".length()]);
        sliderTexture = new ResourceId(strings["".length()]);
    }

    protected void drawHorizontalLine(int startX, int endX, final int y, final int color) {
        if (endX < startX) {
            final int temp = startX;
            startX = endX;
            endX = temp;
        }
        drawRect(startX, y, endX + " ".length(), y + " ".length(), color);
    }

    protected void drawVerticalLine(final int x, int startY, int endY, final int color) {
        if (endY < startY) {
            final int temp = startY;
            startY = endY;
            endY = temp;
        }
        drawRect(x, startY + " ".length(), x + " ".length(), endY, color);
    }

    public static void drawRect(int x1, int y1, int x2, int y2, final int color) {
        if (x1 < x2) {
            final int temp = x1;
            x1 = x2;
            x2 = temp;
        }
        if (y1 < y2) {
            final int temp = y1;
            y1 = y2;
            y2 = temp;
        }
        final float alpha = (color >> 24 & 0xff) / 255.0f;
        final float red = (color >> 16 & 0xff) / 255.0f;
        final float green = (color >> 8 & 0xff) / 255.0f;
        final float blue = (color & 0xff) / 255.0f;
        final SharedBuffer sharedBuffer = RenderBackend.getSharedBuffer();
        final VertexBuilder builder = RenderBackend.getBuilder(sharedBuffer);
        GlStateManager.enableBlend();
        GlStateManager.disableTexture2D();
        GlStateManager.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, " ".length(), "".length());
        GlStateManager.color(red, green, blue, alpha);
        GlStateHelper2.begin(builder, 7, DrawMode.POSITION);
        GlStateHelper2.emit(GlStateHelper2.vertexAt(builder, x1, y2, 0.0));
        GlStateHelper2.emit(GlStateHelper2.vertexAt(builder, x2, y2, 0.0));
        GlStateHelper2.emit(GlStateHelper2.vertexAt(builder, x2, y1, 0.0));
        GlStateHelper2.emit(GlStateHelper2.vertexAt(builder, x1, y1, 0.0));
        RenderBackend.releaseBuffer(sharedBuffer);
        GlStateManager.enableTexture2D();
        GlStateManager.disableBlend();
    }

    public static void drawRectDouble(double x1, double y1, double x2, double y2, final int color) {
        if (x1 < x2) {
            final double temp = x1;
            x1 = x2;
            x2 = temp;
        }
        if (y1 < y2) {
            final double temp = y1;
            y1 = y2;
            y2 = temp;
        }
        final float alpha = (color >> 24 & 0xff) / 255.0f;
        final float red = (color >> 16 & 0xff) / 255.0f;
        final float green = (color >> 8 & 0xff) / 255.0f;
        final float blue = (color & 0xff) / 255.0f;
        final SharedBuffer sharedBuffer = RenderBackend.getSharedBuffer();
        final VertexBuilder builder = RenderBackend.getBuilder(sharedBuffer);
        GlStateManager.enableBlend();
        GlStateManager.disableTexture2D();
        GlStateManager.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, " ".length(), "".length());
        GlStateManager.color(red, green, blue, alpha);
        GlStateHelper2.begin(builder, 0x2E ^ 0x29, DrawMode.POSITION);
        GlStateHelper2.emit(GlStateHelper2.vertexAt(builder, x1, y2, 0.0));
        GlStateHelper2.emit(GlStateHelper2.vertexAt(builder, x2, y2, 0.0));
        GlStateHelper2.emit(GlStateHelper2.vertexAt(builder, x2, y1, 0.0));
        GlStateHelper2.emit(GlStateHelper2.vertexAt(builder, x1, y1, 0.0));
        RenderBackend.releaseBuffer(sharedBuffer);
        GlStateManager.enableTexture2D();
        GlStateManager.disableBlend();
    }

    public static void drawTexturedRect(final int x, final int y, final float u, final float v, final int width, final int height, final float textureWidth, final float textureHeight) {
        drawTexturedQuad(x, y, u, v, width, height, width, height, textureWidth, textureHeight);
    }

    public static void drawScaledTexturedRect(final int x, final int y, final float u, final float v, final int width, final int height, final float textureWidth, final float textureHeight) {
        drawTexturedQuadLinear(x, y, u, v, width, height, width, height, textureWidth, textureHeight);
    }

    public static void drawTexturedRegion(final int x, final int y, final float u, final float v, final int uWidth, final int vHeight, final int width, final int height, final float textureWidth, final float textureHeight) {
        drawTexturedQuad(x, y, u, v, uWidth, vHeight, width, height, textureWidth, textureHeight);
    }

    public static void drawTexturedRegionF(final float x, final float y, final float u, final float v, final int uWidth, final int vHeight, final int width, final int height, final float textureWidth, final float textureHeight) {
        drawTexturedQuadF(x, y, u, v, uWidth, vHeight, width, height, textureWidth, textureHeight);
    }

    public void drawCenteredString(final TextRenderer2 textRenderer2, final String text, final int x, final int y, final int color) {
        ChatRenderer.drawString(textRenderer2, text, x - ChatRenderer.getStringWidth(textRenderer2, text) / 2, y, color);
    }

    public void drawString(final TextRenderer2 textRenderer2, final String text, final int x, final int y, final int color) {
        ChatRenderer.drawString(textRenderer2, text, x, y, color);
    }

    private static void drawTexturedQuad(final int x, final int y, final float u, final float v, final float uWidth, final float vHeight, final int width, final int height, final float textureWidth, final float textureHeight) {
        final float scaleU = " ".length() / textureWidth;
        final float scaleV = " ".length() / textureHeight;
        final SharedBuffer sharedBuffer = RenderBackend.getSharedBuffer();
        final VertexBuilder builder = RenderBackend.getBuilder(sharedBuffer);
        GlStateHelper2.begin(builder, 7, DrawMode.POSITION_TEX);
        GlStateHelper2.emit(GlStateHelper2.setUv(GlStateHelper2.vertexAt(builder, x, y + height, 0.0), u * scaleU, (v + vHeight) * scaleV));
        GlStateHelper2.emit(GlStateHelper2.setUv(GlStateHelper2.vertexAt(builder, x + width, y + height, 0.0), (u + uWidth) * scaleU, (v + vHeight) * scaleV));
        GlStateHelper2.emit(GlStateHelper2.setUv(GlStateHelper2.vertexAt(builder, x + width, y, 0.0), (u + uWidth) * scaleU, v * scaleV));
        GlStateHelper2.emit(GlStateHelper2.setUv(GlStateHelper2.vertexAt(builder, x, y, 0.0), u * scaleU, v * scaleV));
        RenderBackend.releaseBuffer(sharedBuffer);
    }

    private static void drawTexturedQuadLinear(final int x, final int y, final float u, final float v, final float uWidth, final float vHeight, final int width, final int height, final float textureWidth, final float textureHeight) {
        final float scaleU = " ".length() / textureWidth;
        final float scaleV = " ".length() / textureHeight;
        // Linear magnification filter while drawing, nearest again afterwards
        GL11.glTexParameterf(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        final SharedBuffer sharedBuffer = RenderBackend.getSharedBuffer();
        final VertexBuilder builder = RenderBackend.getBuilder(sharedBuffer);
        GlStateHelper2.begin(builder, 7, DrawMode.POSITION_TEX);
        GlStateHelper2.emit(GlStateHelper2.setUv(GlStateHelper2.vertexAt(builder, x, y + height, 0.0), u * scaleU, (v + vHeight) * scaleV));
        GlStateHelper2.emit(GlStateHelper2.setUv(GlStateHelper2.vertexAt(builder, x + width, y + height, 0.0), (u + uWidth) * scaleU, (v + vHeight) * scaleV));
        GlStateHelper2.emit(GlStateHelper2.setUv(GlStateHelper2.vertexAt(builder, x + width, y, 0.0), (u + uWidth) * scaleU, v * scaleV));
        GlStateHelper2.emit(GlStateHelper2.setUv(GlStateHelper2.vertexAt(builder, x, y, 0.0), u * scaleU, v * scaleV));
        RenderBackend.releaseBuffer(sharedBuffer);
        GL11.glTexParameterf(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
    }

    private static void drawTexturedQuadF(final float x, final float y, final float u, final float v, final float uWidth, final float vHeight, final int width, final int height, final float textureWidth, final float textureHeight) {
        final float scaleU = " ".length() / textureWidth;
        final float scaleV = " ".length() / textureHeight;
        final SharedBuffer sharedBuffer = RenderBackend.getSharedBuffer();
        final VertexBuilder builder = RenderBackend.getBuilder(sharedBuffer);
        GlStateHelper2.begin(builder, 7, DrawMode.POSITION_TEX);
        GlStateHelper2.emit(GlStateHelper2.setUv(GlStateHelper2.vertexAt(builder, x, y + height, 0.0), u * scaleU, (v + vHeight) * scaleV));
        GlStateHelper2.emit(GlStateHelper2.setUv(GlStateHelper2.vertexAt(builder, x + width, y + height, 0.0), (u + uWidth) * scaleU, (v + vHeight) * scaleV));
        GlStateHelper2.emit(GlStateHelper2.setUv(GlStateHelper2.vertexAt(builder, x + width, y, 0.0), (u + uWidth) * scaleU, v * scaleV));
        GlStateHelper2.emit(GlStateHelper2.setUv(GlStateHelper2.vertexAt(builder, x, y, 0.0), u * scaleU, v * scaleV));
        RenderBackend.releaseBuffer(sharedBuffer);
    }

    protected void drawGradientRect(final float left, final float top, final float right, final float bottom, final int startColor, final int endColor) {
        final float startAlpha = (startColor >> 24 & 0xff) / 255.0f;
        final float startRed = (startColor >> 16 & 0xff) / 255.0f;
        final float startGreen = (startColor >> 8 & 0xff) / 255.0f;
        final float startBlue = (startColor & 0xff) / 255.0f;
        final float endAlpha = (endColor >> 24 & 0xff) / 255.0f;
        final float endRed = (endColor >> 16 & 0xff) / 255.0f;
        final float endGreen = (endColor >> 8 & 0xff) / 255.0f;
        final float endBlue = (endColor & 0xff) / 255.0f;
        GlStateManager.disableTexture2D();
        GlStateManager.enableBlend();
        GlStateManager.disableAlpha();
        GlStateManager.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, " ".length(), "".length());
        GlStateManager.shadeModel(GL11.GL_SMOOTH);
        final SharedBuffer sharedBuffer = RenderBackend.getSharedBuffer();
        final VertexBuilder builder = RenderBackend.getBuilder(sharedBuffer);
        GlStateHelper2.begin(builder, 7, DrawMode.POSITION_COLOR);
        GlStateHelper2.emit(GlStateHelper2.setColorFloats(GlStateHelper2.vertexAt(builder, right, top, this.zLevel), startRed, startGreen, startBlue, startAlpha));
        GlStateHelper2.emit(GlStateHelper2.setColorFloats(GlStateHelper2.vertexAt(builder, left, top, this.zLevel), startRed, startGreen, startBlue, startAlpha));
        GlStateHelper2.emit(GlStateHelper2.setColorFloats(GlStateHelper2.vertexAt(builder, left, bottom, this.zLevel), endRed, endGreen, endBlue, endAlpha));
        GlStateHelper2.emit(GlStateHelper2.setColorFloats(GlStateHelper2.vertexAt(builder, right, bottom, this.zLevel), endRed, endGreen, endBlue, endAlpha));
        RenderBackend.releaseBuffer(sharedBuffer);
        GlStateManager.shadeModel(GL11.GL_FLAT);
        GlStateManager.disableBlend();
        GlStateManager.enableAlpha();
        GlStateManager.enableTexture2D();
    }

    public void drawTextureRect(final int x, final int y, final int u, final int v, final int width, final int height) {
        final float scaleU = 0.00390625f;
        final float scaleV = 0.00390625f;
        final SharedBuffer sharedBuffer = RenderBackend.getSharedBuffer();
        final VertexBuilder builder = RenderBackend.getBuilder(sharedBuffer);
        GlStateHelper2.begin(builder, 7, DrawMode.POSITION_TEX);
        GlStateHelper2.emit(GlStateHelper2.setUv(GlStateHelper2.vertexAt(builder, x + "".length(), y + height, this.zLevel), (u + "".length()) * scaleU, (v + height) * scaleV));
        GlStateHelper2.emit(GlStateHelper2.setUv(GlStateHelper2.vertexAt(builder, x + width, y + height, this.zLevel), (u + width) * scaleU, (v + height) * scaleV));
        GlStateHelper2.emit(GlStateHelper2.setUv(GlStateHelper2.vertexAt(builder, x + width, y + "".length(), this.zLevel), (u + width) * scaleU, (v + "".length()) * scaleV));
        GlStateHelper2.emit(GlStateHelper2.setUv(GlStateHelper2.vertexAt(builder, x + "".length(), y + "".length(), this.zLevel), (u + "".length()) * scaleU, (v + "".length()) * scaleV));
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        RenderBackend.releaseBuffer(sharedBuffer);
    }

    public void drawTextureRectAt(final float x, final float y, final int u, final int v, final int width, final int height) {
        final float scaleU = 0.00390625f;
        final float scaleV = 0.00390625f;
        final SharedBuffer sharedBuffer = RenderBackend.getSharedBuffer();
        final VertexBuilder builder = RenderBackend.getBuilder(sharedBuffer);
        GlStateHelper2.begin(builder, 7, DrawMode.POSITION_TEX);
        GlStateHelper2.emit(GlStateHelper2.setUv(GlStateHelper2.vertexAt(builder, x + 0.0f, y + height, this.zLevel), (u + "".length()) * scaleU, (v + height) * scaleV));
        GlStateHelper2.emit(GlStateHelper2.setUv(GlStateHelper2.vertexAt(builder, x + width, y + height, this.zLevel), (u + width) * scaleU, (v + height) * scaleV));
        GlStateHelper2.emit(GlStateHelper2.setUv(GlStateHelper2.vertexAt(builder, x + width, y + 0.0f, this.zLevel), (u + width) * scaleU, (v + "".length()) * scaleV));
        GlStateHelper2.emit(GlStateHelper2.setUv(GlStateHelper2.vertexAt(builder, x + 0.0f, y + 0.0f, this.zLevel), (u + "".length()) * scaleU, (v + "".length()) * scaleV));
        RenderBackend.releaseBuffer(sharedBuffer);
    }

    public void drawIcon(final int x, final int y, final Sprite sprite, final int width, final int height) {
        final SharedBuffer sharedBuffer = RenderBackend.getSharedBuffer();
        final VertexBuilder builder = RenderBackend.getBuilder(sharedBuffer);
        GlStateHelper2.begin(builder, 7, DrawMode.POSITION_TEX);
        GlStateHelper2.emit(GlStateHelper2.setUv(GlStateHelper2.vertexAt(builder, x + "".length(), y + height, this.zLevel), SpriteUv.left(sprite), SpriteUv.bottom(sprite)));
        GlStateHelper2.emit(GlStateHelper2.setUv(GlStateHelper2.vertexAt(builder, x + width, y + height, this.zLevel), SpriteUv.right(sprite), SpriteUv.bottom(sprite)));
        GlStateHelper2.emit(GlStateHelper2.setUv(GlStateHelper2.vertexAt(builder, x + width, y + "".length(), this.zLevel), SpriteUv.right(sprite), SpriteUv.top(sprite)));
        GlStateHelper2.emit(GlStateHelper2.setUv(GlStateHelper2.vertexAt(builder, x + "".length(), y + "".length(), this.zLevel), SpriteUv.left(sprite), SpriteUv.top(sprite)));
        RenderBackend.releaseBuffer(sharedBuffer);
    }
}
