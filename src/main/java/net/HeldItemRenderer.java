package net;

import org.lwjgl.opengl.GL11;

public class HeldItemRenderer {
    private static final String configKey;
    private static final String[] stringTable;
    private static final ResourceId mapTexture;
    private static final ResourceId waterTexture;
    private static final String[] stringCache;
    private final GuiGraphics minecraft;
    private final DrawState itemModelRenderer;
    private final RenderManager blockRenderer;
    private ItemStack equippedItem;
    private float equipProgress;
    private float prevEquipProgress;
    private int ticks = 0;
    private int lastSlot = -1;

    // Unpacks the scrambled string table read by decodeString.
    static {
        String[] decoded = new String[21];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        int chunkLength = 5;
        int key = 3;
        int position = -1;
        while (true) {
            String chunk = packed.substring(++position, position + chunkLength);
            char[] chars = chunk.toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 1;
                        break;
                    case 1:
                        mask = 57;
                        break;
                    case 2:
                        mask = 44;
                        break;
                    case 3:
                        mask = 18;
                        break;
                    case 4:
                        mask = 10;
                        break;
                    case 5:
                        mask = 34;
                        break;
                    default:
                        mask = 36;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((position += chunkLength) < packedLength) {
                chunkLength = packed.charAt(position);
                continue;
            }
            if (key == 80) {
                break;
            }
            packed = "";
            packedLength = "".length();
            chunkLength = 7;
            key = 80;
            position = -1;
        }
        stringTable = decoded;
        stringCache = new String[21];
        configKey = decodeString(-32033, -21615);
        mapTexture = new ResourceId(decodeString(-32039, 8978));
        waterTexture = new ResourceId(decodeString(-32043, -25210));
    }

    public HeldItemRenderer(GuiGraphics minecraft) {
        this.minecraft = minecraft;
        this.blockRenderer = GameAccessor2.getInventory(minecraft);
        this.itemModelRenderer = GameAccessor2.getRenderManager(minecraft);
    }

    public void renderItem(LivingCreature entity, ItemStack item, TransformType cameraTransform) {
        if (item != null) {
            Block block = ItemHelper3.fromState(ItemStackUtil.getItem(item));
            GlStateManager.pushMatrix();
            if (DrawHelper3.isDrawn(this.itemModelRenderer, item)) {
                GlStateManager.scale(2.0F, 2.0F, 2.0F);
                if (this.isTranslucentBlock(block) && (!ApiFacade.isModernRender() || !GameSettings.translucentBlend)) {
                    GlStateManager.setDepthMask(false);
                }
            } else {
                HeldItemState state = (HeldItemState)CapabilityLookup.get(GameAccessor.getWorldInfo(GameAccessor.getInstance()), HeldItemState.class);
                if (EntityDelegates.isActive(state)) {
                    double scale = (double)1.0F - DoubleUtils.unbox((Double)NumberOps.getValue(EntityDelegates.getSubState(state)));
                    GlStateManager.scale(scale, scale, scale);
                }
            }

            DrawHelper3.drawShape(this.itemModelRenderer, item, entity, cameraTransform);
            if (this.isTranslucentBlock(block)) {
                GlStateManager.setDepthMask(true);
            }

            GlStateManager.popMatrix();
        }

    }

    private boolean isTranslucentBlock(Block block) {
        return block != null && ItemHelper3.getMaterial((Block3) block) == RenderLayer.TRANSLUCENT;
    }

    private void applyPitchYaw(float pitch, float yaw) {
        GlStateManager.pushMatrix();
        GlStateManager.rotate(pitch, 1.0F, 0.0F, 0.0F);
        GlStateManager.rotate(yaw, 0.0F, 1.0F, 0.0F);
        Tessellator.resetRender();
        GlStateManager.popMatrix();
    }

    private void applyLighting(AbstractClientPlayer player) {
        int light = WorldBridge.getLightLevelAt(this.minecraft.world, new GridPosition(player.posX, player.posY + PlayerUtil.getEyeOffset(player), player.posZ), 0);
        if (ApiFacade.isLightRemapEnabled()) {
            light = Bindings.countOf(GameAccessor2.getSettings(this.minecraft), light);
        }

        int skylight = light & '\uffff';
        int blocklight = light >> 16;
        GlCalls.setFloatRange(GlCapabilityState.TEXTURE1, (float)skylight, (float)blocklight);
    }

    private void applyPlayerRotation(ClientPlayer player, float partialTicks) {
        float smoothedPitch = player.prevSmoothPitch + (player.smoothPitch - player.prevSmoothPitch) * partialTicks;
        float smoothedYaw = player.prevSmoothYaw + (player.smoothYaw - player.prevSmoothYaw) * partialTicks;
        GlStateManager.rotate((player.rotationPitch - smoothedPitch) * 0.1F, 1.0F, 0.0F, 0.0F);
        GlStateManager.rotate((player.rotationYaw - smoothedYaw) * 0.1F, 0.0F, 1.0F, 0.0F);
    }

    private float getEasedProgress(float swingProgress) {
        float eased = 1.0F - swingProgress / 45.0F + 0.1F;
        eased = MathHelper3.clamp(eased, 0.0F, 1.0F);
        eased = -MathHelper3.cos(eased * 3.1415927F) * 0.5F + 0.5F;
        return eased;
    }

    private void renderRightHandItem(PlayerRenderer2 r) {
        GlStateManager.pushMatrix();
        GlStateManager.rotate(54.0F, 0.0F, 1.0F, 0.0F);
        GlStateManager.rotate(64.0F, 1.0F, 0.0F, 0.0F);
        GlStateManager.rotate(-62.0F, 0.0F, 0.0F, 1.0F);
        GlStateManager.translate(0.25F, -0.85F, 0.75F);
        ArmRenderHelper.addListener(r, this.minecraft.player);
        GlStateManager.popMatrix();
    }

    private void renderLeftHandItem(PlayerRenderer2 r) {
        GlStateManager.pushMatrix();
        GlStateManager.rotate(92.0F, 0.0F, 1.0F, 0.0F);
        GlStateManager.rotate(45.0F, 1.0F, 0.0F, 0.0F);
        GlStateManager.rotate(41.0F, 0.0F, 0.0F, 1.0F);
        GlStateManager.translate(-0.3F, -1.1F, 0.45F);
        ArmRenderHelper.removeListener(r, this.minecraft.player);
        GlStateManager.popMatrix();
    }

    private void renderPlayerArms(AbstractClientPlayer player) {
        TextureManager2.bind(GameAccessor2.getTimer(this.minecraft), PlayerUtil.getSkinLocation(player));
        PlayerRenderer2 r = (PlayerRenderer2)RenderWrapper2.lookup(this.blockRenderer, this.minecraft.player);
        if (!PlayerUtil.isInvisible(player)) {
            GlStateManager.pushState();
            this.renderRightHandItem(r);
            this.renderLeftHandItem(r);
            GlStateManager.popState();
        }

    }

    private void renderMapItem(AbstractClientPlayer player, float swingProgress, float equipProgress, float pitch) {
        GlStateManager.translate(-0.4F * MathHelper3.sin(MathHelper3.sqrt(pitch) * 3.1415927F), 0.2F * MathHelper3.sin(MathHelper3.sqrt(pitch) * 3.1415927F * 2.0F), -0.2F * MathHelper3.sin(pitch * 3.1415927F));
        float easedSwing = this.getEasedProgress(swingProgress);
        GlStateManager.translate(0.0F, 0.04F, -0.72F);
        GlStateManager.translate(0.0F, equipProgress * -1.2F, 0.0F);
        GlStateManager.translate(0.0F, easedSwing * -0.5F, 0.0F);
        GlStateManager.rotate(90.0F, 0.0F, 1.0F, 0.0F);
        GlStateManager.rotate(easedSwing * -85.0F, 0.0F, 0.0F, 1.0F);
        GlStateManager.rotate(0.0F, 1.0F, 0.0F, 0.0F);
        this.renderPlayerArms(player);
        float armSwing = MathHelper3.sin(pitch * pitch * 3.1415927F);
        float armTilt = MathHelper3.sin(MathHelper3.sqrt(pitch) * 3.1415927F);
        GlStateManager.rotate(armSwing * -20.0F, 0.0F, 1.0F, 0.0F);
        GlStateManager.rotate(armTilt * -20.0F, 0.0F, 0.0F, 1.0F);
        GlStateManager.rotate(armTilt * -80.0F, 1.0F, 0.0F, 0.0F);
        GlStateManager.scale(0.38F, 0.38F, 0.38F);
        GlStateManager.rotate(90.0F, 0.0F, 1.0F, 0.0F);
        GlStateManager.rotate(180.0F, 0.0F, 0.0F, 1.0F);
        GlStateManager.rotate(0.0F, 1.0F, 0.0F, 0.0F);
        GlStateManager.translate(-1.0F, -1.0F, 0.0F);
        GlStateManager.scale(0.015625F, 0.015625F, 0.015625F);
        TextureManager2.bind(GameAccessor2.getTimer(this.minecraft), mapTexture);
        SharedBuffer t = RenderBackend.getSharedBuffer();
        VertexBuilder worldrenderer = RenderBackend.getBufferBuilder(t);
        GL11.glNormal3f(0.0F, 0.0F, -1.0F);
        GlStateHelper2.begin(worldrenderer, 7, RenderConstants2.POSITION_TEX);
        GlStateHelper2.endVertex(GlStateHelper2.texCoord(GlStateHelper2.vertex(worldrenderer, (double)-7.0F, (double)135.0F, (double)0.0F), (double)0.0F, (double)1.0F));
        GlStateHelper2.endVertex(GlStateHelper2.texCoord(GlStateHelper2.vertex(worldrenderer, (double)135.0F, (double)135.0F, (double)0.0F), (double)1.0F, (double)1.0F));
        GlStateHelper2.endVertex(GlStateHelper2.texCoord(GlStateHelper2.vertex(worldrenderer, (double)135.0F, (double)-7.0F, (double)0.0F), (double)1.0F, (double)0.0F));
        GlStateHelper2.endVertex(GlStateHelper2.texCoord(GlStateHelper2.vertex(worldrenderer, (double)-7.0F, (double)-7.0F, (double)0.0F), (double)0.0F, (double)0.0F));
        RenderBackend.flushBuffer(t);
        MapData mapdata = MapDataUtil.getMapData(Items.filledMap, this.equippedItem, this.minecraft.world);
        if (mapdata != null) {
            MapRendererAccess.render(this.minecraft.entityRenderer.mapItemRenderer, mapdata, false);
        }

    }

    private void renderArmWithTint(AbstractClientPlayer player, float equipProgress, float swingProgress) {
        OverlayState r = (OverlayState)CapabilityLookup.get(GameAccessor.getWorldInfo(GameAccessor.getInstance()), OverlayState.class);
        if (OverlayHelper.isActive(r) && BooleanConverter.unbox((Boolean)ValueHolderUtil.getValue(OverlayHelper.getTintEnabledHolder(r))) && BooleanConverter.unbox((Boolean)ValueHolderUtil.getValue(OverlayHelper.getOverlayEnabledHolder(r)))) {
            int hex = ColorUtil2.getRgb(CanvasHelper.getColor(OverlayHelper.getColorHolder(r)));
            GL11.glPushAttrib(-1);
            GlStateManager.enableBlend();
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GlStateManager.enableTexture();
            GlStateManager.setLighting(!BooleanConverter.unbox((Boolean)ValueHolderUtil.getValue(OverlayHelper.getInvertedHolder(r))));
            GL11.glColor4f((float)(hex >> 16 & 255) / 255.0F, (float)(hex >> 8 & 255) / 255.0F, (float)(hex & 255) / 255.0F, MathHelper2.maxFloat(0.11764706F, (float)OverlayHelper.getAlpha(r) / 255.0F));
            GlCalls.setFloatRange(GlCapabilityState.TEXTURE1, 240.0F, 240.0F);
            GlStateManager.disableLighting();
            this.renderArm(player, equipProgress, swingProgress);
            GlStateManager.setCull(!BooleanConverter.unbox((Boolean)ValueHolderUtil.getValue(OverlayHelper.getInvertedHolder(r))));
            GlStateManager.enableTexture2();
            GlStateManager.disableBlend();
            GlStateManager.disableAlpha();
            GL11.glPopAttrib();
        } else {
            this.renderArm(player, equipProgress, swingProgress);
        }

    }

    private void renderArm(AbstractClientPlayer player, float equipProgress, float swingProgress) {
        GlStateManager.translate(-0.3F * MathHelper3.sin(MathHelper3.sqrt(swingProgress) * 3.1415927F), 0.4F * MathHelper3.sin(MathHelper3.sqrt(swingProgress) * 3.1415927F * 2.0F), -0.4F * MathHelper3.sin(swingProgress * 3.1415927F));
        GlStateManager.translate(0.64000005F, -0.6F, -0.71999997F);
        GlStateManager.translate(0.0F, equipProgress * -0.6F, 0.0F);
        GlStateManager.rotate(45.0F, 0.0F, 1.0F, 0.0F);
        float swingSquared = MathHelper3.sin(swingProgress * swingProgress * 3.1415927F);
        float swingRoot = MathHelper3.sin(MathHelper3.sqrt(swingProgress) * 3.1415927F);
        GlStateManager.rotate(swingRoot * 70.0F, 0.0F, 1.0F, 0.0F);
        GlStateManager.rotate(swingSquared * -20.0F, 0.0F, 0.0F, 1.0F);
        TextureManager2.bind(GameAccessor2.getTimer(this.minecraft), PlayerUtil.getSkinLocation(player));
        GlStateManager.translate(-1.0F, 3.6F, 3.5F);
        GlStateManager.rotate(120.0F, 0.0F, 0.0F, 1.0F);
        GlStateManager.rotate(200.0F, 1.0F, 0.0F, 0.0F);
        GlStateManager.rotate(-135.0F, 0.0F, 1.0F, 0.0F);
        GlStateManager.scale(1.0F, 1.0F, 1.0F);
        GlStateManager.translate(5.6F, 0.0F, 0.0F);
        Renderer target = RenderWrapper2.lookup(this.blockRenderer, this.minecraft.player);
        GlStateManager.pushState();
        ArmRenderHelper.addListener((PlayerRenderer2)target, this.minecraft.player);
        GlStateManager.popState();
    }

    private void applySwingTransform(float swingProgress) {
        GlStateManager.translate(-0.4F * MathHelper3.sin(MathHelper3.sqrt(swingProgress) * 3.1415927F), 0.2F * MathHelper3.sin(MathHelper3.sqrt(swingProgress) * 3.1415927F * 2.0F), -0.2F * MathHelper3.sin(swingProgress * 3.1415927F));
    }

    private void applyItemUseTransform(AbstractClientPlayer player, float partialTicks) {
        float useTime = PlayerUtil.getItemUseRemaining(player) - partialTicks + 1.0F;
        float useFraction = useTime / ItemStackUtil.getMaxUseDuration(this.equippedItem);
        float bob = MathHelper3.abs(MathHelper3.cos(useTime / 4.0F * 3.1415927F) * 0.1F);
        if (useFraction >= 0.8F) {
            bob = 0.0F;
        }

        GlStateManager.translate(0.0F, bob, 0.0F);
        float ease = 1.0F - (float)MathHelper2.pow((double)useFraction, 27.0);
        GlStateManager.translate(ease * 0.6F, ease * -0.5F, ease * 0.0F);
        GlStateManager.rotate(ease * 90.0F, 0.0F, 1.0F, 0.0F);
        GlStateManager.rotate(ease * 10.0F, 1.0F, 0.0F, 0.0F);
        GlStateManager.rotate(ease * 30.0F, 0.0F, 0.0F, 1.0F);
    }

    private void applyBlockingTransform(float equipProgress, float swingProgress) {
        GlStateManager.translate(0.56F, -0.52F, -0.71999997F);
        GlStateManager.translate(0.0F, equipProgress * -0.6F, 0.0F);
        GlStateManager.rotate(45.0F, 0.0F, 1.0F, 0.0F);
        float swingFactor = MathHelper3.sin(swingProgress * swingProgress * 3.1415927F);
        float swingSway = MathHelper3.sin(MathHelper3.sqrt(swingProgress) * 3.1415927F);
        GlStateManager.rotate(swingFactor * -20.0F, 0.0F, 1.0F, 0.0F);
        GlStateManager.rotate(swingSway * -20.0F, 0.0F, 0.0F, 1.0F);
        GlStateManager.rotate(swingSway * -80.0F, 1.0F, 0.0F, 0.0F);
        GlStateManager.scale(0.4F, 0.4F, 0.4F);
    }

    private void applyDrinkTransform(float partialTicks, AbstractClientPlayer player) {
        GlStateManager.rotate(-18.0F, 0.0F, 0.0F, 1.0F);
        GlStateManager.rotate(-12.0F, 0.0F, 1.0F, 0.0F);
        GlStateManager.rotate(-8.0F, 1.0F, 0.0F, 0.0F);
        GlStateManager.translate(-0.9F, 0.2F, 0.0F);
        float usedTicks = ItemStackUtil.getMaxUseDuration(this.equippedItem) - (PlayerUtil.getItemUseRemaining(player) - partialTicks + 1.0F);
        float pull = usedTicks / 20.0F;
        pull = (pull * pull + pull * 2.0F) / 3.0F;
        if (pull > 1.0F) {
            pull = 1.0F;
        }

        if (pull > 0.1F) {
            float shake = MathHelper3.sin((usedTicks - 0.1F) * 1.3F);
            float offset = shake * (pull - 0.1F);
            GlStateManager.translate(offset * 0.0F, offset * 0.01F, offset * 0.0F);
        }

        GlStateManager.translate(pull * 0.0F, pull * 0.0F, pull * 0.1F);
        GlStateManager.scale(1.0F, 1.0F, 1.0F + pull * 0.2F);
    }

    private void applyToolTransform(float offsetY) {
        GlStateManager.translate(-0.5F, offsetY, 0.0F);
        GlStateManager.rotate(30.0F, 0.0F, 1.0F, 0.0F);
        GlStateManager.rotate(-80.0F, 1.0F, 0.0F, 0.0F);
        GlStateManager.rotate(60.0F, 0.0F, 1.0F, 0.0F);
    }

    public void renderHand(float partialTicks) {
        float equipProgress;
        if (EntityDelegates.isActive((HeldItemState)CapabilityLookup.get(GameAccessor.getWorldInfo(GameAccessor.getInstance()), HeldItemState.class))) {
            equipProgress = 0.8F + EntityDelegates.getScale((HeldItemState)CapabilityLookup.get(GameAccessor.getWorldInfo(GameAccessor.getInstance()), HeldItemState.class)) / 100.0F;
        } else {
            equipProgress = 1.0F;
        }

        equipProgress -= this.prevEquipProgress + (this.equipProgress - this.prevEquipProgress) * partialTicks;
        ClientPlayer player = this.minecraft.player;
        float swingProgress = EntityUtil3.getSwingProgress(player, partialTicks);
        float pitch = player.prevRotationPitch + (player.rotationPitch - player.prevRotationPitch) * partialTicks;
        float yaw = player.prevRotationYaw + (player.rotationYaw - player.prevRotationYaw) * partialTicks;
        float swingSine = MathHelper3.sin(MathHelper3.sqrt(swingProgress) * 3.1415927F);
        this.applyPitchYaw(pitch, yaw);
        this.applyLighting(player);
        this.applyPlayerRotation(player, partialTicks);
        GlStateManager.enableRescale();
        GlStateManager.pushMatrix();
        ++this.ticks;

        if (this.equippedItem != null) {
            if (ItemStackUtil.getItem(this.equippedItem) instanceof MapItem) {
                this.renderMapItem(player, pitch, equipProgress, swingProgress);
            } else if (EntityUtil3.getItemUseCount(player) > 0) {
                UseAction enumaction = ItemStackUtil.getUseAction(this.equippedItem);
                switch (enumaction) {
                    case NONE:
                        this.applyBlockingTransform(equipProgress, 0.0F);
                        break;
                    case EAT:
                    case DRINK:
                        this.applyItemUseTransform(player, partialTicks);
                        this.applyBlockingTransform(equipProgress, 0.0F);
                        break;
                    case BLOCK:
                        if (EntityDelegates.isActive((HeldItemState)CapabilityLookup.get(GameAccessor.getWorldInfo(GameAccessor.getInstance()), HeldItemState.class))) {
                            HeldItemState r = (HeldItemState)CapabilityLookup.get(GameAccessor.getWorldInfo(GameAccessor.getInstance()), HeldItemState.class);
                            if (EntityDelegates.isReady(r)) {
                                GL11.glRotated((double)this.ticks, (double)0.0F, (double)0.0F, (double)1.0F);
                            }

                            String item = (String)StringProperties.toStringValue(EntityDelegates.getPrimaryResult(r));
                            int animation = -1;
                            switch (item.hashCode()) {
                                case -1943403498:
                                    if (item.equals(decodeString(-32055, -6545))) {
                                        animation = 15;
                                    }
                                    break;
                                case -1814666802:
                                    if (item.equals(decodeString(-32044, 7763))) {
                                        animation = 9;
                                    }
                                    break;
                                case -1808503203:
                                    if (item.equals(decodeString(-32045, 2572))) {
                                        animation = 1;
                                    }
                                    break;
                                case -1807907582:
                                    if (item.equals(decodeString(-32052, 1415))) {
                                        animation = 3;
                                    }
                                    break;
                                case -1805854619:
                                    if (item.equals(decodeString(-32037, 13696))) {
                                        animation = 7;
                                    }
                                    break;
                                case -1354722902:
                                    if (item.equals(decodeString(-32048, 25700))) {
                                        animation = 13;
                                    }
                                    break;
                                case -672251180:
                                    if (item.equals(decodeString(-32053, -25025))) {
                                        animation = 12;
                                    }
                                    break;
                                case -352259601:
                                    if (item.equals(decodeString(-32042, -2583))) {
                                        animation = 14;
                                    }
                                    break;
                                case 48570:
                                    if (item.equals(decodeString(-32034, -10063))) {
                                        animation = 2;
                                    }
                                    break;
                                case 77476110:
                                    if (item.equals(decodeString(-32046, -2934))) {
                                        animation = 0;
                                    }
                                    break;
                                case 79882757:
                                    if (item.equals(decodeString(-32041, 15991))) {
                                        animation = 10;
                                    }
                                    break;
                                case 79973777:
                                    if (item.equals(decodeString(-32047, -2350))) {
                                        animation = 11;
                                    }
                                    break;
                                case 80294102:
                                    if (item.equals(decodeString(-32036, -20792))) {
                                        animation = 5;
                                    }
                                    break;
                                case 80294106:
                                    if (item.equals(decodeString(-32040, -22432))) {
                                        animation = 4;
                                    }
                                    break;
                                case 80301790:
                                    if (item.equals(decodeString(-32035, -29334))) {
                                        animation = 8;
                                    }
                                    break;
                                case 80307556:
                                    if (item.equals(decodeString(-32038, -9190))) {
                                        animation = 6;
                                    }
                            }

                            switch (animation) {
                                case 0:
                                    this.applyBlockingTransform(equipProgress, 0.0F);
                                    this.applyToolTransform(0.2F);
                                    GlStateManager.translate(0.1F, 0.2F, 0.3F);
                                    GlStateManager.rotate(-swingSine * 30.0F, -5.0F, 0.0F, 9.0F);
                                    GlStateManager.rotate(-swingSine * 10.0F, 1.0F, -0.4F, -0.5F);
                                    break;
                                case 1:
                                    this.applyBlockingTransform(-0.1F, swingProgress);
                                    GlStateManager.translate(-0.5F, 0.4F, -0.2F);
                                    GlStateManager.rotate(30.0F, 0.0F, 1.0F, 0.0F);
                                    GlStateManager.rotate(-70.0F, 1.0F, 0.0F, 0.0F);
                                    GlStateManager.rotate(40.0F, 0.0F, 1.0F, 0.0F);
                                    break;
                                case 2:
                                    this.applyBlockingTransform(-0.1F, swingProgress);
                                    this.applyToolTransform(0.2F);
                                    break;
                                case 3:
                                    this.applyBlockingTransform(equipProgress, 0.0F);
                                    this.applyToolTransform(0.2F);
                                    float smoothing = MathHelper3.sinDouble(MathHelper3.sqrt(swingProgress) * Math.PI);
                                    GlStateManager.translate(-0.05F, 0.2F, 0.0F);
                                    GlStateManager.rotate(-smoothing * 70.0F / 2.0F, -8.0F, -0.0F, 9.0F);
                                    GlStateManager.rotate(-smoothing * 70.0F, 1.0F, -0.4F, -0.0F);
                                    break;
                                case 4:
                                    this.applyBlockingTransform(equipProgress / 2.0F, swingProgress);
                                    float smooth1 = MathHelper3.sinDouble(MathHelper3.sqrt(swingProgress) * Math.PI);
                                    GlStateManager.rotate(smooth1 * 30.0F, -smooth1, -0.0F, 9.0F);
                                    GlStateManager.rotate(smooth1 * 40.0F, 1.0F, -smooth1, -0.0F);
                                    this.applyToolTransform(0.4F);
                                    break;
                                case 5:
                                    this.applyBlockingTransform(equipProgress / 2.0F, swingProgress);
                                    float smooth2 = MathHelper3.sinDouble(MathHelper3.sqrt(swingProgress) * Math.PI);
                                    GlStateManager.rotate(smooth2 * 30.0F / 2.0F, -smooth2, -0.0F, 9.0F);
                                    GlStateManager.rotate(smooth2 * 40.0F, 1.0F, -smooth2 / 2.0F, -0.0F);
                                    this.applyToolTransform(0.4F);
                                    break;
                                case 6:
                                    this.applyBlockingTransform(equipProgress / 2.0F, 0.0F);
                                    float smooth3 = MathHelper3.sinDouble(swingProgress * swingProgress * Math.PI);
                                    GlStateManager.rotate(-smooth3 * 40.0F / 2.0F, smooth3 / 2.0F, -0.0F, 9.0F);
                                    GlStateManager.rotate(-smooth3 * 30.0F, 1.0F, smooth3 / 2.0F, -0.0F);
                                    this.applyToolTransform(0.4F);
                                    break;
                                case 7:
                                    this.applyBlockingTransform(equipProgress / 2.0F, -0.2F);
                                    float smooth4 = MathHelper3.sinDouble(swingProgress * swingProgress * Math.PI);
                                    GlStateManager.rotate(-smooth4 / 19.0F, smooth4 / 20.0F, -0.0F, 9.0F);
                                    GlStateManager.rotate(-smooth4 * 30.0F, 10.0F, smooth4 / 50.0F, 0.0F);
                                    this.applyToolTransform(0.4F);
                                    break;
                                case 8:
                                    this.applyBlockingTransform(equipProgress / 2.0F, swingProgress);
                                    this.applyToolTransform(0.4F);
                                    break;
                                case 9:
                                    this.applyBlockingTransform(equipProgress / 1.5F, 0.0F);
                                    this.applyToolTransform(0.2F);
                                    GlStateManager.translate(-0.05F, 0.3F, 0.3F);
                                    GlStateManager.rotate(-swingSine * 140.0F, 8.0F, 0.0F, 8.0F);
                                    GlStateManager.rotate(swingSine * 90.0F, 8.0F, 0.0F, 8.0F);
                                    break;
                                case 10:
                                    this.applyBlockingTransform(equipProgress * 0.5F, 0.0F);
                                    GlStateManager.rotate(-swingSine * 55.0F / 2.0F, -8.0F, -0.0F, 9.0F);
                                    GlStateManager.rotate(-swingSine * 45.0F, 1.0F, swingSine / 2.0F, -0.0F);
                                    this.applyToolTransform(0.2F);
                                    GL11.glTranslated(1.2, 0.3, 0.5);
                                    GL11.glTranslatef(-1.0F, EntityUtil3.isCrouching(this.minecraft.player) ? -0.1F : -0.2F, 0.2F);
                                    break;
                                case 11:
                                    this.applyBlockingTransform(equipProgress, 0.0F);
                                    this.applyToolTransform(0.2F);
                                    GlStateManager.translate(-0.4F, 0.3F, 0.0F);
                                    GlStateManager.rotate(-swingSine * 35.0F, -8.0F, -0.0F, 9.0F);
                                    GlStateManager.rotate(-swingSine * 70.0F, 1.0F, -0.4F, -0.0F);
                                    GL11.glTranslatef(-0.05F, EntityUtil3.isCrouching(this.minecraft.player) ? -0.2F : 0.0F, 0.1F);
                                    break;
                                case 12:
                                    this.applyBlockingTransform(0.05F, swingProgress);
                                    GlStateManager.translate(-0.5F, 0.5F, 0.0F);
                                    GlStateManager.rotate(30.0F, 0.0F, 1.0F, 0.0F);
                                    GlStateManager.rotate(-80.0F, 1.0F, 0.0F, 0.0F);
                                    GlStateManager.rotate(60.0F, 0.0F, 1.0F, 0.0F);
                                    break;
                                case 13:
                                    this.applyBlockingTransform(equipProgress, 0.0F);
                                    this.applyToolTransform(0.2F);
                                    GlStateManager.translate(-0.05F, 0.2F, 0.2F);
                                    GlStateManager.rotate(-swingSine * 70.0F / 2.0F, -8.0F, -0.0F, 9.0F);
                                    GlStateManager.rotate(-swingSine * 70.0F, 1.0F, -0.4F, -0.0F);
                                    break;
                                case 14:
                                    GL11.glTranslated(-0.04, 0.13, 0.0);
                                    this.applyBlockingTransform(equipProgress / 2.5F, 0.0F);
                                    GlStateManager.rotate(-swingSine * 40.0F / 2.0F, swingSine / 2.0F, 1.0F, 4.0F);
                                    GlStateManager.rotate(-swingSine * 30.0F, 1.0F, swingSine / 3.0F, -0.0F);
                                    this.applyToolTransform(0.2F);
                                    break;
                                case 15:
                                    GL11.glTranslated(-0.04, 0.1, 0.0);
                                    this.applyBlockingTransform(equipProgress / 2.5F, 0.0F);
                                    GlStateManager.rotate(-90.0F, 1.0F, 0.0F, 0.2F);
                                    GlStateManager.rotate((float)this.ticks, 0.0F, -1.0F, 0.0F);
                            }
                        } else {
                            this.applyBlockingTransform(equipProgress, 0.0F);
                            this.applyToolTransform(0.2F);
                        }
                        break;
                    case BOW:
                        this.applyBlockingTransform(equipProgress, 0.0F);
                        this.applyDrinkTransform(partialTicks, player);
                        break;
                }
            } else {
                if (EntityDelegates.isActive((HeldItemState)CapabilityLookup.get(GameAccessor.getWorldInfo(GameAccessor.getInstance()), HeldItemState.class))) {
                    if (!StringProperties.matchesValue(EntityDelegates.getSubEntity((HeldItemState)CapabilityLookup.get(GameAccessor.getWorldInfo(GameAccessor.getInstance()), HeldItemState.class)), decodeString(-32054, 26680))) {
                        this.applySwingTransform(swingProgress);
                    }
                } else {
                    this.applySwingTransform(swingProgress);
                }

                this.applyBlockingTransform(equipProgress - 0.05F, swingProgress);
            }

            this.renderItem(player, this.equippedItem, TransformType.FIRST_PERSON);
        } else if (!EntityUtil3.isSleeping(player)) {
            this.renderArmWithTint(player, equipProgress, swingProgress);
        }

        GlStateManager.popMatrix();
        GlStateManager.endHand();
        Tessellator.endRender();
    }

    public void renderWorldOverlays(float partialTicks) {
        GlStateManager.beginWorldOverlay();
        if (EntityUtil3.isInsideWall(this.minecraft.player)) {
            BlockState2 blockstate = WorldBridge.getBlockState(this.minecraft.world, new GridPosition(this.minecraft.player));
            GridPosition pos = new GridPosition(this.minecraft.player);
            ClientPlayer player = this.minecraft.player;

            for(int i = 0; i < 8; ++i) {
                double dx = player.posX + (double)(((float)(i % 2) - 0.5F) * player.width * 0.8F);
                double dy = player.posY + (double)(((float)((i >> 1) % 2) - 0.5F) * 0.1F);
                double dz = player.posZ + (double)(((float)((i >> 2) % 2) - 0.5F) * player.width * 0.8F);
                GridPosition blockpos = new GridPosition(dx, dy + EntityUtil3.getEyeHeight(player), dz);
                BlockState2 iblockstate = WorldBridge.getBlockState(this.minecraft.world, blockpos);
                if (ItemHelper3.isAir(BlockStates.getBlock(iblockstate))) {
                    blockstate = iblockstate;
                    pos = blockpos;
                }
            }

            if (ItemHelper3.getLightOpacity(BlockStates.getBlock(blockstate)) != -1) {
                Object overlayTarget = ReflectionBridge.getStatic(ReflectHandles.OVERLAY_TARGET);
                if (!ReflectionBridge.invokeStaticBoolean(ReflectHandles.RENDER_BLOCK_OVERLAY_EVENT, new Object[]{this.minecraft.player, FloatFactory.box(partialTicks), overlayTarget, blockstate, pos})) {
                    this.renderBlockOverlay(partialTicks, BlockTextures.getSprite(BlockModelAccess.getState(GameAccessor2.getPlayerState(this.minecraft)), blockstate));
                }
            }
        }

        if (!EntityUtil3.isSpectator(this.minecraft.player)) {
            if (EntityUtil3.isInMaterial(this.minecraft.player, BlockMaterial.fluidMaterial) && !ReflectionBridge.invokeStaticBoolean(ReflectHandles.RENDER_WATER_OVERLAY_EVENT, new Object[]{this.minecraft.player, FloatFactory.box(partialTicks)})) {
                this.renderWaterOverlay(partialTicks);
            }

            if (EntityUtil3.isBurning(this.minecraft.player) && !ReflectionBridge.invokeStaticBoolean(ReflectHandles.RENDER_FIRE_OVERLAY_EVENT, new Object[]{this.minecraft.player, FloatFactory.box(partialTicks)})) {
                this.renderFireOverlay(partialTicks);
            }
        }

        GlStateManager.endWorldOverlay();
    }

    private void renderBlockOverlay(float partialTicks, Sprite sprite) {
        TextureManager2.bind(GameAccessor2.getTimer(this.minecraft), TextureAtlas.BLOCK_ATLAS);
        SharedBuffer t = RenderBackend.getSharedBuffer();
        VertexBuilder buffer = RenderBackend.getBufferBuilder(t);
        float brightness = 0.1F;
        GlStateManager.setColor(brightness, brightness, brightness, 0.5F);
        GlStateManager.pushMatrix();
        float left = -1.0F;
        float right = 1.0F;
        float bottom = -1.0F;
        float top = 1.0F;
        float depth = -0.5F;
        float maxU = SpriteUvs.getMaxU(sprite);
        float minU = SpriteUvs.getMinU(sprite);
        float maxV = SpriteUvs.getMaxV(sprite);
        float minV = SpriteUvs.getMinV(sprite);
        GlStateHelper2.begin(buffer, 7, RenderConstants2.POSITION_TEX);
        GlStateHelper2.endVertex(GlStateHelper2.texCoord(GlStateHelper2.vertex(buffer, (double)left, (double)bottom, (double)depth), (double)minU, (double)minV));
        GlStateHelper2.endVertex(GlStateHelper2.texCoord(GlStateHelper2.vertex(buffer, (double)right, (double)bottom, (double)depth), (double)maxU, (double)minV));
        GlStateHelper2.endVertex(GlStateHelper2.texCoord(GlStateHelper2.vertex(buffer, (double)right, (double)top, (double)depth), (double)maxU, (double)maxV));
        GlStateHelper2.endVertex(GlStateHelper2.texCoord(GlStateHelper2.vertex(buffer, (double)left, (double)top, (double)depth), (double)minU, (double)maxV));
        RenderBackend.flushBuffer(t);
        GlStateManager.popMatrix();
        GlStateManager.setColor(1.0F, 1.0F, 1.0F, 1.0F);
    }

    private void renderWaterOverlay(float partialTicks) {
        if (!ApiFacade.isModernRender() || Gfx.hasErrors()) {
            TextureManager2.bind(GameAccessor2.getTimer(this.minecraft), waterTexture);
            SharedBuffer t = RenderBackend.getSharedBuffer();
            VertexBuilder buffer = RenderBackend.getBufferBuilder(t);
            float brightness = EntityUtil3.getUnderwaterBrightness(this.minecraft.player, partialTicks);
            GlStateManager.setColor(brightness, brightness, brightness, 0.5F);
            GlStateManager.enableBlend();
            GlStateManager.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
            GlStateManager.pushMatrix();
            float repeat = 4.0F;
            float left = -1.0F;
            float right = 1.0F;
            float bottom = -1.0F;
            float top = 1.0F;
            float depth = -0.5F;
            float offsetU = -this.minecraft.player.rotationYaw / 64.0F;
            float offsetV = this.minecraft.player.rotationPitch / 64.0F;
            GlStateHelper2.begin(buffer, 7, RenderConstants2.POSITION_TEX);
            GlStateHelper2.endVertex(GlStateHelper2.texCoord(GlStateHelper2.vertex(buffer, (double)left, (double)bottom, (double)depth), (double)(repeat + offsetU), (double)(repeat + offsetV)));
            GlStateHelper2.endVertex(GlStateHelper2.texCoord(GlStateHelper2.vertex(buffer, (double)right, (double)bottom, (double)depth), (double)(0.0F + offsetU), (double)(repeat + offsetV)));
            GlStateHelper2.endVertex(GlStateHelper2.texCoord(GlStateHelper2.vertex(buffer, (double)right, (double)top, (double)depth), (double)(0.0F + offsetU), (double)(0.0F + offsetV)));
            GlStateHelper2.endVertex(GlStateHelper2.texCoord(GlStateHelper2.vertex(buffer, (double)left, (double)top, (double)depth), (double)(repeat + offsetU), (double)(0.0F + offsetV)));
            RenderBackend.flushBuffer(t);
            GlStateManager.popMatrix();
            GlStateManager.setColor(1.0F, 1.0F, 1.0F, 1.0F);
            GlStateManager.disableBlend();
        }
    }

    private void renderFireOverlay(float partialTicks) {
        SharedBuffer t = RenderBackend.getSharedBuffer();
        VertexBuilder buffer = RenderBackend.getBufferBuilder(t);
        GlStateManager.setColor(1.0F, 1.0F, 1.0F, 0.9F);
        GlStateManager.setDepthFunc(GL11.GL_ALWAYS);
        GlStateManager.setDepthMask(false);
        GlStateManager.enableBlend();
        GlStateManager.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
        float size = 1.0F;

        for(int side = 0; side < 2; ++side) {
            GlStateManager.pushMatrix();
            Sprite sprite = WorldStateUtils.getRenderer(GameAccessor2.getEntityList(this.minecraft), decodeString(-32056, 20512));
            TextureManager2.bind(GameAccessor2.getTimer(this.minecraft), TextureAtlas.BLOCK_ATLAS);
            float maxU = SpriteUvs.getMaxU(sprite);
            float minU = SpriteUvs.getMinU(sprite);
            float maxV = SpriteUvs.getMaxV(sprite);
            float minV = SpriteUvs.getMinV(sprite);
            float left = (0.0F - size) / 2.0F;
            float right = left + size;
            float bottom = 0.0F - size / 2.0F;
            float top = bottom + size;
            float depth = -0.5F;
            GlStateManager.translate(-(float)(side * 2 - 1) * 0.24F, -0.3F, 0.0F);
            GlStateManager.rotate((float)(side * 2 - 1) * 10.0F, 0.0F, 1.0F, 0.0F);
            GlStateHelper2.begin(buffer, 7, RenderConstants2.POSITION_TEX);
            GlStateHelper2.endVertex(GlStateHelper2.texCoord(GlStateHelper2.vertex(buffer, (double)left, (double)bottom, (double)depth), (double)minU, (double)minV));
            GlStateHelper2.endVertex(GlStateHelper2.texCoord(GlStateHelper2.vertex(buffer, (double)right, (double)bottom, (double)depth), (double)maxU, (double)minV));
            GlStateHelper2.endVertex(GlStateHelper2.texCoord(GlStateHelper2.vertex(buffer, (double)right, (double)top, (double)depth), (double)maxU, (double)maxV));
            GlStateHelper2.endVertex(GlStateHelper2.texCoord(GlStateHelper2.vertex(buffer, (double)left, (double)top, (double)depth), (double)minU, (double)maxV));
            RenderBackend.flushBuffer(t);
            GlStateManager.popMatrix();
        }

        GlStateManager.setColor(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.disableBlend();
        GlStateManager.setDepthMask(true);
        GlStateManager.setDepthFunc(GL11.GL_LEQUAL);
    }

    public void updateEquippedItem() {
        this.prevEquipProgress = this.equipProgress;
        ClientPlayer entityplayer = this.minecraft.player;
        ItemStack itemstack = PlayerInventory.getCursorItem(entityplayer.inventory);
        boolean differs = false;
        if (this.equippedItem != null && itemstack != null) {
            if (!ItemStackUtil.isSameItem(this.equippedItem, itemstack)) {
                if (ReflectionAvailability.exists(ReflectHandles.ITEM_CHANGED_EVENT) && !ReflectionBridge.invokeBoolean(ItemStackUtil.getItem(this.equippedItem), ReflectHandles.ITEM_CHANGED_EVENT, new Object[]{this.equippedItem, itemstack, BooleanConverter.box(this.lastSlot != entityplayer.inventory.selectedSlot)})) {
                    this.equippedItem = itemstack;
                    this.lastSlot = entityplayer.inventory.selectedSlot;
                    return;
                }

                differs = true;
            }
        } else {
            differs = this.equippedItem != null || itemstack != null;
        }

        float step = 0.4F;
        float target = differs ? 0.0F : 1.0F;
        float delta = MathHelper3.clamp(target - this.equipProgress, -step, step);
        this.equipProgress += delta;
        if (this.equipProgress < 0.1F) {
            if (ApiFacade.isModernRender()) {
                Gfx.applyState(itemstack);
            }

            this.equippedItem = itemstack;
            this.lastSlot = entityplayer.inventory.selectedSlot;
        }

    }

    public void resetEquipProgress() {
        this.equipProgress = 0.0F;
    }

    public void cancelEquipProgress() {
        this.equipProgress = 0.0F;
    }

    private static String decodeString(int id, int seed) {
        int index = (id ^ 0xffff82d8) & 0xffff;
        if (stringCache[index] == null) {
            char[] chars = stringTable[index].toCharArray();
            int key;
            switch (chars[0] & 0xff) {
                case 0: key = 28; break;
                case 1: key = 91; break;
                case 2: key = 203; break;
                case 3: key = 174; break;
                case 4: key = 232; break;
                case 5: key = 62; break;
                case 6: key = 144; break;
                case 7: key = 9; break;
                case 8: key = 210; break;
                case 9: key = 146; break;
                case 10: key = 246; break;
                case 11: key = 64; break;
                case 12: key = 173; break;
                case 13: key = 239; break;
                case 14: key = 156; break;
                case 15: key = 39; break;
                case 16: key = 70; break;
                case 17: key = 238; break;
                case 18: key = 154; break;
                case 19: key = 97; break;
                case 20: key = 48; break;
                case 21: key = 205; break;
                case 22: key = 214; break;
                case 23: key = 143; break;
                case 24: key = 148; break;
                case 25: key = 67; break;
                case 26: key = 18; break;
                case 27: key = 201; break;
                case 28: key = 185; break;
                case 29: key = 80; break;
                case 30: key = 194; break;
                case 31: key = 145; break;
                case 32: key = 151; break;
                case 33: key = 47; break;
                case 34: key = 147; break;
                case 35: key = 199; break;
                case 36: key = 242; break;
                case 37: key = 43; break;
                case 38: key = 228; break;
                case 39: key = 16; break;
                case 40: key = 83; break;
                case 41: key = 33; break;
                case 42: key = 150; break;
                case 43: key = 4; break;
                case 44: key = 219; break;
                case 45: key = 134; break;
                case 46: key = 182; break;
                case 47: key = 255; break;
                case 48: key = 197; break;
                case 49: key = 200; break;
                case 50: key = 198; break;
                case 51: key = 252; break;
                case 52: key = 26; break;
                case 53: key = 217; break;
                case 54: key = 131; break;
                case 55: key = 14; break;
                case 56: key = 113; break;
                case 57: key = 179; break;
                case 58: key = 230; break;
                case 59: key = 103; break;
                case 60: key = 21; break;
                case 61: key = 86; break;
                case 62: key = 216; break;
                case 63: key = 139; break;
                case 64: key = 169; break;
                case 65: key = 60; break;
                case 66: key = 22; break;
                case 67: key = 222; break;
                case 68: key = 245; break;
                case 69: key = 57; break;
                case 70: key = 164; break;
                case 71: key = 0; break;
                case 72: key = 2; break;
                case 73: key = 7; break;
                case 74: key = 52; break;
                case 75: key = 36; break;
                case 76: key = 110; break;
                case 77: key = 240; break;
                case 78: key = 107; break;
                case 79: key = 211; break;
                case 80: key = 158; break;
                case 81: key = 129; break;
                case 82: key = 84; break;
                case 83: key = 114; break;
                case 84: key = 231; break;
                case 85: key = 112; break;
                case 86: key = 106; break;
                case 87: key = 3; break;
                case 88: key = 90; break;
                case 89: key = 172; break;
                case 90: key = 162; break;
                case 91: key = 87; break;
                case 92: key = 178; break;
                case 93: key = 189; break;
                case 94: key = 233; break;
                case 95: key = 237; break;
                case 96: key = 227; break;
                case 97: key = 50; break;
                case 98: key = 58; break;
                case 99: key = 68; break;
                case 100: key = 138; break;
                case 101: key = 101; break;
                case 102: key = 61; break;
                case 103: key = 38; break;
                case 104: key = 56; break;
                case 105: key = 250; break;
                case 106: key = 244; break;
                case 107: key = 166; break;
                case 108: key = 79; break;
                case 109: key = 121; break;
                case 110: key = 76; break;
                case 111: key = 177; break;
                case 112: key = 247; break;
                case 113: key = 153; break;
                case 114: key = 215; break;
                case 115: key = 74; break;
                case 116: key = 120; break;
                case 117: key = 184; break;
                case 118: key = 212; break;
                case 119: key = 99; break;
                case 120: key = 123; break;
                case 121: key = 11; break;
                case 122: key = 157; break;
                case 123: key = 236; break;
                case 124: key = 119; break;
                case 125: key = 186; break;
                case 126: key = 183; break;
                case 127: key = 204; break;
                case 128: key = 100; break;
                case 129: key = 102; break;
                case 130: key = 116; break;
                case 131: key = 254; break;
                case 132: key = 51; break;
                case 133: key = 92; break;
                case 134: key = 77; break;
                case 135: key = 229; break;
                case 136: key = 15; break;
                case 137: key = 152; break;
                case 138: key = 117; break;
                case 139: key = 85; break;
                case 140: key = 94; break;
                case 141: key = 195; break;
                case 142: key = 6; break;
                case 143: key = 59; break;
                case 144: key = 168; break;
                case 145: key = 206; break;
                case 146: key = 73; break;
                case 147: key = 191; break;
                case 148: key = 196; break;
                case 149: key = 27; break;
                case 150: key = 54; break;
                case 151: key = 190; break;
                case 152: key = 140; break;
                case 153: key = 207; break;
                case 154: key = 29; break;
                case 155: key = 108; break;
                case 156: key = 63; break;
                case 157: key = 10; break;
                case 158: key = 155; break;
                case 159: key = 75; break;
                case 160: key = 96; break;
                case 161: key = 128; break;
                case 162: key = 34; break;
                case 163: key = 55; break;
                case 164: key = 8; break;
                case 165: key = 69; break;
                case 166: key = 202; break;
                case 167: key = 66; break;
                case 168: key = 111; break;
                case 169: key = 209; break;
                case 170: key = 115; break;
                case 171: key = 132; break;
                case 172: key = 118; break;
                case 173: key = 163; break;
                case 174: key = 127; break;
                case 175: key = 208; break;
                case 176: key = 187; break;
                case 177: key = 171; break;
                case 178: key = 71; break;
                case 179: key = 161; break;
                case 180: key = 44; break;
                case 181: key = 25; break;
                case 182: key = 42; break;
                case 183: key = 24; break;
                case 184: key = 149; break;
                case 185: key = 40; break;
                case 186: key = 32; break;
                case 187: key = 224; break;
                case 188: key = 104; break;
                case 189: key = 5; break;
                case 190: key = 159; break;
                case 191: key = 12; break;
                case 192: key = 218; break;
                case 193: key = 160; break;
                case 194: key = 126; break;
                case 195: key = 105; break;
                case 196: key = 37; break;
                case 197: key = 253; break;
                case 198: key = 88; break;
                case 199: key = 241; break;
                case 200: key = 137; break;
                case 201: key = 135; break;
                case 202: key = 19; break;
                case 203: key = 165; break;
                case 204: key = 1; break;
                case 205: key = 81; break;
                case 206: key = 181; break;
                case 207: key = 125; break;
                case 208: key = 95; break;
                case 209: key = 142; break;
                case 210: key = 213; break;
                case 211: key = 248; break;
                case 212: key = 93; break;
                case 213: key = 221; break;
                case 214: key = 30; break;
                case 215: key = 180; break;
                case 216: key = 65; break;
                case 217: key = 41; break;
                case 218: key = 20; break;
                case 219: key = 133; break;
                case 220: key = 243; break;
                case 221: key = 170; break;
                case 222: key = 225; break;
                case 223: key = 122; break;
                case 224: key = 188; break;
                case 225: key = 23; break;
                case 226: key = 124; break;
                case 227: key = 82; break;
                case 228: key = 46; break;
                case 229: key = 234; break;
                case 230: key = 220; break;
                case 231: key = 98; break;
                case 232: key = 13; break;
                case 233: key = 235; break;
                case 234: key = 167; break;
                case 235: key = 251; break;
                case 236: key = 109; break;
                case 237: key = 89; break;
                case 238: key = 130; break;
                case 239: key = 31; break;
                case 240: key = 223; break;
                case 241: key = 45; break;
                case 242: key = 49; break;
                case 243: key = 249; break;
                case 244: key = 136; break;
                case 245: key = 193; break;
                case 246: key = 53; break;
                case 247: key = 226; break;
                case 248: key = 35; break;
                case 249: key = 176; break;
                case 250: key = 192; break;
                case 251: key = 175; break;
                case 252: key = 72; break;
                case 253: key = 141; break;
                case 254: key = 17; break;
                default: key = 78; break;
            }

            int evenKey = (seed & 0xff) - key;
            if (evenKey < 0) {
                evenKey += 256;
            }

            int oddKey = ((seed & 0xffff) >>> 8) - key;
            if (oddKey < 0) {
                oddKey += 256;
            }

            for (int i = 0; i < chars.length; ++i) {
                if (i % 2 == 0) {
                    chars[i] = (char)(chars[i] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char)(chars[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
                }
            }

            stringCache[index] = new String(chars).intern();
        }

        return stringCache[index];
    }
}
