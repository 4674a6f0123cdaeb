/*
 * Draws dropped item stacks in one of two ways, chosen per call by renderWithMode. If a Capability
 * looked up from the world info is present, renderItemSpin lays the item flat and tumbles it while
 * airborne; otherwise renderItemModel bobs and spins it upright. Both paths turn stack size into a
 * copy count through getStackCount and resolve the item's model info. Each copy is then drawn with
 * random jitter for full models or a fixed depth step for flat ones. render and
 * getTexture(Entity4) cast their argument to ItemEntity.
 */
package net;

import java.util.Random;

import org.lwjgl.opengl.GL11;

public class ItemRenderer2 extends Renderer<Entity4> {

    private final DrawState drawState;

    /**
     * Per-instance generator, reseeded to 187 at the start of every renderItemModel call, so the
     * jitter offsets come out identical each frame.
     */
    private final Random random = new Random();

    /**
     * lastTime, swingSpeed and staticRandom are static, so every instance shares them;
     * renderItemSpin reads lastTime to derive swingSpeed.
     */
    public static long lastTime;
    public static double swingSpeed;
    public static Random staticRandom;

    public ItemRenderer2(RenderManager renderManager, DrawState drawHelper) {
        super(renderManager);
        this.drawState = drawHelper;
        this.shadowSize = 0.15F;
        this.shadowOpacity = 0.75F;
    }

    /**
     * Positions the model for renderItemModel inside the caller's pushed matrix and returns the
     * copy count. A null stack or item returns 0, which makes the caller's draw loop skip.
     */
    private int renderStacks(ItemEntity stackableEntity, double x, double y, double z, float partialTicks, EntityQuery entityRenderInfo) {
        ItemStack itemStack = WorldUtil2.getStack(stackableEntity);
        if (itemStack == null || ItemStackUtil.getItem(itemStack) == null)
            return 0;

        boolean handRendering = ContainerAccessor3.isFull(entityRenderInfo);

        int i = getStackCount(itemStack);
        float hoverDistance = 0.25F;
        // Bob phase is age plus partialTicks over 10, plus the entity's hoverOffset. The bob term
        // sin*0.1 + 0.1 lies between 0 and 0.2, and 0.25 times the ground transform's y scale is
        // added on top; for example, scale.y 0.5 adds 0.125.
        float deltaTime = (WorldUtil2.getAge(stackableEntity) + partialTicks) / 10.0F + stackableEntity.hoverOffset;

        GlStateManager.translate((float)x, (float)y + (MathHelper3.sin(deltaTime) * 0.1F + 0.1F) + hoverDistance *
                EntryHelper.getEntry(ContainerAccessor3.getMetadata(entityRenderInfo), TransformType.GROUND).scale.y, (float)z);

        // Spin around the vertical axis, converting radians to degrees
        if (handRendering || this.renderManager.player != null) {
            // At age 20 with partialTicks and hoverOffset both 0 this is 1.0, giving about 57.3
            // degrees of spin about Y.
            float spinDuration = (WorldUtil2.getAge(stackableEntity) + partialTicks) / 20.0F + stackableEntity.hoverOffset;
            GlStateManager.rotate(spinDuration * 57.295776F, 0.0F, 1.0F, 0.0F);
        }

        // Flat models are moved back along z by half the total depth of the stack, so copies that
        // the loop steps forward by 0.046875 end up centred. For example, 3 copies give -0.046875
        // * 2 * 0.5 = -0.046875; the x and y terms are multiplied by zero.
        if (!handRendering) {
            float depth = -0.046875F;
            GlStateManager.translate(-0.0F * (i - 1) * 0.5F, -0.0F * (i - 1) * 0.5F, depth * (i - 1) * 0.5F);
        }
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        return i;
    }

    /**
     * A stack size of 1 or less gives 1 copy, 2..16 gives 2, 17..32 gives 3, 33..48 gives 4 and
     * above 48 gives 5.
     */
    private int getStackCount(ItemStack itemStack) {
        int i = 1;
        if (itemStack.stackSize > 48)
            i = 5;
        else if (itemStack.stackSize > 32)
            i = 4;
        else if (itemStack.stackSize > 16)
            i = 3;
        else if (itemStack.stackSize > 1)
            i = 2;

        return i;
    }

    public void renderItemModel(ItemEntity entity, double x, double y, double z, float yaw, float partialTicks) {
        ItemStack itemStack = WorldUtil2.getStack(entity);

        RandomUtil.setSeed(this.random, 187L);

        boolean textureBound = false;
        // Blur and mipmap are switched off only when bindTexture reports true, and textureBound
        // records this so the same state is restored after drawing.
        if (bindTexture(entity)) {
            SourceTexture texturemanager = this.renderManager.textureManager;
            TextureMipmapHelper.setBlurMipmap(TextureManager2.loadTexture(texturemanager, getTexture(entity)), false, false);
            textureBound = true;
        }

        GlStateManager.pushAttributes();
        // Fragments with alpha 0.1 or less are discarded, and colour is blended by source alpha
        // while the alpha channel uses ONE and ZERO.
        GlStateManager.alphaFunc( GL11.GL_GREATER, 0.1F );
        GlStateManager.enableBlend();
        GlStateManager.blendFunc( GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO );
        GlStateManager.pushMatrix();

        EntityQuery entityRenderInfo = ActionForwarder.resolve(DrawHelper3.getDrawState(this.drawState), itemStack);
        int i = renderStacks(entity, x, y, z, partialTicks, entityRenderInfo);

        for (int j = 0; j < i; ++j) {
            // Full models are drawn at half scale. Each copy after the first gets its own offset
            // on every axis, mapped from 0..1 to -0.15..0.15. The push and pop around each copy
            // keep these offsets from adding up.
            if (ContainerAccessor3.isFull(entityRenderInfo)) {
                GlStateManager.pushMatrix();

                if (j > 0) {
                    float offsetX = (RandomUtil.nextFloat(this.random) * 2.0F - 1.0F) * 0.15F;
                    float offsetY = (RandomUtil.nextFloat(this.random) * 2.0F - 1.0F) * 0.15F;
                    float offsetZ = (RandomUtil.nextFloat(this.random) * 2.0F - 1.0F) * 0.15F;
                    GlStateManager.translate(offsetX, offsetY, offsetZ);
                }

                GlStateManager.scale(0.5F, 0.5F, 0.5F);
                EntryHelper.removeEntry(ContainerAccessor3.getMetadata(entityRenderInfo), TransformType.GROUND);
                DrawHelper3.drawWithOverlay(this.drawState, itemStack, entityRenderInfo);
                GlStateManager.popMatrix();
            } else {
                // For flat models the translate comes after the pop, so it accumulates and each
                // later copy sits 0.046875 times the ground z scale further along z.
                GlStateManager.pushMatrix();

                EntryHelper.removeEntry(ContainerAccessor3.getMetadata(entityRenderInfo), TransformType.GROUND);
                DrawHelper3.drawWithOverlay(this.drawState, itemStack, entityRenderInfo);
                GlStateManager.popMatrix();

                float shiftX = 0.0F * ContainerAccessor3.getMetadata(entityRenderInfo).get(TransformType.GROUND).scale.x;
                float shiftY = 0.0F * ContainerAccessor3.getMetadata(entityRenderInfo).get(TransformType.GROUND).scale.y;
                float shiftZ = 0.046875F * ContainerAccessor3.getMetadata(entityRenderInfo).get(TransformType.GROUND).scale.z;

                GlStateManager.translate(shiftX, shiftY, shiftZ);
            }
        }

        GlStateManager.popMatrix();
        GlStateManager.popAttributes();
        GlStateManager.disableBlend();
        // The texture is bound again before its blur and mipmap state is restored.
        bindTexture(entity);

        if (textureBound)
        {
            TextureMipmapHelper.restoreBlurMipmap(TextureManager2.loadTexture(renderManager.textureManager, getTexture(entity)));
        }

        super.render(entity, x, y, z, yaw, partialTicks);
    }

    private void renderItemSpin(ItemEntity itemEntity, double x, double y, double z, float yaw, float partialTicks) {
        GuiGraphics gameSettings = GameAccessor2.getInstance();
        long currentTime = SystemHelper.nanoTime();
        // swingSpeed is the nanoseconds since lastTime divided by 5e13; for example 16,666,667 ns
        // gives about 3.3e-7.
        ItemRenderer2.swingSpeed = (currentTime - lastTime) / 50000000000000D;

        // While the game is not focused, swingSpeed is 0, so airborne items stop tumbling.
        if (!gameSettings.gameFocused) {
            swingSpeed = 0D;
        }

        // The seed is the item id plus its damage, so every stack of the same item and damage gets
        // the same jitter pattern; id 5 with damage 2 seeds 7. A missing item falls back to 187.
        int hashCode;
        ItemStack itemStack = WorldUtil2.getStack(itemEntity);
        if (itemStack != null && ItemStackUtil.getItem(itemStack)!= null) {
            hashCode = ItemUtil.getItemId(ItemStackUtil.getItem(itemStack));
            hashCode += ItemStackUtil.getDamage(itemStack);
        } else {
            hashCode = 187;
        }

        RandomUtil.setSeed(staticRandom, hashCode);

        // Blur and mipmap are switched off here without a check, and both are restored at the end
        // of the method.
        GameAccessor2.getTextureManager(GameAccessor2.getInstance()).bindTexture(getTexture(itemEntity));
        TextureMipmapHelper.setBlurMipmap(TextureManager2.loadTexture(GameAccessor2.getTextureManager(GameAccessor2.getInstance()), getTexture(itemEntity)), false, false);

        GlStateManager.pushAttributes();
        GlStateManager.alphaFunc( GL11.GL_GREATER, 0.1F );
        GlStateManager.enableBlend();
        Tessellator.enableLighting();
        GlStateManager.blendFunc( GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO );
        GlStateManager.pushMatrix();

        EntityQuery entityRenderInfo = ActionForwarder.resolve(DrawHelper3.getDrawState(GameAccessor2.getItemDrawState(gameSettings)), itemStack);
        boolean flag = ContainerAccessor3.isFull(entityRenderInfo);
        boolean fullWorld = ContainerAccessor3.isFull(entityRenderInfo);

        // A null stack is drawn as one copy.
        int i = itemStack != null ? getStackCount(itemStack) : 1;

        GlStateManager.translate((float)x, (float)y, (float)z);

        if (ContainerAccessor3.isFull(entityRenderInfo)) {
            GlStateManager.scale(0.5F, 0.5F, 0.5F);
        }

        // Lay the item flat and face it along the entity's yaw
        GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
        GL11.glRotatef(itemEntity.rotationYaw, 0.0F, 0.0F, 1.0F);

        // Full models are lifted 0.08 units and flat ones 0.04 units, both in local units.
        if (fullWorld) {
            GlStateManager.translate(0.0D, 0.0D, -0.08D);
        } else {
            GlStateManager.translate(0.0D, 0.0D, -0.04D);
        }

        // Tumble the item while it is in the air
        if (fullWorld || gameSettings.getRenderManager().player != null) {
            if (fullWorld) {
                if (!itemEntity.onGround) {
                    double spin = (double) swingSpeed * 2;
                    itemEntity.rotationPitch += spin;
                }
            } else if (!DoubleUtils.isNaN(itemEntity.posX) && !DoubleUtils.isNaN(itemEntity.posY) && !DoubleUtils.isNaN(itemEntity.posZ) && itemEntity.world != null) {
                if (itemEntity.onGround) {
                    itemEntity.rotationPitch = 0.0F;
                } else {
                    double spin = (double) swingSpeed * 2;
                    itemEntity.rotationPitch += spin;
                }
            }

            GlStateManager.rotate(itemEntity.rotationPitch, 1.0F, 0.0F, 0.0F);
        }

        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);

        // Full models get jitter from staticRandom seeded per item, while flat copies are stepped
        // 0.05375 along local z by a translate that accumulates.
        for (int j = 0; j < i; ++j) {
            if (flag) {
                GlStateManager.pushMatrix();

                if (j > 0) {
                    float offsetX = (RandomUtil.nextFloat(staticRandom) * 2.0F - 1.0F) * 0.15F;
                    float offsetY = (RandomUtil.nextFloat(staticRandom) * 2.0F - 1.0F) * 0.15F;
                    float offsetZ = (RandomUtil.nextFloat(staticRandom) * 2.0F - 1.0F) * 0.15F;
                    GlStateManager.translate(offsetX, offsetY, offsetZ);
                }

                DrawHelper3.drawWithOverlay(GameAccessor2.getItemDrawState(gameSettings), itemStack, entityRenderInfo);
                GlStateManager.popMatrix();
            } else {
                GlStateManager.pushMatrix();

                DrawHelper3.drawWithOverlay(GameAccessor2.getItemDrawState(gameSettings), itemStack, entityRenderInfo);
                GlStateManager.popMatrix();
                GlStateManager.translate(0.0F, 0.0F, 0.05375F);
            }
        }


        GlStateManager.popMatrix();
        GlStateManager.popAttributes();
        GlStateManager.disableBlend();
        GameAccessor2.getTextureManager(GameAccessor2.getInstance()).bindTexture(getTexture(itemEntity));
        TextureMipmapHelper.restoreBlurMipmap(TextureManager2.loadTexture(GameAccessor2.getTextureManager(GameAccessor2.getInstance()), getTexture(itemEntity)));
    }

    public void renderWithMode(ItemEntity entity, double x, double y, double z, float yaw, float partialTicks) {
        // The Capability is fetched from the current world info on every call, so the mode can
        // change from one frame to the next.
        Capability capability = ClientRegistry.lookup(GameAccessor.getWorldInfo(GameAccessor.getInstance()), Capability.class);

        if(Capabilities.isPresent(capability)) {
            renderItemSpin(entity, x, y, z, yaw, partialTicks);
        } else {
            renderItemModel(entity, x, y, z, yaw, partialTicks);
        }
    }

    /**
     * Every item entity uses Sprite.DEFAULT_TEXTURE; the Entity4 override below casts to
     * ItemEntity and forwards here.
     */
    protected ResourceId getTexture(ItemEntity entity) {
        return Sprite.DEFAULT_TEXTURE;
    }

    @Override
    protected ResourceId getTexture(Entity4 entity) {
        return getTexture((ItemEntity) entity);
    }

    @Override
    public void render(Entity4 entity, double x, double y, double z, float yaw, float partialTicks) {
        renderWithMode((ItemEntity) entity, x, y, z, yaw, partialTicks);
    }

    static {
        // Created in the class initializer, before any instance can call renderItemSpin.
        staticRandom = new Random();
    }
}
