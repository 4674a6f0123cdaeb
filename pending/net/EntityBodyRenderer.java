/*
 * Draws an animated model for a Slime with partial-tick interpolation. It bobs the model, turns it
 * by an interpolated rotation and derives two clamped flip progress values and a spread. These
 * values are passed to the model render inside a push/pop matrix pair, so the transforms stay
 * local.
 */
package net;

public class EntityBodyRenderer extends Renderer<Slime> {
    private static final ResourceLocation texture;
    private Model model = new Model();

    @Override
    public void render(Slime slime, double x, double y, double z, float partialTicks, int destroyStage) {
        GlStateManager.pushMatrix();
        GlStateManager.translate((float) x + 0.5F, (float) y + 0.75F, (float) z + 0.5F);
        float ticks = slime.tickCount + partialTicks;
        // The bob swings by at most 0.01 around a 0.1 lift, with one full cycle every 20π ticks.
        GlStateManager.translate(0.0F, 0.1F + MathHelper2.sin(ticks * 0.1F) * 0.01F, 0.0F);
        float rotationDelta = slime.rotation - slime.prevRotation;

        // wrap the delta into [-pi, pi)
        while (rotationDelta >= 3.1415927F) {
            rotationDelta -= 6.2831855F;
        }

        while (rotationDelta < -3.1415927F) {
            rotationDelta += 6.2831855F;
        }

        float rotation = slime.prevRotation + rotationDelta * partialTicks;
        // The rotation is kept in radians and converted to degrees for the GL call.
        GlStateManager.rotate(-rotation * 180F / 3.1415927F, 0.0F, 1.0F, 0.0F);
        GlStateManager.rotate(80.0F, 0.0F, 0.0F, 1.0F);
        this.bindTexture(texture);
        float flipLeft = slime.prevFlip + (slime.flip - slime.prevFlip) * partialTicks + 0.25F;
        float flipRight = slime.prevFlip + (slime.flip - slime.prevFlip) * partialTicks + 0.75F;
        // Only the fractional part of each flip value counts, scaled by 1.6 and shifted by 0.3.
        // For a flip of 0.5, left is 0.75 * 1.6 - 0.3 = 0.9 and right uses frac(1.25) = 0.25,
        // giving 0.1.
        float leftProgress = (flipLeft - MathHelper2.floor((double) flipLeft)) * 1.6F - 0.3F;
        float rightProgress = (flipRight - MathHelper2.floor((double) flipRight)) * 1.6F - 0.3F;
        // Both progress values are clamped into [0, 1], so the model never sees a value outside
        // that range.
        if (leftProgress < 0.0F) {
            leftProgress = 0.0F;
        }

        if (rightProgress < 0.0F) {
            rightProgress = 0.0F;
        }

        if (leftProgress > 1.0F) {
            leftProgress = 1.0F;
        }

        if (rightProgress > 1.0F) {
            rightProgress = 1.0F;
        }

        float spread = slime.prevSpread + (slime.spread - slime.prevSpread) * partialTicks;
        GlStateManager.enableCull();
        ModelHelper.render(this.model, (Entity7) null, ticks, leftProgress, rightProgress, spread, 0.0F, 0.0625F);
        GlStateManager.popMatrix();

    }

    static {
        texture = new ResourceLocation("");
    }
}
