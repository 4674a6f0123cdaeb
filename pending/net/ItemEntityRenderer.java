/*
 * Draws a minecart-type entity with a boat model, following the rail beneath it and optionally
 * showing a display block inside it. renderEntity first shifts the model by a tiny seed-based
 * offset. It then ray-traces the interpolated position and two points 0.3 ahead of and behind it,
 * and takes the height, yaw and pitch from the track. After that it applies a hurt wobble, draws
 * the display block through renderHeldItem at three-quarter scale, rebinds the entity texture and
 * draws the mirrored model. The texture location is built once in the static initializer.
 */
package net;

public class ItemEntityRenderer<T extends AbstractMinecart> extends EntityRenderer<T> {
    private static final ResourceLocation texture;
    protected EntityState model = new ModelBoat();
    public ItemEntityRenderer(RenderManager renderManager) {
        super(renderManager);
        this.shadowSize = 0.5F;
    }
    @Override
    public void renderEntity(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        GlStateManager.pushMatrix();
        this.bindEntityTexture(entity);
        // The seed is hashed, and each of the three 3-bit fields below maps n in 0..7 to
        // ((n+0.5)/8-0.5)*0.004. For example, n=0 gives -0.00175 and n=7 gives +0.00175, so each
        // axis moves by at most 0.00175.
        long seed = EntityRenderHelper.getSeed(entity) * 493286711L;
        seed = seed * seed * 4392167121L + seed * 98761L;
        float offsetX = (((float)(seed >> 16 & 7L) + 0.5F) / 8.0F - 0.5F) * 0.004F;
        float offsetY = (((float)(seed >> 20 & 7L) + 0.5F) / 8.0F - 0.5F) * 0.004F;
        float offsetZ = (((float)(seed >> 24 & 7L) + 0.5F) / 8.0F - 0.5F) * 0.004F;
        GlStateManager.translate(offsetX, offsetY, offsetZ);
        // Each position is interpolated between the last tick and the current one by partialTicks,
        // which keeps motion smooth between ticks.
        double interpX = (double)entity.lastTickPosX + ((double)entity.posX - (double)entity.lastTickPosX) * (double)partialTicks;
        double interpY = (double)entity.lastTickPosY + ((double)entity.posY - (double)entity.lastTickPosY) * (double)partialTicks;
        double interpZ = (double)entity.lastTickPosZ + ((double)entity.posZ - (double)entity.lastTickPosZ) * (double)partialTicks;
        double railOffset = 0.30000001192092896D;
        // A null result means no rail was found. In that case the passed-in x, y, z and entityYaw,
        // and the interpolated pitch, are used unchanged.
        AttributeInstance railPos = EntityRenderHelper.rayTrace(entity,interpX,interpY,interpZ);
        float pitch = (float)entity.prevRotationPitch + ((float)entity.rotationPitch - (float)entity.prevRotationPitch) * partialTicks;
        if(railPos!=null) {
            AttributeInstance railFront = EntityRenderHelper.rayTrace(entity,interpX,interpY,interpZ,railOffset);
            AttributeInstance railBack = EntityRenderHelper.rayTrace(entity,interpX,interpY,interpZ,-railOffset);
            // If no rail is found 0.3 ahead or behind, the centre point stands in, so the height
            // average and the direction can still be computed.
            if(railFront==null) railFront = railPos;
            if(railBack==null) railBack = railPos;
            x += (railPos.x - interpX);
            // The height is the midpoint of the front and back rail heights, taken relative to the
            // interpolated y.
            y += (railFront.y + railBack.y) / 2.0D - interpY;
            z += (railPos.z - interpZ);
            // The direction is back minus front. When it has zero length (for example when both
            // ends fell back to the centre), normalising is skipped and the earlier yaw and pitch
            // stay.
            AttributeInstance direction = VectorMath.translate(railBack,-railFront.x,-railFront.y,-railFront.z);
            if(VectorMath.magnitude(direction)!=0.0D) {
                AttributeInstance normal = VectorMath.normalized(direction);
                entityYaw = (float) (TrigMath.atan2(normal.z, normal.x) * 180.0D / 3.141592653589793D);
                pitch = (float) (TrigMath.atan(normal.y) * 73.0D);
            }
        }
        GlStateManager.translate((float)x, (float)y + 0.375F, (float)z);
        GlStateManager.rotate(180.0F - entityYaw, 0.0F, 1.0F, 0.0F);
        GlStateManager.rotate(-pitch, 0.0F, 0.0F, 1.0F);
        // Both timers are reduced by partialTicks, and deathTime is clamped at 0. For example,
        // hurtTime 5 and deathTime 10 give an angle of sin(5)*5*10/10 times the hurt direction,
        // but a deathTime of 0 gives no wobble even while hurtTime is positive.
        float hurtTime = (float)EntityRenderHelper.getHurtTime(entity) - partialTicks;
        float deathTime = (float)EntityRenderHelper.getDeathTime(entity) - partialTicks;
        if(deathTime < 0.0F) deathTime = 0.0F;
        if(hurtTime > 0.0F) GlStateManager.rotate(MathHelper2.sin(hurtTime) * hurtTime * deathTime / 10.0F * (float)EntityRenderHelper.getHurtDirection(entity), 1.0F, 0.0F, 0.0F);
        int blockOffset = EntityRenderHelper.getBlockOffset(entity);
        BlockState displayBlock = EntityRenderHelper.getDisplayBlock(entity);
        // The display block is drawn only when its light opacity is not -1. It is drawn with the
        // default sprite, so afterwards the color is reset and the entity texture is bound again
        // before the model draws.
        if (BlockFactory.getLightOpacity(BlockStates.getBlock(displayBlock))!=-1) {
            GlStateManager.pushMatrix();
            this.bindSprite(Sprite.DEFAULT);
            float blockScale = 0.75F;
            GlStateManager.scale(0.75F, 0.75F, 0.75F);
            // The block offset is in sixteenths centred on 8, applied after the 0.75 scale. Offset
            // 8 gives a y shift of 0, and offset 6 gives (6-8)/16 = -0.125.
            GlStateManager.translate(-0.5F, (float)(blockOffset - 8) / 16.0F, 0.5F);
            this.renderHeldItem(entity, partialTicks, displayBlock);
            GlStateManager.popMatrix();
            GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
            this.bindEntityTexture(entity);
        }
        // Mirrors x and y before the model is drawn. This scale stays inside the outer push/pop.
        GlStateManager.scale(-1.0F, -1.0F, 1.0F);
        RenderCalls2.drawRect(this.model,entity,0.0F,0.0F,-0.1F,0.0F,0.0F,0.0625F);
        GlStateManager.popMatrix();
        // The matrix is popped first, so the superclass draws with the original matrix but with
        // the x, y, z and yaw that may have been adjusted to the rail.
        super.renderEntity(entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    protected ResourceLocation getTexture(T entity) {
        return texture;
    }

    /**
     * Passes the player state, the block state and the entity's packed light at partialTicks to
     * ModelCache, inside its own matrix push/pop.
     */
    protected void renderHeldItem(T entity, float partialTicks, BlockState state) {
        GlStateManager.pushMatrix();
        ModelCache.setProgress(GameAccessor2.getPlayerState(GameAccessor2.getInstance()), state, EntityRenderHelper.getPackedLight(entity,partialTicks));
        GlStateManager.popMatrix();

    }
    static {
        // xor-decode the texture name, one character at a time
        char[] chars = "".toCharArray();
        int index = 0;
        do {
            int key;
            switch (index % 7) {
                case 0: key = 79; break;
                case 1: key = 53; break;
                case 2: key = 115; break;
                case 3: key = 79; break;
                case 4: key = 16; break;
                case 5: key = 92; break;
                default: key = 54; break;
            }
            // Each char is xored with 27 combined with a key that cycles every 7 positions.
            chars[index] ^= (char) (27 ^ key);
            index++;
        } while (index < chars.length);
        texture = new ResourceLocation(new String(chars).intern());
    }
}
