/*
 * Draws a block as a ground-transform item: it uses the float as a gray tint at full alpha, turns
 * 90 degrees about the Y axis, then renders a new ItemStack of the block.
 */
package net;

public class ViewRenderer {

    public void renderFrame(Block item, float averageGameTicks) {
        GlStateManager.color(averageGameTicks, averageGameTicks, averageGameTicks, 1.0F);
        GlStateManager.rotate(90.0F, 0.0F, 1.0F, 0.0F);
        DrawHelper3.drawWithColor(GameAccessor2.getItemRenderer(GameAccessor2.getInstance()), new ItemStack(item), TransformType.GROUND);
    }
}
