package net;

import java.util.List;

/**
 * The item renderer: draws an item stack with the baked model RenderCache2 holds for its item,
 * in the world, in a hand or on screen, and on screen the stack size and the wear of the item
 * over it. Models are drawn from the block atlas.
 */
public class DrawState {
    /** The size of an item on screen, in screen units. */
    private static final int SLOT_SIZE = 16;

    private final SourceTexture textures;
    private final RenderCache2 cache;
    private boolean drawEnabled = true;
    public float zLevel;

    public DrawState(SourceTexture textures, RenderCache2 cache) {
        this.textures = textures;
        this.cache = cache;
    }

    public RenderCache2 getCache() {
        return this.cache;
    }

    /** While false, nothing is drawn. */
    public void setDrawEnabled(boolean enabled) {
        this.drawEnabled = enabled;
    }

    /** Whether the stack's model is drawn in depth (a block) rather than flat. */
    public boolean isDrawn(ItemStack stack) {
        return this.cache.getModel(stack).isActive();
    }

    /** Draws every quad of the model in one colour (ARGB). */
    public void drawLine(EntityQuery model, int color) {
        Tessellator tessellator = Tessellator.getInstance();
        VertexBuilder builder = tessellator.getBuilder();
        builder.begin(7, DrawMode.QUADS);
        for (Direction side : Direction.VALUES) {
            this.putQuads(builder, model.getNeighbors(side), color);
        }
        this.putQuads(builder, model.getEntities(), color);
        tessellator.draw();
    }

    private void putQuads(VertexBuilder builder, List<BakedQuad> quads, int color) {
        for (BakedQuad quad : quads) {
            builder.putRawInts(ConfigAccessor.getVertexData(quad));
            builder.setColorAll(color);
            BlockOffset normal = DirectionHelper.getDurability(ConfigAccessor.getFace(quad));
            builder.normal(VectorOps.getCount(normal), VectorOps.getLevel(normal), VectorOps.getIndex(normal));
        }
    }

    /** Draws the stack with the given model, centred on the current origin. */
    public void drawWithOverlay(ItemStack stack, EntityQuery model) {
        if (stack == null || !this.drawEnabled) {
            return;
        }
        GlStateManager.pushMatrix();
        GlStateManager.translate(-0.5F, -0.5F, -0.5F);
        this.drawLine(model, -1);
        GlStateManager.popMatrix();
    }

    /** Draws the stack as it is shown in the given place. */
    public void drawWithColor(ItemStack stack, TransformType place) {
        if (stack != null) {
            this.drawTransformed(stack, this.cache.getModel(stack), place);
        }
    }

    /** Draws the stack as the entity holds or wears it in the given place. */
    public void drawShape(ItemStack stack, LivingCreature entity, TransformType place) {
        if (stack != null && entity != null) {
            this.drawWithColor(stack, place);
        }
    }

    private void drawTransformed(ItemStack stack, EntityQuery model, TransformType place) {
        TextureManager2.bindTexture(this.textures, Sprite.BLOCK_ATLAS);
        GlStateManager.enableRescaleNormal();
        GlStateManager.alphaFunc(516, 0.1F);
        GlStateManager.enableBlend();
        GlStateManager.blendFunc(770, 771, 1, 0);
        GlStateManager.pushMatrix();
        model.getInfo().remove(place);
        this.drawWithOverlay(stack, model);
        GlStateManager.popMatrix();
        GlStateManager.disableRescaleNormal();
        GlStateManager.disableBlend();
    }

    /** Draws the stack on screen with its top left corner at x, y. */
    public void drawPoint(ItemStack stack, float x, float y) {
        if (stack == null) {
            return;
        }
        EntityQuery model = this.cache.getModel(stack);
        GlStateManager.pushMatrix();
        GlStateManager.translate(x + SLOT_SIZE / 2.0F, y + SLOT_SIZE / 2.0F, 100.0F + this.zLevel);
        GlStateManager.scale(1.0F, -1.0F, 1.0F);
        GlStateManager.scale((float) SLOT_SIZE, (float) SLOT_SIZE, (float) SLOT_SIZE);
        if (model.isActive()) {
            GlStateManager.enableLighting();
        } else {
            GlStateManager.disableLighting();
        }
        this.drawTransformed(stack, model, TransformType.GUI);
        GlStateManager.disableLighting();
        GlStateManager.popMatrix();
    }

    public void drawAt(ItemStack stack, float x, float y) {
        this.drawPoint(stack, x, y);
    }

    /** Draws the stack size, or the label in its place, and the wear bar over a stack drawn at x, y. */
    public void drawLabeledSprite(TextRenderer2 font, ItemStack stack, int x, int y, String label) {
        if (stack == null || !this.drawEnabled) {
            return;
        }
        String text = label != null ? label : (stack.stackSize != 1 ? String.valueOf(stack.stackSize) : null);
        if (text != null) {
            GlStateManager.disableLighting();
            GlStateManager.disableDepth();
            font.drawStringWithShadow(text, (float) (x + SLOT_SIZE + 1 - font.getStringWidth(text)), (float) (y + SLOT_SIZE + 1 - font.getFontHeight()), 0xFFFFFF, true);
            GlStateManager.enableDepth();
        }
        this.drawWear(stack, x, y);
    }

    public void drawSprite(TextRenderer2 font, ItemStack stack, int x, int y) {
        this.drawLabeledSprite(font, stack, x, y, null);
    }

    public void drawLabeledText(TextRenderer font, ItemStack stack, float x, float y, String label) {
        if (stack == null || !this.drawEnabled) {
            return;
        }
        String text = label != null ? label : (stack.stackSize != 1 ? String.valueOf(stack.stackSize) : null);
        if (text != null) {
            GlStateManager.disableLighting();
            GlStateManager.disableDepth();
            font.drawString(text, x + SLOT_SIZE + 1 - font.getStringWidth(text), y + SLOT_SIZE + 1 - font.height(), 0xFFFFFF, true);
            GlStateManager.enableDepth();
        }
        this.drawWear(stack, (int) x, (int) y);
    }

    public void drawTile(TextRenderer font, ItemStack stack, int x, int y) {
        this.drawLabeledText(font, stack, x, y, null);
    }

    /** A worn item shows how much is left as a bar along the bottom of its square, green when new, red near the end. */
    private void drawWear(ItemStack stack, int x, int y) {
        if (!stack.isItemDamaged() || stack.getMaxDamage() <= 0) {
            return;
        }
        float left = 1.0F - (float) stack.getItemDamage() / (float) stack.getMaxDamage();
        left = Math.max(0.0F, Math.min(1.0F, left));
        int width = Math.round(left * (SLOT_SIZE - 2));
        int color = java.awt.Color.HSBtoRGB(left / 3.0F, 1.0F, 1.0F) | 0xFF000000;
        GlStateManager.disableLighting();
        GlStateManager.disableDepth();
        GuiDraw.drawRect(x + 1, y + SLOT_SIZE - 3, x + SLOT_SIZE - 1, y + SLOT_SIZE - 1, 0xFF000000);
        GuiDraw.drawRect(x + 1, y + SLOT_SIZE - 3, x + 1 + width, y + SLOT_SIZE - 2, color);
        GlStateManager.enableDepth();
    }
}
