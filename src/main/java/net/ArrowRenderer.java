/*
 * Draws an arrow entity as textured quads. render first places and turns the model using yaw and
 * pitch blended between the last two ticks, and adds a shrinking wobble while the entity's shake
 * counter is positive. It then emits two head quads and four shaft quads, and only after popping
 * its attribute and matrix pushes does it hand over to the base renderer. getTexture returns the
 * same static ResourceId for every arrow.
 */
package net;

import org.lwjgl.opengl.GL11;

public class ArrowRenderer extends Renderer<Arrow>
{
    private static final ResourceId texture;

    // Decodes the obfuscated resource path
    static
    {
        char[] chars = "".toCharArray();
        int index = 0;
        do
        {
            int mask;
            switch ( index % 7 )
            {
                case 0:
                    mask = 63;
                    break;
                case 1:
                    mask = 13;
                    break;
                case 2:
                    mask = 25;
                    break;
                case 3:
                    mask = 72;
                    break;
                case 4:
                    mask = 97;
                    break;
                case 5:
                    mask = 51;
                    break;
                default:
                    mask = 49;
                    break;
            }
            chars[index] = (char) ( chars[index] ^ ( 72 ^ mask ) );
            index++;
        }
        while ( index < chars.length );
        texture = new ResourceId( new String( chars ).intern() );
    }

    public ArrowRenderer( RenderManager manager )
    {
        super( manager );
    }

    @Override
    public void render(Arrow entity, double x, double y, double z, float yaw, float partialTicks) {
        bindTexture(entity);
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.pushMatrix();

        GlStateManager.translate((float)x, (float)y, (float)z);
        // Yaw is blended by partialTicks and offset by -90 so the model's long x axis follows the
        // heading; for example prev 10, current 20, partialTicks 0.5 gives 15 - 90 = -75 degrees
        // about Y.
        GlStateManager.rotate(entity.prevRotationYaw + (entity.rotationYaw - entity.prevRotationYaw) * partialTicks - 90.0F, 0.0F, 1.0F, 0.0F);
        // Pitch is blended the same way and applied about Z after the yaw, so it tilts the arrow
        // within its own heading plane.
        GlStateManager.rotate(entity.prevRotationPitch + (entity.rotationPitch - entity.prevRotationPitch) * partialTicks, 0.0F, 0.0F, 1.0F);
        SharedBuffer buffer = RenderBackend.acquire();
        VertexBuilder builder = RenderBackend.getBuilder(buffer);
        // type stays 0, which selects the first 10-texel band of a 32-texel-tall sheet: the shaft
        // uses V 0..5/32 and the head uses V 5/32..10/32, and each step of type would shift both
        // down by 10/32.
        int type = 0;
        float shaftMinU = 0.0F;
        float shaftMaxU = 0.5F;
        float shaftMinV = (0 + type * 10) / 32.0F;
        float shaftMaxV = (5 + type * 10) / 32.0F;
        float headMinU = 0.0F;
        // 0.15625 is 5/32, so the head samples a 5 by 5 texel square matching its V span.
        float headMaxU = 0.15625F;
        float headMinV = (5 + type * 10) / 32.0F;
        float headMaxV = (10 + type * 10) / 32.0F;
        // One model unit becomes 0.05625 world units, so the 16-unit shaft from x -8 to 8 is 0.9
        // units long.
        float scale = 0.05625F;

        GlStateManager.pushAttributes();

        // The wobble angle is scaled by the remaining shake time, so its amplitude falls linearly
        // to zero as shake counts down.
        float shakeTime = entity.shake - partialTicks;

        if (shakeTime > 0.0F) {
            GlStateManager.rotate(-MathHelper3.sin(shakeTime * 3.0F) * shakeTime, 0.0F, 0.0F, 1.0F);
        }

        // The 45-degree roll about X sets the starting angle for the four shaft planes that the
        // loop below adds 90 degrees at a time.
        GlStateManager.rotate(45.0F, 1.0F, 0.0F, 0.0F);
        GlStateManager.scale(scale, scale, scale);
        GlStateManager.translate(-4.0F, 0.0F, 0.0F);
        // POSITION_TEX vertices carry no normal of their own, so the GL current normal set here,
        // +x, applies to the first head quad.
        GL11.glNormal3f(scale, 0.0F, 0.0F);

        GlStateHelper2.beginVertices(builder, GL11.GL_QUADS, DrawMode.POSITION_TEX);

        // The head is a 4 by 4 square in the plane x = -7, spanning y and z from -2 to 2.
        GlStateHelper2.endVertex(GlStateHelper2.texCoord(GlStateHelper2.vertex(builder, -7.0D, -2.0D, -2.0D), headMinU, headMinV));
        GlStateHelper2.endVertex(GlStateHelper2.texCoord(GlStateHelper2.vertex(builder, -7.0D, -2.0D, 2.0D), headMaxU, headMinV));
        GlStateHelper2.endVertex(GlStateHelper2.texCoord(GlStateHelper2.vertex(builder, -7.0D, 2.0D, 2.0D), headMaxU, headMaxV));
        GlStateHelper2.endVertex(GlStateHelper2.texCoord(GlStateHelper2.vertex(builder, -7.0D, 2.0D, -2.0D), headMinU, headMaxV));
        // Each batch is begun on the shared builder and passed to release before the next
        // beginVertices call starts.
        RenderBackend.release(buffer);

        // The second head quad reuses the same four corners in reverse order with a -x normal,
        // giving the square a face toward each side.
        GL11.glNormal3f(-scale, 0.0F, 0.0F);

        GlStateHelper2.beginVertices(builder, GL11.GL_QUADS, DrawMode.POSITION_TEX);

        GlStateHelper2.endVertex(GlStateHelper2.texCoord(GlStateHelper2.vertex(builder, -7.0D, 2.0D, -2.0D), headMinU, headMinV));
        GlStateHelper2.endVertex(GlStateHelper2.texCoord(GlStateHelper2.vertex(builder, -7.0D, 2.0D, 2.0D), headMaxU, headMinV));
        GlStateHelper2.endVertex(GlStateHelper2.texCoord(GlStateHelper2.vertex(builder, -7.0D, -2.0D, 2.0D), headMaxU, headMaxV));
        GlStateHelper2.endVertex(GlStateHelper2.texCoord(GlStateHelper2.vertex(builder, -7.0D, -2.0D, -2.0D), headMinU, headMaxV));
        RenderBackend.release(buffer);

        // Each pass rolls a further 90 degrees about X before drawing one shaft quad in its local
        // z = 0 plane, so the four quads complete a full turn around the shaft's axis.
        for (int side = 0; side < 4; ++side) {
            GlStateManager.rotate(90.0F, 1.0F, 0.0F, 0.0F);
            GL11.glNormal3f(0.0F, 0.0F, scale);

            GlStateHelper2.beginVertices(builder, GL11.GL_QUADS, DrawMode.POSITION_TEX);

            GlStateHelper2.endVertex(GlStateHelper2.texCoord(GlStateHelper2.vertex(builder, -8.0D, -2.0D, 0.0D), shaftMinU, shaftMinV));
            GlStateHelper2.endVertex(GlStateHelper2.texCoord(GlStateHelper2.vertex(builder, 8.0D, -2.0D, 0.0D), shaftMaxU, shaftMinV));
            GlStateHelper2.endVertex(GlStateHelper2.texCoord(GlStateHelper2.vertex(builder, 8.0D, 2.0D, 0.0D), shaftMaxU, shaftMaxV));
            GlStateHelper2.endVertex(GlStateHelper2.texCoord(GlStateHelper2.vertex(builder, -8.0D, 2.0D, 0.0D), shaftMinU, shaftMaxV));
            RenderBackend.release(buffer);
        }

        GlStateManager.popAttributes();
        GlStateManager.popMatrix();
        // The base renderer runs after both pops, so it sees the matrix and attributes as they
        // were on entry.
        super.render( entity, x, y, z, yaw, partialTicks );
    }

    @Override
    protected ResourceId getTexture( Arrow entity )
    {
        return texture;
    }
}
