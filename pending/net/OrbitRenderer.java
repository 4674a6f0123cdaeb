/*
 * Draws an animated vertical beam for an entity, one segment per entry in its orbit list, each
 * segment stacked above the last. Each segment is drawn twice into the shared buffer: first an
 * opaque inner column whose four corners rotate over time, then a fixed translucent outer column
 * written without depth. Both passes scroll a repeating texture vertically using world time plus
 * partial ticks. Nothing is drawn when the entity's intensity is zero or below, and fog is
 * switched off only while the segment loop runs.
 */
package net;

import java.util.Iterator;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class OrbitRenderer extends TileEntityRenderer<Entity> {
    /**
     * Bound before each segment's passes; its wrap mode is set to repeat because the V coordinates
     * run outside 0..1.
     */
    private static final ResourceId texture = new ResourceId("".intern());

    @Override
    public void render(Entity entity, double x, double y, double z, float partialTicks, int pass) {
        // Intensity scales the texture V span in both passes; at or below zero the whole beam is
        // skipped.
        float orbitIntensity = EntityHelper.getIntensity(entity);
        // Set before the intensity check, so it applies even when nothing is drawn.
        GlStateManager.alphaFunc(GL11.GL_GREATER, 0.1F);
        if (orbitIntensity > 0.0F) {
            SharedBuffer sharedBuffer = SharedBufferAccess.getInstance();
            VertexBuilder builder = SharedBufferAccess.getBuilder(sharedBuffer);
            GlStateManager.disableFog();
            List orbits = EntityHelper.getOrbits(entity);
            // Bottom of the current segment relative to y; it starts at the base and is advanced
            // by nextYOf after each segment.
            int currentY = 0;

            double px4;
            double pz4;
            for(Iterator iterator = ListUtil2.iterator(orbits); IteratorUtil.hasNext(iterator); currentY = nextYOf(currentY, 0)) {
                FloatArrayHolder orbitData = (FloatArrayHolder)IteratorUtil.next(iterator);
                // Segment top is currentY plus the segment's height from its orbit data, so
                // currentY 0 and height 3 give a column from y to y+3.
                int nextY = currentY + OrbitDataAccessor.getHeight(orbitData);
                bindTexture(texture);
                // Repeat wrapping on both axes makes V values such as -1 or 2.5 tile the texture
                // instead of clamping at the edge.
                GL11.glTexParameterf(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_REPEAT);
                GL11.glTexParameterf(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_REPEAT);
                GlStateManager.disableLighting();
                GlStateManager.disableCull();
                // The first pass is opaque, with blending off and depth writes on, so the inner
                // column occludes whatever lies behind it.
                GlStateManager.disableBlend();
                GlStateManager.depthMask(true);
                GlStateManager.tryBlendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ONE, GL11.GL_ZERO);
                // Adding partialTicks to the world time keeps the motion smooth between ticks.
                double time = (double)WorldFacade.getTime(entity.getWorld()) + (double)partialTicks;
                // Offsets V each frame, which scrolls the texture along the column; it is added to
                // -1 to form minY below.
                double anim = MathHelper3.frac(-time * 0.2D - (double)MathHelper3.floor(-time * 0.1D));
                // The colour array must hold at least three entries, since indices 0 to 2 are
                // read; alpha is fixed per pass instead.
                float r = OrbitDataAccessor.getColors(orbitData)[0];
                float g = OrbitDataAccessor.getColors(orbitData)[1];
                float b = OrbitDataAccessor.getColors(orbitData)[2];
                // Rotation angle is time times -0.0375, so the inner column turns steadily in the
                // negative direction; time 100 gives d = -3.75 radians.
                double d = time * 0.025D * -1.5D;
                // The four angle offsets are a quarter turn apart, placing four corners on a
                // circle of radius 0.2 around the block centre (0.5, 0.5), which together form a
                // rotating square.
                double px1 = 0.5D + 0.2D * MathHelper3.cos(d + 2.356194490192345D);
                double pz1 = 0.5D + 0.2D * MathHelper3.sin(d + 2.356194490192345D);
                double px2 = 0.5D + 0.2D * MathHelper3.cos(d + 0.7853981633974483D);
                double pz2 = 0.5D + 0.2D * MathHelper3.sin(d + 0.7853981633974483D);
                double px3 = 0.5D + 0.2D * MathHelper3.cos(d + 3.9269908169872414D);
                double pz3 = 0.5D + 0.2D * MathHelper3.sin(d + 3.9269908169872414D);
                px4 = 0.5D + 0.2D * MathHelper3.cos(d + 5.497787143782138D);
                pz4 = 0.5D + 0.2D * MathHelper3.sin(d + 5.497787143782138D);
                double minY = -1.0D + anim;
                // V span is height × intensity × 2.5; with height 1 and intensity 1, V runs from
                // -1+anim to 1.5+anim, tiling the texture two and a half times.
                double maxY = minY + OrbitDataAccessor.getHeight(orbitData) * orbitIntensity * 2.5D;
                // Mode 7 is GL_QUADS, so each group of four vertices forms one face; the inner
                // pass has four faces joining corners 1-2, 4-3, 2-4 and 3-1.
                GlStateHelper2.begin(builder, 7, RenderConstants2.POSITION_TEX_COLOR);
                // Top vertices take maxY and bottom vertices minY, while U alternates between 1
                // and 0 across each face.
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, x + px1, y + (double)nextY, z + pz1), 1.0D, maxY), r, g, b, 1.0F));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, x + px1, y + (double)currentY, z + pz1), 1.0D, minY), r, g, b, 1.0F));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, x + px2, y + (double)currentY, z + pz2), 0.0D, minY), r, g, b, 1.0F));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, x + px2, y + (double)nextY, z + pz2), 0.0D, maxY), r, g, b, 1.0F));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, x + px4, y + (double)nextY, z + pz4), 1.0D, maxY), r, g, b, 1.0F));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, x + px4, y + (double)currentY, z + pz4), 1.0D, minY), r, g, b, 1.0F));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, x + px3, y + (double)currentY, z + pz3), 0.0D, minY), r, g, b, 1.0F));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, x + px3, y + (double)nextY, z + pz3), 0.0D, maxY), r, g, b, 1.0F));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, x + px2, y + (double)nextY, z + pz2), 1.0D, maxY), r, g, b, 1.0F));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, x + px2, y + (double)currentY, z + pz2), 1.0D, minY), r, g, b, 1.0F));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, x + px4, y + (double)currentY, z + pz4), 0.0D, minY), r, g, b, 1.0F));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, x + px4, y + (double)nextY, z + pz4), 0.0D, maxY), r, g, b, 1.0F));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, x + px3, y + (double)nextY, z + pz3), 1.0D, maxY), r, g, b, 1.0F));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, x + px3, y + (double)currentY, z + pz3), 1.0D, minY), r, g, b, 1.0F));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, x + px1, y + (double)currentY, z + pz1), 0.0D, minY), r, g, b, 1.0F));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, x + px1, y + (double)nextY, z + pz1), 0.0D, maxY), r, g, b, 1.0F));
                SharedBufferAccess.draw(sharedBuffer);
                // The second pass blends by source alpha and stops depth writes, so the
                // translucent outer shell cannot hide surfaces drawn after it.
                GlStateManager.enableBlend();
                GlStateManager.tryBlendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
                GlStateManager.depthMask(false);
                minY = -1.0D + anim;
                // The outer V span drops the 2.5 factor, so its texture repeats less often; height
                // 1 and intensity 1 give V from -1+anim to anim.
                maxY = minY + OrbitDataAccessor.getHeight(orbitData) * orbitIntensity;
                GlStateHelper2.begin(builder, 7, RenderConstants2.POSITION_TEX_COLOR);
                // The outer column is a fixed, non-rotating square from 0.2 to 0.8 on x and z,
                // drawn at alpha 0.125.
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, x + 0.2D, y + (double)nextY, z + 0.2D), 1.0D, maxY), r, g, b, 0.125F));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, x + 0.2D, y + (double)currentY, z + 0.2D), 1.0D, minY), r, g, b, 0.125F));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, x + 0.8D, y + (double)currentY, z + 0.2D), 0.0D, minY), r, g, b, 0.125F));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, x + 0.8D, y + (double)nextY, z + 0.2D), 0.0D, maxY), r, g, b, 0.125F));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, x + 0.8D, y + (double)nextY, z + 0.8D), 1.0D, maxY), r, g, b, 0.125F));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, x + 0.8D, y + (double)currentY, z + 0.8D), 1.0D, minY), r, g, b, 0.125F));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, x + 0.2D, y + (double)currentY, z + 0.8D), 0.0D, minY), r, g, b, 0.125F));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, x + 0.2D, y + (double)nextY, z + 0.8D), 0.0D, maxY), r, g, b, 0.125F));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, x + 0.8D, y + (double)nextY, z + 0.2D), 1.0D, maxY), r, g, b, 0.125F));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, x + 0.8D, y + (double)currentY, z + 0.2D), 1.0D, minY), r, g, b, 0.125F));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, x + 0.8D, y + (double)currentY, z + 0.8D), 0.0D, minY), r, g, b, 0.125F));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, x + 0.8D, y + (double)nextY, z + 0.8D), 0.0D, maxY), r, g, b, 0.125F));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, x + 0.2D, y + (double)nextY, z + 0.8D), 1.0D, maxY), r, g, b, 0.125F));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, x + 0.2D, y + (double)currentY, z + 0.8D), 1.0D, minY), r, g, b, 0.125F));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, x + 0.2D, y + (double)currentY, z + 0.2D), 0.0D, minY), r, g, b, 0.125F));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(builder, x + 0.2D, y + (double)nextY, z + 0.2D), 0.0D, maxY), r, g, b, 0.125F));
                SharedBufferAccess.draw(sharedBuffer);
                // Restores lighting, texturing and depth writes once both passes of this segment
                // have been drawn.
                GlStateManager.enableLighting();
                GlStateManager.enableTexture2D();
                GlStateManager.depthMask(true);
            }

            // Paired with the disableFog above; both calls happen only inside the intensity check.
            GlStateManager.enableFog();
        }
    }

    /**
     * Always reports an alpha pass; render ignores its pass argument and draws both columns
     * whenever it is called.
     */
    @Override
    public boolean hasAlphaPass() {
        return true;
    }
}
